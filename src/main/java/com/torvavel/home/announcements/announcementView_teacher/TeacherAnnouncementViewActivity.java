/*
 * Lists announcements for the logged-in user, either by the chosen student's class and division or
 * by the staff member's code. onCreate reads the stored login JSON and login type, then asks the
 * presenter for the matching list. The date picker and the clear action repeat the same request,
 * with or without the dd/MM/yyyy date shown in the selectDate label. onTeacherAnnouncementResponse
 * fills a new adapter and switches between the list and an empty-state image. The adapter's
 * onViewImage callback opens a dialog that previews up to two attached files. The fileUrl and
 * fileType fields in that dialog decide which viewer a tap on the main image opens.
 */
package com.torvavel.home.announcements.announcementView_teacher;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvavel.R;
import com.torvavel.SharedPrefsUtils;
import com.torvavel.adapter.announcementView_teacher_adapter.TeacherAnnouncementViewAdapter;
import com.torvavel.home.ImageViewActivity;
import com.torvavel.home.VideoViewActivity;
import com.torvavel.model.LoginModel;
import com.torvavel.model.ParentsAnnouncementData;
import com.torvavel.model.StaffLoginResponse;
import com.torvavel.network.response.LoginResoponse;
import com.torvavel.network.response.ParentAnnouncementResponse;
import com.torvavel.presenter.announcementView_teacher_presenter.TeacherAnnouncementViewPresenter;
import com.torvavel.ui.activity.BaseActivity;
import com.torvavel.ui.activity.pdf.PDFViewActivity;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import nucleus5.factory.RequiresPresenter;

/**
 * Nucleus uses this annotation to create the presenter that getPresenter returns.
 */
@RequiresPresenter(TeacherAnnouncementViewPresenter.class)
public class TeacherAnnouncementViewActivity extends BaseActivity<TeacherAnnouncementViewPresenter> implements TeacherAnnouncementViewAdapter.TeacherAnnouncemnetListener {
    @BindView(R.id.announcement_list_recycler)
    RecyclerView announcementListRecycler;
    /**
     * Replaced by a new instance on every response, so each result fully replaces the old list.
     */
    TeacherAnnouncementViewAdapter teacherAnnouncementViewAdapter;
    /**
     * Parsed in onCreate for every login type; teacher requests use the staff code of the first
     * entry in its responsedata array.
     */
    StaffLoginResponse staffLoginResponse;
    @BindView(R.id.no_announcement_text)
    ImageView noAnnouncementText;
    @BindView(R.id.selectDate)
    TextView selectDate;
    @BindView(R.id.tvTotalCount)
    TextView tvTotalCount;
    /**
     * Assigned only on the parent path of onCreate, and read only by the two parent request
     * methods.
     */
    LoginModel loginModel;
    /**
     * Read once in onCreate; only the exact value "parent" selects the parent requests, and any
     * other value selects the teacher requests.
     */
    String type;
    /**
     * Starts at the current date and keeps the last picked date, so the picker reopens on that
     * date.
     */
    final Calendar myCalendar = Calendar.getInstance();
    /**
     * The file that a tap on the dialog's main image opens; showImage and the two thumbnail taps
     * overwrite these fields.
     */
    String fileUrl, fileType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_announcement_view);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("Announcement");
        // Sets the layout manager before any adapter arrives; the list is not laid out without
        // one.
        setRecyclerView();
        String loginResponseJson = SharedPrefsUtils.getString("account_prefs", "LoginResponse");
        staffLoginResponse = new Gson().fromJson(loginResponseJson, StaffLoginResponse.class);
        type = SharedPrefsUtils.getString("account_prefs", "LoginType", "");
        if (type.equals("parent")) {
            // The stored value is a list index, and "0" (the first student) is used when none is
            // stored; for example "1" picks the second entry of getLoginModelListz.
            String defaultStudent = SharedPrefsUtils.getString("account_prefs", "DefaultStudent")!=null?SharedPrefsUtils.getString("account_prefs", "DefaultStudent"):"0";
            String loginResponseJson1 = SharedPrefsUtils.getString("account_prefs", "LoginResponse");
            // Parses the same stored LoginResponse JSON again, this time as the parent-side type
            // that carries the student list.
            LoginResoponse loginResoponse = new Gson().fromJson(loginResponseJson1, LoginResoponse.class);
            loginModel = loginResoponse.getLoginModelListz().get(Integer.parseInt(defaultStudent));
            getParentAnnouncement();
        } else {
            getTeacherAnnouncement();
        }

    }

    private void setRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        announcementListRecycler.setLayoutManager(linearLayoutManager);
    }

    public void getTeacherAnnouncement() {
        // The staff code is stored as text and converted here, so a non-numeric code throws
        // NumberFormatException.
        getPresenter().getTeacherAnnouncement(Integer.parseInt(staffLoginResponse.getResponsedata()[0].getStaffCode()));
    }

    public void getParentAnnouncement() {
        getPresenter().getParentAnnouncement(Integer.parseInt(loginModel.getClassCode()), Integer.parseInt(loginModel.getDivisionCode()));
    }

    public void getTeacherAnnouncementDate() {
        // Sends the label text exactly as updateLabel formatted it; the parent variant below does
        // the same.
        getPresenter().getTeacherAnnouncementDate(Integer.parseInt(staffLoginResponse.getResponsedata()[0].getStaffCode()), selectDate.getText().toString());
    }

    public void getParentAnnouncementDate() {
        getPresenter().getParentAnnouncementDate(Integer.parseInt(loginModel.getClassCode()), Integer.parseInt(loginModel.getDivisionCode()), selectDate.getText().toString());
    }

    /**
     * Both the calendar icon and the date label open the same picker.
     */
    @OnClick({R.id.imCalender, R.id.selectDate})
    public void onSelectDate() {
        // Calendar.MONTH is zero-based, which matches the month value that DatePickerDialog
        // expects and returns.
        new DatePickerDialog(TeacherAnnouncementViewActivity.this, date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Writes the chosen date back into myCalendar first, so updateLabel formats the new date and
     * the next picker opens on it.
     */
    DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        updateLabel();

    };

    private void updateLabel() {
        String myFormat = "dd/MM/yyyy";
        // Locale.US keeps the digits and format the same on any device locale, because the text is
        // sent as the request's date.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        selectDate.setText(sdf.format(myCalendar.getTime()));
        if (type.equals("parent")) {
            getParentAnnouncementDate();
        } else {
            getTeacherAnnouncementDate();
        }
    }

    @OnClick(R.id.tvClear)
    public void onClear() {
        // Empties the label so the hint shows again, then repeats the request without a date.
        selectDate.setText("");
        selectDate.setHint("Select date");
        if (type.equals("parent")) {
            getParentAnnouncement();
        } else {
            getTeacherAnnouncement();
        }

    }

    public void onTeacherAnnouncementResponse(ParentAnnouncementResponse teacherAnnouncementResponse) {
        teacherAnnouncementViewAdapter = new TeacherAnnouncementViewAdapter();
        // A null list and an empty list both take the empty branch, which shows the image and "No
        // Records found".
        if (teacherAnnouncementResponse.getParentsAnnouncementDataList() != null && !teacherAnnouncementResponse.getParentsAnnouncementDataList().isEmpty()) {
            teacherAnnouncementViewAdapter.setParentsAnnouncementDataList(teacherAnnouncementResponse.getParentsAnnouncementDataList());
            teacherAnnouncementViewAdapter.setAnnouncementListener(this);
            announcementListRecycler.setAdapter(teacherAnnouncementViewAdapter);
            teacherAnnouncementViewAdapter.notifyDataSetChanged();
            setVisibility(teacherAnnouncementResponse.getParentsAnnouncementDataList().size());
            // For example, a list of 3 items shows "3 Records found".
            tvTotalCount.setText(teacherAnnouncementResponse.getParentsAnnouncementDataList().size()+" Records found");
        } else {
            tvTotalCount.setText("No Records found");
            setVisibility(0);
        }
    }

    /**
     * A size of 0 shows the empty-state image and hides the list; any other size does the
     * opposite.
     */
    void setVisibility(int size) {
        if (size == 0) {
            noAnnouncementText.setVisibility(View.VISIBLE);
            announcementListRecycler.setVisibility(View.GONE);
        } else {
            noAnnouncementText.setVisibility(View.GONE);
            announcementListRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewImage(ParentsAnnouncementData responsedata) {
        showImage(responsedata);
    }

    public void showImage(ParentsAnnouncementData responsedata) {
        //load image one
        fileUrl = responsedata.getAnnouncementFile1();
        // Starts on the first file, so tapping the main image before choosing a thumbnail opens
        // file one.
        fileType = responsedata.getExtension1();
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.image_diaolg);
        dialog.setTitle("Title...");
        ImageView goProDialogImage = dialog.findViewById(R.id.goProDialogImage);
        ImageView ivImageOne = dialog.findViewById(R.id.ivImageOne);
        ImageView ivImageTwo = dialog.findViewById(R.id.ivImageTwo);
        // The main preview depends on extension1: a PDF icon for "PDF", a Picasso load for "MP4"
        // with default_video on error, and default_image otherwise; with no first file the
        // layout's own image stays.
        if (responsedata.getAnnouncementFile1() != null && !responsedata.getAnnouncementFile1().isEmpty()) {
            if (responsedata.getExtension1().equals("PDF")) {
                goProDialogImage.setBackgroundResource(R.drawable.pdf_view);
            } else if (responsedata.getExtension1().equals("MP4")) {
                Picasso.get().load(responsedata.getAnnouncementFile1()).error(R.drawable.default_video).into(goProDialogImage);
            } else
                goProDialogImage.setImageDrawable(getResources().getDrawable(R.drawable.default_image));
        }
        // Reads fileUrl and fileType when tapped, not when the dialog was built: "JPEG" opens the
        // image viewer, "PDF" or a URL containing "PDF" opens the PDF viewer, and anything else
        // opens the video viewer.
        goProDialogImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fileType.equals("JPEG")) {
                    Intent intent = new Intent(getApplicationContext(), ImageViewActivity.class);
                    intent.putExtra("image", fileUrl);
                    startActivity(intent);
                } else if (fileType.equals("PDF") || fileUrl.contains("PDF")) {
                    Intent intent = new Intent(getApplicationContext(), PDFViewActivity.class);
                    intent.putExtra("url", fileUrl);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getApplicationContext(), VideoViewActivity.class);
                    intent.putExtra("video", fileUrl);
                    startActivity(intent);
                }
            }
        });
        if (responsedata.getAnnouncementFile1() != null && !responsedata.getAnnouncementFile1().isEmpty()) {
            // If loading fails, Picasso shows the logo in place of the first thumbnail.
            Picasso.get().load(responsedata.getAnnouncementFile1()).error(R.drawable.logo).into(ivImageOne);
        }

        //load image two
        if (responsedata.getAnnouncementFile2() != null && !responsedata.getAnnouncementFile2().isEmpty()) {
            Picasso.get().load(responsedata.getAnnouncementFile2()).error(R.drawable.logo).into(ivImageTwo);
        } else {
            // With no second file, the second thumbnail is hidden, so its tap handler below cannot
            // be reached.
            ivImageTwo.setVisibility(View.GONE);
        }
        // tapping a thumbnail shows it in the main dialog image
        ivImageOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Also retargets the main image's tap, so the viewer opened next matches the
                // preview just loaded.
                fileUrl = responsedata.getAnnouncementFile1();
                fileType = responsedata.getExtension1();
                Picasso.get().load(responsedata.getAnnouncementFile1()).error(R.drawable.logo).into(goProDialogImage);
            }
        });
        ivImageTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fileUrl = responsedata.getAnnouncementFile2();
                fileType = responsedata.getExtension2();
                Picasso.get().load(responsedata.getAnnouncementFile2()).error(R.drawable.logo).into(goProDialogImage);
            }
        });
        // Shown only after every listener is attached, so no tap can arrive before the handlers
        // exist.
        dialog.show();
    }

    public void sentPage(String type) {
        type.equals("JPEG");
    }

}
