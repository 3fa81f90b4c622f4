/*
 * Shows homework records for one class and division in a RecyclerView, loaded through the
 * presenter. The login type read in onCreate splits the screen. Parents get a subject search and a
 * date filter. Staff get an add button and a list scoped to their stored staff id and the subject
 * passed in the intent. Presenter results come back through HomeResponseSuccess, subjectResponse
 * and removeResponse, and hideProgress is called only in HomeResponseSuccess. Tapping a row opens
 * a detail screen; that screen and the add screen both use request code 100, so a RESULT_OK return
 * reloads the list.
 */
package com.torvavel.ui.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvavel.R;
import com.torvavel.SharedPrefsUtils;
import com.torvavel.home.HomeWork.HomeworkAdapter;
import com.torvavel.home.HomeWork.homeworkupdae.HomeWorkDetailView;
import com.torvavel.model.HomeWorkDeleteModel;
import com.torvavel.model.HomeWorkViewPojo;
import com.torvavel.model.Subject;
import com.torvavel.network.response.SubjectResponse;
import com.torvavel.presenter.homework.HomeWorkViewPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import nucleus5.factory.RequiresPresenter;

/**
 * Nucleus supplies the HomeWorkViewPresenter named here through getPresenter, and HomeworkAdapter
 * reports row taps and remove requests back through OnClickAction.
 */
@RequiresPresenter(HomeWorkViewPresenter.class)
public class HomeWorkListActivity extends BaseActivity<HomeWorkViewPresenter> implements HomeworkAdapter.OnClickAction {
    @BindView(R.id.selectDate)
    TextView selectDate;
    @BindView(R.id.homeWorkRecycler)
    RecyclerView homeWorkRecycler;
    HomeworkAdapter homeworkAdapter;
    @BindView(R.id.addHomeworkButton)
    CardView addHomeworkButton;
    @BindView(R.id.btSearch)
    Button btSearch;
    @BindView(R.id.tvTotalCount)
    TextView tvTotalCount;


    /**
     * Holds the date last picked. It starts at the current time and also seeds the picker, so
     * reopening the picker shows the previous choice.
     */
    final Calendar myCalendar = Calendar.getInstance();
    /**
     * Class and division codes read from the intent. Each is 0 when its extra is absent and is
     * sent unchanged to every list request.
     */
    int classId;
    int divId;
    String type;
    /**
     * Filled with subject names by subjectResponse and shown as single-choice rows by
     * SubjectDialog.
     */
    ArrayAdapter<String> subjectArray;
    /**
     * Subject picked in the parent search dialog. It is null until a pick and is reset to null by
     * onClear.
     */
    String selectedSubject = null;
    /**
     * Subject handed in by the caller. It is read only on the staff path, so it stays null for
     * parent logins.
     */
    String subject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_home_work_view);
        ButterKnife.bind(this);
        subjectArray = new ArrayAdapter<>(HomeWorkListActivity.this, android.R.layout.select_dialog_singlechoice);
        // Every parent/staff branch compares this with equals; a missing login type reads as "".
        type = SharedPrefsUtils.getString("account_prefs", "LoginType", "");


        final LinearLayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext());
        homeWorkRecycler.setLayoutManager(layoutManager);
        homeWorkRecycler.setItemAnimator(new DefaultItemAnimator());
        homeworkAdapter = new HomeworkAdapter(getApplicationContext());
        homeworkAdapter.setListener(this);
        homeWorkRecycler.setAdapter(homeworkAdapter);

        toolbar.setTitle("Homework");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // HomeWorkSelectActivity sends these two extras under exactly these keys.
        classId = getIntent().getIntExtra("classCode", 0);
        divId = getIntent().getIntExtra("divisionCode", 0);
        // Parents fetch subject names for the search dialog and load all homework for the class
        // and division. Staff load only their own list for the intent's subject and may add
        // homework.
        if (type.equals("parent")) {

            getPresenter().getSubjectList();
            addHomeworkButton.setVisibility(View.GONE);
            loadParentHomeworkData();
            btSearch.setVisibility(View.VISIBLE);
        } else {
            subject = getIntent().getStringExtra("subject");
            addHomeworkButton.setVisibility(View.VISIBLE);
            loadStaffData();
            btSearch.setVisibility(View.GONE);
        }

    }

    /**
     * Parses the stored staff id with Integer.parseInt, so non-numeric stored text throws
     * NumberFormatException. It also serves as the reload after adding, after a detail screen
     * returns, and after a removal.
     */
    void loadStaffData() {
        showProgress();
        getPresenter().getStaffHomeworkList(Integer.parseInt(SharedPrefsUtils.getString("account_prefs", "StaffId")), classId, divId, subject);
    }

    /**
     * Copies the picked day into myCalendar and then refreshes through updateLabel. monthOfYear is
     * zero-based, which is what Calendar.MONTH expects.
     */
    DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        updateLabel();
    };

    /**
     * Formats myCalendar as dd/MM/yyyy (two-digit day and month, four-digit year) and then queries
     * again. Parents send that date with the chosen subject; staff use the five-argument staff
     * list call with their subject and the date.
     */
    private void updateLabel() {
        String myFormat = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        selectDate.setText(sdf.format(myCalendar.getTime()));
        if (type.equals("parent")) {
            addHomeworkButton.setVisibility(View.GONE);
            showProgress();
            // The label text itself is sent as the date, so the query depends on this exact
            // format; selectedSubject may be null here.
            getPresenter().getHomeworkListDate(classId, divId, selectDate.getText().toString(), selectedSubject);
        } else {
            getPresenter().getStaffHomeworkList(Integer.parseInt(SharedPrefsUtils.getString("account_prefs", "StaffId")), classId, divId, subject, selectDate.getText().toString());
        }
    }

    /**
     * Unfiltered parent query: neither a date nor a subject is sent.
     */
    void loadParentHomeworkData() {
        showProgress();
        getPresenter().getHomeworkList(classId, divId);
    }

    /**
     * The calendar icon and the date label open the same picker, seeded from myCalendar. The add
     * card opens HomeWorkAddActivity with the current class, division and subject.
     */
    @OnClick({R.id.imCalender, R.id.selectDate, R.id.addHomeworkButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imCalender:
            case R.id.selectDate:
                new DatePickerDialog(HomeWorkListActivity.this, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.addHomeworkButton:


                Intent addHomeworkIntent = new Intent(this, HomeWorkAddActivity.class);
                addHomeworkIntent.putExtra("classCode", classId);
                addHomeworkIntent.putExtra("divCode", divId);
                addHomeworkIntent.putExtra("subject", subject);
                // Request code 100 lets onActivityResult reload the list when the add screen
                // finishes with RESULT_OK.
                startActivityForResult(addHomeworkIntent, 100);
                break;
        }
    }

    /**
     * Photos and extensions go out as parallel five-element lists, so index i of "type" pairs with
     * index i of "imageArray". Null values are added too, which keeps the positions aligned.
     */
    @Override
    public void OnClickAction(HomeWorkViewPojo.Responsedata model) {
        Intent intent = new Intent(getApplicationContext(), HomeWorkDetailView.class);
        ArrayList<String> photos = new ArrayList<>();
        ArrayList<String> extensions = new ArrayList<>();
        photos.add(model.getPhoto1());
        photos.add(model.getPhoto2());
        photos.add(model.getPhoto3());
        photos.add(model.getPhoto4());
        photos.add(model.getPhoto5());
        extensions.add(model.getExtension1());
        extensions.add(model.getExtension2());
        extensions.add(model.getExtension3());
        extensions.add(model.getExtension4());
        extensions.add(model.getExtension5());
        intent.putStringArrayListExtra("imageArray", extensions);
        intent.putStringArrayListExtra("type", photos);
        intent.putExtra("title", model.getHomeworkTitel());
        intent.putExtra("des", model.getShortDescription());
        intent.putExtra("code", Integer.valueOf(model.getHomeWorkCode()));
        intent.putExtra("classCode", Integer.valueOf(model.getClassCode()));
        intent.putExtra("divCode", Integer.valueOf(model.getDivisionCode()));
        intent.putExtra("subject", model.getSubjectName());
        intent.putExtra("date", model.getHomeworkDate());
        // Builds one string of the subject name, a blank line, and then the short description.
        intent.putExtra("shortDes", model.getSubjectName() + "\n" + "\n" + model.getShortDescription());
        // The same request code 100 as the add screen, so a RESULT_OK from the detail screen also
        // reloads.
        startActivityForResult(intent, 100);
    }

    /**
     * Reloads only when the result is RESULT_OK and the request code is 100, and that reload is
     * the staff list query.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                loadStaffData();
            }
        }
    }

    /**
     * Asks for confirmation before removing. Only Yes sends removeHomework with the row's code,
     * and No just dismisses the dialog.
     */
    @Override
    public void remove(int code) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Are sue you want to remove ?");
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Yes",
                (dialog, which) -> {

                    getPresenter().removeHomework(code);

                });

        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "No",
                (dialog, which) -> dialog.dismiss());
        alertDialog.show();
    }


    /**
     * Shared callback for every list query. A null or empty array hides the list and shows "No
     * Records found". Otherwise the adapter gets the array and the label reads, for a three-item
     * array, "3 Records found". On an empty result the adapter keeps its previous rows, but they
     * stay out of sight because the RecyclerView is hidden.
     */
    public void HomeResponseSuccess(HomeWorkViewPojo homeWorkViewPojo) {
        hideProgress();
        if (homeWorkViewPojo.getResponsedata() != null && homeWorkViewPojo.getResponsedata().length != 0) {
            homeworkAdapter.setList(homeWorkViewPojo.getResponsedata());
            homeworkAdapter.notifyDataSetChanged();
            homeWorkRecycler.setVisibility(View.VISIBLE);
            tvTotalCount.setText(homeWorkViewPojo.getResponsedata().length + " Records found");
        } else {
            tvTotalCount.setText("No Records found");
            homeWorkRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Appends each subject name to subjectArray without clearing it first, and these names become
     * the rows of SubjectDialog.
     */
    public void subjectResponse(SubjectResponse subjectResponse) {

        for (Subject subjectModel : subjectResponse.getSubjectList()) {
            subjectArray.add(subjectModel.getSubjectName());
        }

    }

    /**
     * Drops both the date and subject filters and runs the unfiltered query for the login type.
     * Until a new date is picked, SubjectDialog then sends an empty date string.
     */
    @OnClick(R.id.tvClear)
    public void onClear() {
        selectDate.setText("");
        selectedSubject = null;
        if (type.equals("parent")) {
            addHomeworkButton.setVisibility(View.GONE);
            showProgress();
            getPresenter().getHomeworkList(classId, divId);
        } else {
            getPresenter().getStaffHomeworkList(Integer.parseInt(SharedPrefsUtils.getString("account_prefs", "StaffId")), classId, divId, subject);
        }


    }

    /**
     * The search button is visible only for parent logins, so only parents reach the subject
     * dialog.
     */
    @OnClick(R.id.btSearch)
    public void onBtSearch() {
        SubjectDialog();
    }

    /**
     * Shows the server's message, then reloads the staff list so the removed row disappears.
     */
    public void removeResponse(HomeWorkDeleteModel removeMsg) {
        showToast(removeMsg.getMessage());
        loadStaffData();

    }

    /**
     * Lists subjectArray as choices. Tapping one stores it in selectedSubject and queries at once
     * by that subject and the current date label text, which is empty if no date has been picked.
     */
    public void SubjectDialog() {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(HomeWorkListActivity.this);
        builderSingle.setTitle("Select One Name:-");

        builderSingle.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // which is the index of the tapped row in subjectArray.
        builderSingle.setAdapter(subjectArray, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                String strName = subjectArray.getItem(which);
                AlertDialog.Builder builderInner = new AlertDialog.Builder(HomeWorkListActivity.this);
                builderInner.setMessage(strName);
                selectedSubject = subjectArray.getItem(which);
                showProgress();
                getPresenter().getHomeworkListDate(classId, divId, selectDate.getText().toString(), selectedSubject);
                builderInner.setTitle("Subject");
                builderInner.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
        });
        builderSingle.show();
    }


}
