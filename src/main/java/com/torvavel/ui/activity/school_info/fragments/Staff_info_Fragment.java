/*
 * Shows school staff headcounts. Once the view exists, it asks the presenter for staff info. The
 * response arrives in onResponseSuccess, which fills three count labels and draws three pie
 * charts. The charts split total, teaching and non-teaching staff into female and male. The chart
 * views have no ButterKnife bindings, so they are looked up from the root view kept in
 * onViewCreated.
 */
package com.torvavel.ui.activity.school_info.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.anychart.APIlib;
import com.anychart.AnyChart;
import com.anychart.AnyChartView;
import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.chart.common.dataentry.ValueDataEntry;
import com.anychart.charts.Pie;
import com.torvavel.R;
import com.torvavel.network.response.StaffInfoResponse;
import com.torvavel.presenter.staff_info.StaffInfoFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(StaffInfoFragmentPresenter.class)
public class Staff_info_Fragment extends BaseFragment<StaffInfoFragmentPresenter> {
    @BindView(R.id.tvTotalStrength)
    TextView tvTotalStrength;
    @BindView(R.id.tvTeacherTotalStrength)
    TextView tvTeacherTotalStrength;
    @BindView(R.id.tvNonTeachingTotalStrength)
    TextView tvNonTeachingTotalStrength;

    AnyChartView anyChartView1, anyChartView3;
    /**
     * Root view saved in onViewCreated; onResponseSuccess uses it to find the three chart views.
     */
    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_staff_info_, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored before the request is made, so onResponseSuccess can reach the root view.
        this.view = view;
        getPresenter().getStaffInfo();
    }

    public void onResponseSuccess(StaffInfoResponse response) {
        // Every label and chart below reads from the same getStaffStrength() object, so a response
        // without it throws on this first line.
        tvTotalStrength.setText(String.valueOf(response.getStaffStrength().getTotalStrength()));
        tvTeacherTotalStrength.setText(String.valueOf(response.getStaffStrength().getTeachingTotalStrength()));
        tvNonTeachingTotalStrength.setText(String.valueOf(response.getStaffStrength().getNonTeachingTotalStrength()));
        List<DataEntry> dataEntries1 = new ArrayList<>();
        // Female is added before Male here and in the two lists below, so all three pies share the
        // same slice order.
        dataEntries1.add(new ValueDataEntry("Female", response.getStaffStrength().getTotalFemale()));
        dataEntries1.add(new ValueDataEntry("Male", response.getStaffStrength().getTotalMale()));

        AnyChartView anyChartView = view.findViewById(R.id.any_chart_view);
        // The library's active chart view is switched to this view before its pie is created, so
        // the pie goes to the right view. The same switch repeats before the second and third
        // pies.
        APIlib.getInstance().setActiveAnyChartView(anyChartView);
        Pie pie = AnyChart.pie();
        pie.data(dataEntries1);
        anyChartView.setChart(pie);
        List<DataEntry> dataEntries2 = new ArrayList<>();
        // Second pie covers teaching staff only.
        dataEntries2.add(new ValueDataEntry("Female", response.getStaffStrength().getTeachingTotalFemale()));
        dataEntries2.add(new ValueDataEntry("Male", response.getStaffStrength().getTeachingTotalMale()));

        AnyChartView anyChartView2 = view.findViewById(R.id.any_chart_view1);
        APIlib.getInstance().setActiveAnyChartView(anyChartView2);
        Pie pie2 = AnyChart.pie();
        pie2.data(dataEntries2);
        anyChartView2.setChart(pie2);
        List<DataEntry> dataEntries3 = new ArrayList<>();
        // Third pie covers non-teaching staff only.
        dataEntries3.add(new ValueDataEntry("Female", response.getStaffStrength().getNonTeachingTotalFemale()));
        dataEntries3.add(new ValueDataEntry("Male", response.getStaffStrength().getNonTeachingTotalMale()));

        AnyChartView anyChartView3 = view.findViewById(R.id.any_chart_view2);
        APIlib.getInstance().setActiveAnyChartView(anyChartView3);
        Pie pie3 = AnyChart.pie();
        pie3.data(dataEntries3);
        anyChartView3.setChart(pie3);
    }
}
