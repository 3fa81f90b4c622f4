/*
 * Row holder that writes one Division's name and head counts into five text views bound by
 * ButterKnife in BaseVH.
 */
package com.torvavel.adapter.SchoolStudentInfoDetailsActivityAdapte;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torvavel.R;
import com.torvavel.adapter.BaseVH;
import com.torvavel.model.Division;

public class SchoolStudentInfoDetailsActivityVH extends BaseVH {
    @BindView(R.id.tvClassName)
    TextView tvClassName;

    @BindView(R.id.tvTotalStrength)
    TextView tvTotalStrength;

    @BindView(R.id.tvTotalMale)
    TextView tvTotalMale;

    @BindView(R.id.tvTotalFemale)
    TextView tvTotalFemale;



    @BindView(R.id.tvDivisionName)
    TextView tvDivisionName;

    public SchoolStudentInfoDetailsActivityVH(View itemView) {
        super(itemView);
    }


    public void displayStudent(Division division) {
        // The division-name view gets a fixed label, while the class-name view gets the actual
        // division name.
        tvDivisionName.setText("Division Name");
        tvClassName.setText(division.getDivisionName());
        // String.valueOf makes sure setText receives text, never an int that TextView would read
        // as a string resource id.
        tvTotalStrength.setText(String.valueOf(division.getTotalStrength()));
        tvTotalMale.setText(String.valueOf(division.getTotalMale()));
        tvTotalFemale.setText(String.valueOf(division.getTotalFemale()));
    }
}
