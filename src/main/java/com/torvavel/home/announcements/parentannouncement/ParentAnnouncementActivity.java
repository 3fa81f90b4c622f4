/*
 * Shows the staff member's parent announcements and lets them filter by date, view details, open
 * attachments, delete, create or update one. The staff code comes from the login response stored
 * as JSON in shared preferences and is sent with every list request. Creating and updating both
 * fetch the class and division list first and show ParentDialog. The checked divisions come back
 * in selectedStaff, which starts ParentAnnouncementSubmit with request code 100, and a RESULT_OK
 * for that code reloads the list.
 */
package com.torvavel.home.announcements.parentannouncement;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvavel.R;
import com.torvavel.SharedPrefsUtils;
import com.torvavel.adapter.ParentAnnouncentAdapter.ParentAnnouncementAdapter;
import com.torvavel.home.ImageViewActivity;
import com.torvavel.home.VideoViewActivity;
import com.torvavel.home.announcements.parent_announcement_submit.ParentAnnouncementSubmit;
import com.torvavel.home.announcements.parent_dialog.ParentDialog;
import com.torvavel.model.ParentsAnnouncementData;
import com.torvavel.model.StaffLoginResponse;
import com.torvavel.network.response.ClassWithDivisonResponse;
import com.torvavel.network.response.HeaderResponse;
import com.torvavel.network.response.ParentAnnouncementResponse;
import com.torvavel.presenter.parentannouncementpresenter.ParentAnnouncementPresenter;
import com.torvavel.ui.activity.BaseActivity;
import com.torvavel.ui.activity.pdf.PDFViewActivity;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import nucleus5.factory.RequiresPresenter;

/**
 * Nucleus creates the presenter. Its results come back through the public callbacks below, such as
 * parentAnnouncementStudentResponse and ClassWithSectionResponse.
 */
@RequiresPresenter(ParentAnnouncementPresenter.class)
public class ParentAnnouncementActivity extends BaseActivity<ParentAnnouncementPresenter> implements ParentAnnouncementAdapter.onClickListener, ParentDialog.Selected {
    @BindView(R.id.announcement_list_recycler)
    RecyclerView announcementListRecycler;
    @BindView(R.id.announcemene_send)
    CardView announcemeneSend;
    @BindView(R.id.no_announcement_text)
    ImageView noAnnouncementText;
    @BindView(R.id.selectDate)
    TextView selectDate;
    @BindView(R.id.tvClear)
    ImageView tvClear;
    @BindView(R.id.tvTotalCount)
    TextView tvTotalCount;

    private ParentAnnouncementAdapter adapter;
    /**
     * True when the class dialog was opened from an item's update action, false when it was opened
     * from the send card; it is passed to ParentDialog and comes back with the selection.
     */
    boolean isUpdate = false;
    /**
     * The announcement chosen for update; selectedStaff reads its code and description only in
     * update mode.
     */
    ParentsAnnouncementData parentsAnnouncementData;
    String fileUrl, fileType;
    /**
     * Parsed once in onCreate; every list request uses the staff code of its first responsedata
     * entry.
     */
    StaffLoginResponse staffLoginResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_parent_announcement);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("Parent Announcement");
        setRecyclerView();

        // The activity relies on the login flow having stored this JSON; with nothing stored Gson
        // yields null and the first request below cannot read a staff code.
        String responseJson = SharedPrefsUtils.getString("account_prefs",
                "LoginResponse");
        staffLoginResponse = new Gson().fromJson(responseJson, StaffLoginResponse.class);

        getParentAnnouncement();

    }

    private void setRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        announcementListRecycler.setLayoutManager(layoutManager);

    }

    public void getParentAnnouncement() {
        // Integer.parseInt throws NumberFormatException when the stored staff code is not a plain
        // integer.
        getPresenter().getAnnouncements(Integer.parseInt(staffLoginResponse.getResponsedata()[0].getStaffCode()));
    }

    public void getParentAnnouncementDate() {
        // The date is sent as the dd/MM/yyyy text written by updateLabel.
        getPresenter().getAnnouncementsDate(Integer.parseInt(staffLoginResponse.getResponsedata()[0].getStaffCode()), selectDate.getText().toString());
    }

    public void parentAnnouncementStudentResponse(ParentAnnouncementResponse parentAnnouncementResponse) {

        // A new adapter is made for each response; in the empty case it is never attached, so the
        // previous list stays on the RecyclerView but is hidden by setVisibility(0).
        adapter = new ParentAnnouncementAdapter();

        if (parentAnnouncementResponse.getParentsAnnouncementDataList() != null && !parentAnnouncementResponse.getParentsAnnouncementDataList().isEmpty()) {

            adapter.setParentsAnnouncementDataList(parentAnnouncementResponse.getParentsAnnouncementDataList());
            announcementListRecycler.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            adapter.setListener(this);
            // For example, three announcements show "3 Records found".
            tvTotalCount.setText(parentAnnouncementResponse.getParentsAnnouncementDataList().size() + " Records found");
            setVisibility(parentAnnouncementResponse.getParentsAnnouncementDataList().size());

        } else {
            tvTotalCount.setText("No Records found");
            setVisibility(0);
        }
    }

    public void ClassWithSectionResponse(ClassWithDivisonResponse classWithDivisonResponse) {
        if (classWithDivisonResponse != null) {

            ParentDialog parentDialog = new ParentDialog();
            parentDialog.setClassWithDivisonResponse(classWithDivisonResponse);
            parentDialog.setSelected(this);
            // The dialog receives the current update flag and hands it back to selectedStaff,
            // which decides whether the submit screen opens in update mode.
            parentDialog.setUpdate(isUpdate);
            parentDialog.show(getSupportFragmentManager(), "StaffType");

        }
    }


    /**
     * After a delete the list is reloaded with the date filter that is shown, or unfiltered when
     * no date is picked.
     */
    public void deleteSuccess(HeaderResponse headerResponse) {
        showToast(headerResponse.getMessage());
        hideProgress();
        if (selectDate.getText().toString().isEmpty())
            getParentAnnouncement();
        else
            getParentAnnouncementDate();

    }


    /**
     * Shows the clear icon only while a date filter is shown, and swaps the empty-state image with
     * the list: size 0 shows the image and hides the list, and any other size does the reverse.
     */
    void setVisibility(int size) {
        if (selectDate.getText() == null || selectDate.getText().equals("")) {

            tvClear.setVisibility(View.GONE);

        } else {

            tvClear.setVisibility(View.VISIBLE);

        }
        if (size == 0) {
            noAnnouncementText.setVisibility(View.VISIBLE);
            announcementListRecycler.setVisibility(View.GONE);
        } else {
            noAnnouncementText.setVisibility(View.GONE);
            announcementListRecycler.setVisibility(View.VISIBLE);
        }


    }


    @Override
    public void onViewClick(ParentsAnnouncementData parentsAnnouncementData) {
        showDialog(parentsAnnouncementData);
    }

    @Override
    public void onUpdateClick(ParentsAnnouncementData parentsAnnouncementData) {
        // Stores the item and sets update mode before fetching classes; ClassWithSectionResponse
        // then opens the dialog with that flag.
        this.parentsAnnouncementData = parentsAnnouncementData;
        isUpdate = true;
        getPresenter().getClassWithDivision();
    }

    @Override
    public void onDeleteClick(ParentsAnnouncementData parentsAnnouncementData, int pos) {
        new AlertDialog.Builder(ParentAnnouncementActivity.this)
                .setTitle("Are you sure you want to remove this announcement ?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The progress indicator stays up until deleteSuccess hides it.
                        showProgress();
                        getPresenter().deleteAnnouncement(parentsAnnouncementData.getAnnouncementCode());

                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();

            }
        }).show();
    }


    @Override
    public void onImageView(ParentsAnnouncementData parentsAnnouncementData) {
        showImage(parentsAnnouncementData);
    }


    public void showImage(final ParentsAnnouncementData responsedata) {
        // fileUrl and fileType track the file shown in the large image. The thumbnail clicks
        // below switch them, and the large image click opens a viewer based on them.
        fileUrl = responsedata.getAnnouncementFile1();
        fileType = responsedata.getExtension1();

        // show dialog
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.image_diaolg);
        dialog.setTitle("Title...");
        ImageView image = dialog.findViewById(R.id.goProDialogImage);
        ImageView ivImageOne = dialog.findViewById(R.id.ivImageOne);
        ImageView ivImageTwo = dialog.findViewById(R.id.ivImageTwo);

        // A PDF first file shows a fixed PDF drawable instead of loading the URL as a picture.
        if (responsedata.getAnnouncementFile1() != null && !responsedata.getAnnouncementFile1().isEmpty()) {
            if (responsedata.getExtension1().equals("PDF")) {
                image.setBackgroundResource(R.drawable.pdf_view);
            } else {
                Picasso.get().load(responsedata.getAnnouncementFile1()).error(R.drawable.logo).into(image);
            }

        }
        if (responsedata.getAnnouncementFile2() != null && !responsedata.getAnnouncementFile2().isEmpty()) {
            Picasso.get().load(responsedata.getAnnouncementFile2()).error(R.drawable.logo).into(ivImageTwo);

        } else {
            // Without a second file its thumbnail is hidden, while the first thumbnail stays
            // visible.
            ivImageTwo.setVisibility(View.GONE);
        }


        image.setOnClickListener(v -> {

            // Picks the viewer from the file selected at click time: type JPEG opens
            // ImageViewActivity, type PDF or a URL containing PDF opens PDFViewActivity, and any
            // other type opens VideoViewActivity.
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


        });
        ivImageOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileUrl = responsedata.getAnnouncementFile1();
                fileType = responsedata.getExtension1();
                Picasso.get().load(responsedata.getAnnouncementFile1()).error(R.drawable.logo).into(image);
            }
        });
        ivImageTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileUrl = responsedata.getAnnouncementFile2();
                fileType = responsedata.getExtension2();

                Picasso.get().load(responsedata.getAnnouncementFile2()).error(R.drawable.logo).into(image);

            }
        });
        dialog.show();

    }


    public void showDialog(ParentsAnnouncementData parentsAnnouncementData) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.parent_view_all_dialog, viewGroup, false);
        TextView tvAnnouncementDescription = dialogView.findViewById(R.id.tvAnnouncementDescription);
        TextView tvAnnouncementDate = dialogView.findViewById(R.id.tvAnnouncementDate);
        Button btOK = dialogView.findViewById(R.id.btOK);

        StringBuilder classList = new StringBuilder();

        // Each division of each class becomes one line "className-divisionName"; class 5 with
        // divisions A and B gives the lines "5-A" and "5-B", each followed by a newline.
        for (int i = 0; i < parentsAnnouncementData.getClassDataList().size(); i++) {

            for (int j = 0; j < parentsAnnouncementData.getClassDataList().get(i).getDivisionList().size(); j++) {

                classList.append(parentsAnnouncementData.getClassDataList().get(i).getClassName() + "-" +
                        parentsAnnouncementData.getClassDataList().get(i).getDivisionList().get(j).getDivisionName());

                classList.append("\n");
            }


        }
        // Drops the final newline, so the example shows two lines with nothing after them.
        tvAnnouncementDescription.setText(classList.toString().substring(0, classList.toString().length() - 1));

        builder.setView(dialogView);
        final androidx.appcompat.app.AlertDialog alertDialog = builder.create();

        btOK.setOnClickListener(v -> alertDialog.dismiss());


        alertDialog.show();


    }


    @OnClick(R.id.announcemene_send)
    public void sent() {
        // Clears update mode so the dialog and the submit screen treat this as a new announcement.
        isUpdate = false;
        getPresenter().getClassWithDivision();

    }


    /**
     * Holds the last picked date, starting at the current time, so the picker reopens on it.
     */
    final Calendar myCalendar = Calendar.getInstance();

    DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {

        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        updateLabel();
    };

    @OnClick({R.id.selectDate, R.id.imCalender})
    public void onSelectDate() {


        new DatePickerDialog(this, date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show();

    }

    private void updateLabel() {
        // The picked date is written as day, month and year with day and month padded to two
        // digits and US locale digits, and the list is then reloaded filtered on that text.
        String myFormat = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        selectDate.setText(sdf.format(myCalendar.getTime()));


        AnnouncementWithDate();
    }


    void AnnouncementWithDate() {

        getParentAnnouncementDate();

    }

    @OnClick(R.id.tvClear)
    public void onClear() {

        // The unfiltered request does not read selectDate, so clearing the text after sending the
        // request does not change it.
        getParentAnnouncement();
        selectDate.setText("");
        selectDate.setHint("Select date");

    }

    @Override
    public void selectedStaff(ClassWithDivisonResponse classList, boolean isUpdate) {


        // Collects every checked division as classCode + "C#p*" + divisionCode + "#p*"; a division
        // is taken on its own checked flag, whether or not its class is checked.
        StringBuilder classCodes = new StringBuilder();


        for (int i = 0; i < classList.getClassDataList().size(); i++) {

            if (classList.getClassDataList().get(i).isChecked()) {

                for (int j = 0; j < classList.getClassDataList().get(i).getDivisionList().size(); j++) {
                    if (classList.getClassDataList().get(i).getDivisionList().get(j).isChecked()) {
                        classCodes.append(classList.getClassDataList().get(i).getClassCode() + "C#p*" +
                                classList.getClassDataList().get(i).getDivisionList().get(j).getDivisionCode() + "#p*");


                    }
                }
            } else {

                for (int j = 0; j < classList.getClassDataList().get(i).getDivisionList().size(); j++) {
                    if (classList.getClassDataList().get(i).getDivisionList().get(j).isChecked()) {
                        classCodes.append(classList.getClassDataList().get(i).getClassCode() + "C#p*" +
                                classList.getClassDataList().get(i).getDivisionList().get(j).getDivisionCode() + "#p*");


                    }
                }

            }


        }

        // When no division is checked the builder stays empty, so only a toast is shown.
        if (classCodes.toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), "Kindly choose atleast one staff", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(getApplicationContext(), ParentAnnouncementSubmit.class);
            // Removes the trailing three-character separator: class 5 with divisions 2 and 3
            // builds "5C#p*2#p*5C#p*3#p*", which is sent as "5C#p*2#p*5C#p*3".
            intent.putExtra("class_code", classCodes.toString().substring(0, classCodes.toString().length() - 3));


            // Update mode adds the announcement code and description so the submit screen can edit
            // that item.
            if (isUpdate) {
                intent.putExtra("is_update", true);
                intent.putExtra("parentsAnnouncementData_id", parentsAnnouncementData.getAnnouncementCode());
                intent.putExtra("Announcement_description", parentsAnnouncementData.getAnnouncementDescription());
                // Both modes use request code 100, which onActivityResult answers by reloading.
                startActivityForResult(intent, 100);
            } else {
                startActivityForResult(intent, 100);

            }

        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads without the date filter; the date text itself is left unchanged.
        if (resultCode == RESULT_OK && requestCode == 100) {
            getParentAnnouncement();

        }
    }
}
