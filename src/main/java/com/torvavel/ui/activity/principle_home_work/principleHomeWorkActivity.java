/*
 * Lists staff members in a searchable list; tapping one opens TeacherHomeWorkList with that member
 * turned into a string extra. onCreate requests the staff list from the presenter and creates the
 * adapter. onStaffResponse then attaches the adapter, fills it and shows either the list or an
 * empty-state image. Search text goes to the adapter's filter on every change and on submit.
 * onStaffResponse uses the adapter created in onCreate, so it must run after onCreate.
 */
package com.torvavel.ui.activity.principle_home_work;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torvavel.R;
import com.torvavel.adapter.principle_home_work_adapter.principleHomeWorkActivityAdapter;
import com.torvavel.model.StaffListModel;
import com.torvavel.presenter.homw_work_priciple.principleHomeWorkActivityPresenter;
import com.torvavel.ui.activity.BaseActivity;
import com.torvavel.ui.activity.principle_home_work.TeacherHomeWork.TeacherHomeWorkList;
import com.torvavel.utils.ConversionUtils;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(principleHomeWorkActivityPresenter.class)
public class principleHomeWorkActivity extends BaseActivity<principleHomeWorkActivityPresenter> implements
        principleHomeWorkActivityAdapter.onStaffClickListener {
    @BindView(R.id.rvStaff)
    RecyclerView rvStaff;
    /**
     * Created in onCreate, filled in onStaffResponse and filtered by the search listener.
     */
    principleHomeWorkActivityAdapter principleHomeWorkActivityAdapter;
    /**
     * Image shown in place of the list when the response holds no staff.
     */
    @BindView(R.id.no_announcement_text)
    ImageView no_announcement_text;
    @BindView(R.id.searchAcadamy)
    SearchView searchAcadamy;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_principle_home_work_acitivity);
        // `toolbar` is not declared here, so it comes from the superclass.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("Staff");
        getPresenter().getStaffs();
        principleHomeWorkActivityAdapter = new principleHomeWorkActivityAdapter();

        // Both callbacks filter the same adapter; returning false leaves the SearchView's default
        // handling in place.
        searchAcadamy.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                principleHomeWorkActivityAdapter.performFiltering(query);

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                principleHomeWorkActivityAdapter.performFiltering(newText);
                return false;
            }
        });

    }

    public void onStaffResponse(StaffListModel staffListModel) {
        // The layout manager and adapter are set again on each response; the list is vertical and
        // not reversed.
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        rvStaff.setLayoutManager(manager);
        rvStaff.setAdapter(principleHomeWorkActivityAdapter);
        // The adapter gets the staff list only here, so before the first response it has no data.
        principleHomeWorkActivityAdapter.setStaffList(staffListModel.getResponsedata());
        // Taps on a staff row come back to this activity's onStaffClick.
        principleHomeWorkActivityAdapter.setListener(this::onStaffClick);
        principleHomeWorkActivityAdapter.notifyDataSetChanged();
        // Counts the full response list, not a filtered one; an empty list shows the image and
        // hides the list.
        setVisibility(staffListModel.getResponsedata().size());
    }


    @Override
    public void onStaffClick(StaffListModel.Responsedata responsedata) {

        Intent intent=new Intent(this, TeacherHomeWorkList.class);
        // The staff entry is turned into a string by ConversionUtils under the "staff" key, which
        // the next screen has to read back.
        intent.putExtra("staff", ConversionUtils.getClassToString(responsedata) );
        startActivity(intent);
    }
    /**
     * Exactly one of the two views is visible: size 0 shows the image, and any other size shows
     * the list.
     */
    void setVisibility(int size)
    {
        if (size==0)
        {
            no_announcement_text.setVisibility(View.VISIBLE);
            rvStaff.setVisibility(View.GONE);
        }else {
            no_announcement_text.setVisibility(View.GONE);
            rvStaff.setVisibility(View.VISIBLE);
        }
    }

}
