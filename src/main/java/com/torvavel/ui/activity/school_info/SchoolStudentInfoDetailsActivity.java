/*
 * Lists the divisions passed in the "division" extra. onCreate decodes that extra with
 * ConversionUtils.getDivision and hands the result straight to onResponseSuccess, which hides the
 * progress indicator and builds the RecyclerView with a new adapter.
 */
package com.torvavel.ui.activity.school_info;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torvavel.R;
import com.torvavel.adapter.SchoolStudentInfoDetailsActivityAdapte.SchoolStudentInfoDetailsActivityAdapte;
import com.torvavel.model.Division;
import com.torvavel.ui.activity.BaseActivity;
import com.torvavel.utils.ConversionUtils;

import java.util.ArrayList;
import java.util.List;

public class SchoolStudentInfoDetailsActivity extends BaseActivity {

    @BindView(R.id.rvStudentList)
    RecyclerView rvStudentList;
    @BindView(R.id.llProgress)
    LinearLayout llProgress;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Starts as an empty list so the field is not null before the extra is decoded.
     */
    List<Division> divisionList = new ArrayList<>();
    SchoolStudentInfoDetailsActivityAdapte adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_student_info_details);

        // The title is set directly on the bound toolbar; it is not installed as the action bar
        // here.
        toolbar.setTitle("Division Details");
        if (getIntent() != null) {
            divisionList = ConversionUtils.getDivision(getIntent().getStringExtra("division"));
            onResponseSuccess(divisionList);
        }
    }

    /**
     * Each call creates a new layout manager and adapter rather than updating the old ones, so
     * calling it again drops the previous adapter and its state.
     */
    public void onResponseSuccess(List<Division> responseData) {
        hideProgress();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvStudentList.setLayoutManager(linearLayoutManager);
        rvStudentList.setItemAnimator(new DefaultItemAnimator());
        adapter = new SchoolStudentInfoDetailsActivityAdapte();
        adapter.setDivisionList(responseData);
        rvStudentList.setAdapter(adapter);
    }
}
