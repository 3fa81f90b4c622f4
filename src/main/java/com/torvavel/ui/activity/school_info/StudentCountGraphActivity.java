/*
 * Shows total student strength as a number and as a female-versus-male pie chart. Both are read
 * from a StudentStrengthdata decoded from the "student_info" extra.
 */
package com.torvavel.ui.activity.school_info;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.anychart.APIlib;
import com.anychart.AnyChart;
import com.anychart.AnyChartView;
import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.chart.common.dataentry.ValueDataEntry;
import com.anychart.charts.Pie;
import com.torvavel.R;
import com.torvavel.model.StudentStrengthdata;
import com.torvavel.ui.activity.BaseActivity;
import com.torvavel.utils.ConversionUtils;

import java.util.ArrayList;
import java.util.List;

public class StudentCountGraphActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTotalStrength)
    TextView tvTotalStrength;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_count_graph);

        toolbar.setTitle("Student Total Strength");

        if (getIntent() != null) {
            String data = getIntent().getStringExtra("student_info");
            StudentStrengthdata studentStrengthdata = ConversionUtils.getStringToClass(data, StudentStrengthdata.class);
            // The total is shown as stored; it is not summed from the two counts used for the
            // chart.
            tvTotalStrength.setText(String.valueOf(studentStrengthdata.getTotalStrength()));

            List<DataEntry> dataEntries = new ArrayList<>();
            // Two slices, Female then Male; for example, 40 female and 60 male give slices of 40%
            // and 60%.
            dataEntries.add(new ValueDataEntry("Female", studentStrengthdata.getTotalFemale()));
            dataEntries.add(new ValueDataEntry("Male", studentStrengthdata.getTotalMale()));

            AnyChartView anyChartView = findViewById(R.id.any_chart_view);
            // The view is made active before the pie is built, so the chart that is created
            // belongs to it.
            APIlib.getInstance().setActiveAnyChartView(anyChartView);
            Pie pie = AnyChart.pie();

            pie.data(dataEntries);
            anyChartView.setChart(pie);
        }
    }
}
