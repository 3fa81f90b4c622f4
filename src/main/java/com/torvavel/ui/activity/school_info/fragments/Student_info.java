/*
 * Lists classes with their student strength. onViewCreated shows progress and asks the presenter
 * for the data. onResponseSuccess stores the response, hides progress and fills the RecyclerView
 * with its class list. The stored response feeds both tap paths. Tapping a row opens a details
 * activity with that class's divisions as a string. Tapping the total count opens a graph activity
 * with the whole strength data as a string.
 */
package com.torvavel.ui.activity.school_info.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvavel.R;
import com.torvavel.adapter.studentInfo.StudentInfoAdapter;
import com.torvavel.network.response.StudentStrengthResponse;
import com.torvavel.presenter.school_info.SchoolInfoPresenter;
import com.torvavel.ui.activity.school_info.SchoolStudentInfoDetailsActivity;
import com.torvavel.ui.activity.school_info.StudentCountGraphActivity;
import com.torvavel.utils.ConversionUtils;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(SchoolInfoPresenter.class)
public class Student_info extends BaseFragment<SchoolInfoPresenter> implements StudentInfoAdapter.onStudentClickListener {
    @BindView(R.id.rvStudentList)
    RecyclerView rvStudentList;

    @BindView(R.id.llProgress)
    LinearLayout llProgress;

    private StudentInfoAdapter adapter;
    /**
     * Null until onResponseSuccess runs; both click handlers read from it.
     */
    StudentStrengthResponse response;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_student_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shown before the request, so progress is visible while the data is loading.
        showProgress();
        getPresenter().getStudentInfo();
    }

    public void onResponseSuccess(StudentStrengthResponse studentStrengthResponse) {
        this.response = studentStrengthResponse;
        hideProgress();
        // A new layout manager and adapter are built on every response, so a later response
        // replaces the list instead of adding to it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        rvStudentList.setLayoutManager(layoutManager);
        rvStudentList.setItemAnimator(new DefaultItemAnimator());
        adapter = new StudentInfoAdapter();
        // The adapter gets its class list and listener before it is attached to the RecyclerView.
        adapter.setClassDataList(studentStrengthResponse.getStudentStrengthdata().getClassDataList());
        adapter.setListener(this);
        rvStudentList.setAdapter(adapter);
    }

    @Override
    public void onStudentClick(int position) {
        Intent intent = new Intent(getActivity(), SchoolStudentInfoDetailsActivity.class);
        // Row clicks can only come from the adapter set up in onResponseSuccess, which stores
        // response first. position indexes the same class list the adapter was given.
        intent.putExtra("division", ConversionUtils.getDivisionString(response.getStudentStrengthdata().getClassDataList().get(position).getDivisionList()));
        startActivity(intent);
    }

    public void showProgress() {
        // llProgress is null before binding and after unbind, so both progress helpers do nothing
        // then.
        if (llProgress != null)
            llProgress.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        if (llProgress != null)
            llProgress.setVisibility(View.GONE);
    }

    public void showImage(int position) {
        Dialog dialog = new Dialog(requireActivity());
        dialog.setContentView(R.layout.student_dialog);
        dialog.setTitle("Title...");
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tvClassName = dialog.findViewById(R.id.tvClassName);
        TextView tvDivisionName = dialog.findViewById(R.id.tvDivisionName);
        TextView tvTotalStrength = dialog.findViewById(R.id.tvTotalStrength);
        TextView tvTotalMale = dialog.findViewById(R.id.tvTotalMale);
        TextView tvTotalFemale = dialog.findViewById(R.id.tvTotalFemale);

        dialog.show();


    }

    @OnClick(R.id.tvTotalCount)
    public void onTotalClick() {
        // Nothing to show until the strength response has arrived.
        if (response == null)
            return;
        Intent intent = new Intent(getActivity(), StudentCountGraphActivity.class);
        // The whole strength data travels as one string extra under the key student_info,
        // converted by ConversionUtils.
        intent.putExtra("student_info", ConversionUtils.getClassToString(response.getStudentStrengthdata()));
        startActivity(intent);
    }
}
