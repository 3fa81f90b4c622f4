/*
 * Lets the user pick a class, then a division, then a subject, each from a searchable list dialog
 * filled by the presenter, and then opens HomeWorkListActivity with those three choices. Each
 * dropdown tap asks the presenter for its list. The reply arrives in onClassResponseSuccess,
 * onDivisionResponse or onSubjectRes, which shows the dialog. The chosen codes and subject name
 * live in fields, and a new class or division resets every level below it, which keeps the order
 * class, division, subject. Division and subject requests go out only once the earlier levels hold
 * nonzero codes.
 */
package com.torvavel.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvavel.R;
import com.torvavel.SharedPrefsUtils;
import com.torvavel.home.HomeWork.HomeworkListener;
import com.torvavel.model.ClassModel;
import com.torvavel.model.DivisionModel;
import com.torvavel.model.StaffModel;
import com.torvavel.network.response.ClassListResponse;
import com.torvavel.network.response.DivisionListResponse;
import com.torvavel.network.response.StaffListResponse;
import com.torvavel.presenter.homework.HomeworkPresenter;
import com.torvavel.ui.fragment.dialogFragments.ListDialogFragment;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(HomeworkPresenter.class)
public class HomeWorkSelectActivity extends BaseActivity<HomeworkPresenter> implements HomeworkListener {
    @BindView(R.id.class_dropdown_text)
    TextView classDropdownText;
    @BindView(R.id.division_dropdown_text)
    TextView divisionDropdownText;
    @BindView(R.id.subject_dropdown_text)
    TextView subjectDropdownText;
    @BindView(R.id.homeworkSelection)
    LinearLayout homeworkSelection;
    /**
     * Last list received for each level; each presenter response replaces it.
     */
    List<ClassModel> classListModel;
    List<DivisionModel> divisionListModel;
    List<StaffModel> staffModelListModel;
    DivisionModel divisionModelCopy;
    StaffModel staffModel;
    /**
     * A value of 0 means no division or class has been picked yet, and both click handlers test
     * for it.
     */
    int divisionId = 0;
    int classID = 0;
    /**
     * Stays empty for parent logins; staff logins replace it in onCreate with the stored staff id,
     * and it is passed to every list request.
     */
    String staffId = "";
    @BindView(R.id.flStudent)
    LinearLayout flStudent;
    String type;
    @BindView(R.id.llStaff)
    LinearLayout llStaff;
    @BindView(R.id.llArrow)
    LinearLayout llArrow;
    /**
     * Null until a subject is picked, and set back to null whenever the class or division changes.
     */
    String subjectName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_home_work);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("Select Category");
        type = SharedPrefsUtils.getString("account_prefs", "LoginType", "");


        // Both branches show and hide the same views; they differ only in that staff logins load
        // staffId.
        if (type.equals("parent")) {
            flStudent.setVisibility(View.GONE);
            llArrow.setVisibility(View.GONE);
            llStaff.setVisibility(View.VISIBLE);
            homeworkSelection.setVisibility(View.VISIBLE);


        }
        else {
            llStaff.setVisibility(View.VISIBLE);
            homeworkSelection.setVisibility(View.VISIBLE);
            flStudent.setVisibility(View.GONE);
            llArrow.setVisibility(View.GONE);
            staffId=SharedPrefsUtils.getString("account_prefs","StaffId");

        }

    }

    /**
     * A division request needs a class, and a subject request needs both class and division; a tap
     * without them does nothing and shows no message. The dropdown label itself is handed to the
     * presenter with each request.
     */
    @OnClick({R.id.class_dropdown_text, R.id.division_dropdown_text, R.id.subject_dropdown_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.class_dropdown_text:
                showProgress();
                getPresenter().getClassList(classDropdownText,staffId);
                break;
            case R.id.division_dropdown_text:
                if (classID > 0) {
                    showProgress();
                    getPresenter().getDivisionList(divisionDropdownText, classID,staffId);
                }
                break;
            case R.id.subject_dropdown_text:
                if (String.valueOf(classID) != null && classID > 0 && String.valueOf(divisionId) != null && divisionId > 0) {
                    showProgress();
                    getPresenter().getStaffWise(subjectDropdownText, classID, divisionId, staffId);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Opens the homework list only when class, division and subject are all set. For example,
     * classID 4 with divisionId 0 shows the "Select all details" toast instead.
     */
    @OnClick({R.id.homeworkSelection, R.id.llArrow})
    public void onItemClicked(View view) {
        switch (view.getId()) {
            case R.id.homeworkSelection:
                if (classID == 0 || divisionId == 0 || subjectName == null) {
                    showToast("Select all details");
                }

                else {
                    // These extra keys match the ones HomeWorkListActivity reads in onCreate.
                    Intent homeWork = new Intent(this, HomeWorkListActivity.class);
                    homeWork.putExtra("classCode", classID);
                    homeWork.putExtra("divisionCode", divisionId);
                    homeWork.putExtra("subject", subjectName);
                    startActivity(homeWork);
                }
                break;

        }
    }

    @Override
    public void selectedId(int id, String name, int selectorId) {

    }

    /**
     * Shows the classes in a searchable dialog. The listener is attached right after show and
     * receives the picked ClassModel.
     */
    public void onClassResponseSuccess(ClassListResponse classListResponse, View view) {
        hideProgress();

        classListModel = classListResponse.getClassListModels();

        final ListDialogFragment<ClassModel> dialog = new ListDialogFragment<>();
        dialog.setTitle("Select Class");
        dialog.setSearch(true);
        dialog.setItems(classListModel);
        dialog.show(getSupportFragmentManager(), "");
        // Picking a class clears the division and subject, which belong to the class picked before.
        dialog.setListener(item -> {
            classDropdownText.setText(item.getClassName());
            classID = item.getClassCode();
            divisionDropdownText.setText("");
            divisionId = 0;
            subjectDropdownText.setText("");
            subjectName = null;
        });
    }

    /**
     * Picking a division clears only the subject and keeps the chosen class.
     */
    public void onDivisionResponse(DivisionListResponse divisionListResponse, View view) {
        hideProgress();
        divisionListModel = divisionListResponse.getDivisionListModels();
        final ListDialogFragment<DivisionModel> dialog = new ListDialogFragment<>();
        dialog.setTitle("Select Division");
        dialog.setSearch(true);
        dialog.setItems(divisionListModel);
        dialog.show(getSupportFragmentManager(), "");
        dialog.setListener(item -> {
            divisionDropdownText.setText(item.getDivisionName());
            divisionId = item.getDivisionCode();
            subjectDropdownText.setText("");
            subjectName = null;
        });
    }

    /**
     * Subjects arrive as StaffModel entries and only the picked entry's subject name is kept; that
     * text is what HomeWorkListActivity later receives as its subject.
     */
    public void onSubjectRes(StaffListResponse staffListResponse, View view) {
        hideProgress();

        staffModelListModel = staffListResponse.getStaffListModels();
        final ListDialogFragment<StaffModel> dialog = new ListDialogFragment<>();
        dialog.setTitle("Select Subject");
        dialog.setSearch(true);
        dialog.setItems(staffModelListModel);
        dialog.show(getSupportFragmentManager(), "");
        dialog.setListener(item -> {
            subjectDropdownText.setText(item.getSubjectName());
            subjectName = item.getSubjectName();
        });
    }

}
