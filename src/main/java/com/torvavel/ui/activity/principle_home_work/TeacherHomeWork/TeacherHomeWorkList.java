/*
 * Shows one staff member's homework as a list on a principal-side screen. onCreate decodes the
 * staff record from the "staff" extra, asks the presenter for that staff code's homework, and sets
 * up a RecyclerView with a HomeworkAdapter in principal mode. getStaffResponseHomeWork then fills
 * the list or hides it. A tapped row reaches OnClickAction, which copies the row's fields into
 * extras and opens HomeWorkDetailView.
 */
package com.torvavel.ui.activity.principle_home_work.TeacherHomeWork;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torvavel.R;
import com.torvavel.home.HomeWork.HomeworkAdapter;
import com.torvavel.home.HomeWork.homeworkupdae.HomeWorkDetailView;
import com.torvavel.model.HomeWorkViewPojo;
import com.torvavel.model.StaffListModel;
import com.torvavel.presenter.TeacherHomeWorkList.TeacherHomeWorkListPresenter;
import com.torvavel.ui.activity.BaseActivity;
import com.torvavel.utils.ConversionUtils;

import java.util.ArrayList;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(TeacherHomeWorkListPresenter.class)
public class TeacherHomeWorkList extends BaseActivity<TeacherHomeWorkListPresenter> implements HomeworkAdapter.OnClickAction {
    /**
     * Staff record decoded from the launching intent; its staff code selects whose homework is
     * requested.
     */
    StaffListModel.Responsedata responsedata;
    @BindView(R.id.homeWorkRecycler)
    RecyclerView homeWorkRecycler;

    HomeworkAdapter homeworkAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_home_work_list);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("Home Work");

        if (getIntent() != null) {
            responsedata = ConversionUtils.getStringToClass(getIntent().getStringExtra("staff"), StaffListModel.Responsedata.class);
        }

        // The staff code is held as a string and parsed here, so a non-numeric code throws
        // NumberFormatException before the list is built.
        getPresenter().getStaffHomeworkList(Integer.parseInt(responsedata.getStaffCode()));

        LinearLayoutManager layoutManager = new LinearLayoutManager((getApplicationContext()));
        homeWorkRecycler.setLayoutManager(layoutManager);
        homeWorkRecycler.setItemAnimator(new DefaultItemAnimator());
        homeworkAdapter = new HomeworkAdapter(getApplicationContext());
        // With this activity as the listener, row taps arrive in OnClickAction and removals in
        // remove.
        homeworkAdapter.setListener(this);
        homeworkAdapter.setPrinciple(true);

        homeWorkRecycler.setAdapter(homeworkAdapter);
    }

    public void getStaffResponseHomeWork(HomeWorkViewPojo homeWorkViewPojo) {
        hideProgress();
        // A null array and a zero-length array are treated alike: the list is hidden rather than
        // shown empty.
        if (homeWorkViewPojo.getResponsedata() != null && homeWorkViewPojo.getResponsedata().length != 0) {
            // The adapter's data is replaced as a whole, and notifyDataSetChanged then redraws
            // every row.
            homeworkAdapter.setList(homeWorkViewPojo.getResponsedata());
            homeworkAdapter.notifyDataSetChanged();
            homeWorkRecycler.setVisibility(View.VISIBLE);
        } else {
            homeWorkRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void remove(int pos) {

    }

    @Override
    public void OnClickAction(HomeWorkViewPojo.Responsedata response) {
        Intent intent = new Intent(getApplicationContext(), HomeWorkDetailView.class);
        // Both lists are filled in the same slot order, so index i of one matches index i of the
        // other. Empty slots are still added, which keeps each list at five entries.
        ArrayList<String> photos = new ArrayList<>();
        ArrayList<String> extensions = new ArrayList<>();

        photos.add(response.getPhoto1());
        photos.add(response.getPhoto2());
        photos.add(response.getPhoto3());
        photos.add(response.getPhoto4());
        photos.add(response.getPhoto5());

        extensions.add(response.getExtension1());
        extensions.add(response.getExtension2());
        extensions.add(response.getExtension3());
        extensions.add(response.getExtension4());
        extensions.add(response.getExtension5());

        intent.putStringArrayListExtra("imageArray", extensions);
        intent.putStringArrayListExtra("type", photos);
        intent.putExtra("title", response.getHomeworkTitel());
        intent.putExtra("des", response.getShortDescription());
        // The codes are put in as Integer values, so the detail screen has to read them as int
        // extras.
        intent.putExtra("code", Integer.valueOf(response.getHomeWorkCode()));
        intent.putExtra("classCode", Integer.valueOf(response.getClassCode()));
        intent.putExtra("divCode", Integer.valueOf(response.getDivisionCode()));
        intent.putExtra("subject", response.getSubjectName());
        intent.putExtra("date", response.getHomeworkDate());
        // Joins the subject and the short description with a blank line between them, e.g.
        // "Maths\n\nPage 12".
        intent.putExtra("shortDes", response.getSubjectName() + "\n" + "\n" + response.getShortDescription());
        // Request code 100 tags the result that comes back when the detail screen finishes.
        startActivityForResult(intent, 100);
    }
}
