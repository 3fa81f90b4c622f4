/*
 * Shows the staff announcements for the logged-in designation, optionally filtered by a picked
 * date, and lets the user remove, read, edit or create them. Requests go to the presenter, and
 * showAnnouncements, onStaffResponse and showDeleteResponse take the answers. Creating from the
 * send card and editing from a row both call getStaffs. The staff list then arrives in
 * onStaffResponse, which opens StaffSelection, and selectedStaff starts Announcement with the
 * chosen codes. The fields update, announcement, announcementCode and announcementStaffs carry the
 * edit state across these steps, so they must be set before getStaffs is called.
 */
package com.torvavel.home.announcements;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.torvavel.home.ImageViewActivity;
import com.torvavel.home.VideoViewActivity;
import com.torvavel.model.AnnouncementListModel;
import com.torvavel.model.StaffListModel;
import com.torvavel.presenter.announcement.AnnouncementListPresenter;
import com.torvavel.ui.activity.BaseActivity;
import com.torvavel.ui.activity.pdf.PDFViewActivity;
import com.torvavel.ui.adapter.announcement.AnnouncementListAdapter;
import com.torvavel.ui.fragment.dialogFragments.staffSelection.StaffSelection;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(AnnouncementListPresenter.class)
public class AnnouncementList extends BaseActivity<AnnouncementListPresenter> implements StaffSelection.Selected {
    @BindView(R.id.selectDate)
    TextView selectDate;
    @BindView(R.id.announcement_list_recycler)
    RecyclerView announcementListRecycler;
    @BindView(R.id.announcemene_send)
    CardView announcemeneSend;
    @BindView(R.id.no_announcement_text)
    ImageView noAnnouncementText;
    /**
     * The file that a tap on the large view in the image dialog opens. showImage sets it to the
     * first file, and a thumbnail tap switches it.
     */
    String fileUrl;
    String fileType;
    @BindView(R.id.tvTotalCount)
    TextView tvTotalCount;
    String type = "";
    /**
     * True only when the staff picker was opened from an existing row; selectedStaff passes it on
     * as the "update" extra.
     */
    boolean update = false;
    String announcement = "";
    String announcementCode = "";
    /**
     * Staff codes handed to StaffSelection as the preselection; updateAnnouncement fills it from
     * the row and onViewClicked empties it.
     */
    ArrayList<String> announcementStaffs = new ArrayList<>();
    @BindView(R.id.tvClear)
    ImageView tvClear;
    /**
     * Holds the last picked date, so the picker reopens on it; before any pick it holds the
     * current day.
     */
    final Calendar myCalendar = Calendar.getInstance();
    /**
     * Writes the picked day into myCalendar, then updateLabel shows it and reloads the list with
     * that date.
     */
    DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        updateLabel();
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcement_list);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("Staff Announcement");
        type = SharedPrefsUtils.getString("account_prefs", "LoginType", "");
        loadAnnouncements();
    }

    void loadAnnouncements() {
        // A stored DesignationCode that is not numeric makes parseInt throw NumberFormatException
        // before any request is sent.
        getPresenter().getAnnouncement(Integer.parseInt(SharedPrefsUtils.getString("account_prefs", "DesignationCode")));
    }

    public void showAnnouncements(AnnouncementListModel announcementListModel) {
        // A fresh adapter and layout manager are built on every answer, so each reload replaces
        // the whole previous list.
        AnnouncementListAdapter announcementListAdapter = new AnnouncementListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        announcementListRecycler.setLayoutManager(layoutManager);
        announcementListRecycler.setAdapter(announcementListAdapter);
        announcementListAdapter.setList(announcementListModel);
        announcementListAdapter.notifyDataSetChanged();
        // An answer without a data array counts as no items.
        int count = announcementListModel.getResponsedata() == null ? 0 : announcementListModel.getResponsedata().length;
        // The clear icon and the empty-list image depend on the count; e.g. 0 hides the recycler
        // and shows the placeholder.
        setVisibility(count);
        // E.g. 3 items gives "3 Records found"; a null or empty array is overwritten just below
        // with "No Records found".
        tvTotalCount.setText(count + " Records found");
        if (announcementListModel.getResponsedata() == null || announcementListModel.getResponsedata().length == 0)
            tvTotalCount.setText("No Records found");
        // Row actions from the adapter come back here and act on the row's Responsedata.
        announcementListAdapter.setPresenter(new AnnouncementListAdapter.AnnouncementInterface() {
            @Override
            public void remove(AnnouncementListModel.Responsedata response) {
                new AlertDialog.Builder(AnnouncementList.this)
                        .setTitle("Are you sure you want to remove this announcement ?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the AnnouncementCode identifies the row to remove; the
                                // other three properties go as empty strings.
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("AnnouncementCode", response.getAnnouncementCode());
                                jsonObject.addProperty("DesignationCode", "");
                                jsonObject.addProperty("AnnouncementDescription", "");
                                jsonObject.addProperty("StaffCode", "");
                                getPresenter().removeAnnouncement(jsonObject);
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }

            @Override
            public void viewAnnouncement(AnnouncementListModel.Responsedata response) {
                AlertDialog alertDialog = new AlertDialog.Builder(AnnouncementList.this).create();
                alertDialog.setMessage(response.getAnnouncementDescription());
                alertDialog.setCancelable(false);
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", (dialog, which) -> dialog.dismiss());
                alertDialog.show();
                // The message and button views are looked up after show(), because an AlertDialog
                // builds its content views only when shown; looking them up earlier would return
                // null.
                TextView textView = alertDialog.findViewById(android.R.id.message);
                Button button = alertDialog.findViewById((android.R.id.button1));
                button.setTextSize(14);
                textView.setTextSize(18);
            }

            @Override
            public void updateAnnouncement(AnnouncementListModel.Responsedata response) {
                // Stores the row's text, code and staff codes before getStaffs, so StaffSelection
                // pre-ticks those staff and selectedStaff sends an update. The row's staff list
                // must not be null.
                update = true;
                announcement = response.getAnnouncementDescription();
                announcementCode = response.getAnnouncementCode();
                announcementStaffs.clear();
                for (int i = 0; i < response.getStaffList().length; i++)
                    announcementStaffs.add(response.getStaffList()[i].getStaffCode());
                getPresenter().getStaffs();
            }

            @Override
            public void showAllStaffs(String staff) {
                new AlertDialog.Builder(AnnouncementList.this).setTitle("Staffs").setMessage(staff)
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }

            @Override
            public void viewImage(AnnouncementListModel.Responsedata response) {
                showImage(response);
            }
        });
    }

    public void onStaffResponse(StaffListModel data) {
        // Groups staff by type; e.g. two teachers and one driver give a map with two keys. The
        // type names below follow the map's key order, not the order the server sent.
        Map<String, List<StaffListModel.Responsedata>> staffList = data.getResponsedata().stream().collect(Collectors.groupingBy(StaffListModel.Responsedata::getStaffType));
        ArrayList<String> staffType = new ArrayList<>();
        for (String values : staffList.keySet()) {
            staffType.add(values);
        }
        StaffSelection selection = new StaffSelection();
        // The current announcementStaffs is the preselection: the row's staff when editing, empty
        // for a new announcement.
        selection.setItems(staffList, staffType, announcementStaffs);
        selection.setListener(this);
        selection.show(getSupportFragmentManager(), "StaffType");
    }

    /**
     * The toast shows for every code, but the list reloads only on 200. It reloads with the date
     * filter while a date is shown, otherwise unfiltered.
     */
    public void showDeleteResponse(int code, String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        // The message is shown whatever the code, but the list reloads only on 200, keeping the
        // date filter that is shown.
        if (code == 200) {
            if (selectDate.getText().toString().isEmpty())
                loadAnnouncements();
            else
                AnnouncementWithDate();
        }
    }

    /**
     * The clear icon shows only while the date label has text; a zero length swaps the recycler
     * for the placeholder image.
     */
    void setVisibility(int length) {
        if (selectDate.getText() == null || selectDate.getText().equals(""))
            tvClear.setVisibility(View.GONE);
        else
            tvClear.setVisibility(View.VISIBLE);
        if (length == 0) {
            noAnnouncementText.setVisibility(View.VISIBLE);
            announcementListRecycler.setVisibility(View.GONE);
        } else {
            noAnnouncementText.setVisibility(View.GONE);
            announcementListRecycler.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.announcemene_send)
    public void onViewClicked() {
        // A new announcement resets the edit flag and the preselection before the staff list is
        // requested.
        update = false;
        announcementStaffs.clear();
        getPresenter().getStaffs();
    }

    @OnClick({R.id.selectDate, R.id.imCalender})
    public void onSelectDate() {
        // The picker opens on the date held in myCalendar.
        new DatePickerDialog(AnnouncementList.this, date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void updateLabel() {
        // Calendar months are zero-based, so MONTH 2 prints as "03"; Locale.US keeps the digits
        // ASCII for the request.
        String myFormat = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        selectDate.setText(sdf.format(myCalendar.getTime()));
        // The label must be set first, because AnnouncementWithDate reads the filter date back
        // from selectDate.
        AnnouncementWithDate();

    }

    void AnnouncementWithDate() {
        // The date goes to the presenter exactly as shown, in dd/MM/yyyy form.
        getPresenter().getAnnouncementWithDate(Integer.parseInt(SharedPrefsUtils.getString("account_prefs", "DesignationCode")), selectDate.getText().toString());
    }

    @OnClick(R.id.tvClear)
    public void onClear() {
        // Reloads without a date and empties the label. Later reloads after a delete then go
        // unfiltered, and the clear icon hides when the next result is shown.
        loadAnnouncements();
        selectDate.setText("");
        selectDate.setHint("Select date");
    }

    @Override
    public void selectedStaff(Map<String, List<StaffListModel.Responsedata>> data) {
        // Joins the ticked staff codes with "#p*" after each one; e.g. codes 12 and 40 give
        // "12#p*40#p*".
        StringBuilder staffCode = new StringBuilder();
        for (String staffType : data.keySet()) {
            for (int i = 0; i < data.get(staffType).size(); i++) {
                if (data.get(staffType).get(i).isSelected()) {
                    staffCode.append(data.get(staffType).get(i).getStaffCode());
                    staffCode.append("#p*");
                }
            }
        }
        // An empty string means nothing was ticked, so only a toast appears and the picker's
        // choice is dropped.
        if (staffCode.toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), "Kindly choose atleast one staff", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(getApplicationContext(), Announcement.class);
            // Cuts the three trailing separator characters, so "12#p*40#p*" becomes "12#p*40".
            intent.putExtra("staffsCode", staffCode.toString().substring(0, staffCode.toString().length() - 3));
            intent.putExtra("update", update);
            intent.putExtra("announcement", announcement);
            intent.putExtra("code", announcementCode);
            // Request code 100 is matched in onActivityResult, which reloads the unfiltered list
            // only on RESULT_OK.
            startActivityForResult(intent, 100);
            overridePendingTransition(R.anim.entry, R.anim.exit);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 100) {
            loadAnnouncements();
        }
    }

    public void showImage(AnnouncementListModel.Responsedata data) {
        // The large view starts on the first file; the thumbnail listeners below can switch it to
        // either file.
        fileUrl = data.getAnnouncementFile1();
        fileType = data.getExtension1();

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.image_diaolg);
        dialog.setTitle("Title...");

        ImageView image = dialog.findViewById(R.id.goProDialogImage);
        ImageView imageOne = dialog.findViewById(R.id.ivImageOne);
        ImageView imageTwo = dialog.findViewById(R.id.ivImageTwo);

        // Only the first file sets the large view's initial picture: a PDF icon, the loaded URL
        // for MP4 with a video fallback, or a default image otherwise. Nothing is set when there
        // is no first file.
        if (data.getAnnouncementFile1() != null && !data.getAnnouncementFile1().isEmpty()) {
            if (data.getExtension1().equals("PDF")) {
                image.setBackgroundResource(R.drawable.pdf_view);
            } else if (data.getExtension1().equals("MP4")) {
                Picasso.get().load(data.getAnnouncementFile1()).error(R.drawable.default_video).into(image);
            } else
                image.setImageDrawable(getResources().getDrawable(R.drawable.default_image));
        }
        // The second thumbnail loads file 2, or is hidden when there is no second file.
        if (data.getAnnouncementFile2() != null && !data.getAnnouncementFile2().isEmpty()) {
            Picasso.get().load(data.getAnnouncementFile2()).error(R.drawable.logo).into(imageTwo);
        } else {
            imageTwo.setVisibility(View.GONE);
        }
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Routing uses the current fileType with exact, case-sensitive matches. "JPEG"
                // goes to the image viewer, and "PDF" or a URL containing "PDF" goes to the PDF
                // viewer. Any other type goes to the video viewer.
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
        imageOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping a thumbnail makes its file current and loads it into the large view, so
                // the next tap on the large view opens that file.
                fileUrl = data.getAnnouncementFile1();
                fileType = data.getExtension1();
                Picasso.get().load(data.getAnnouncementFile1()).error(R.drawable.logo).into(image);
            }
        });
        imageTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fileUrl = data.getAnnouncementFile2();
                fileType = data.getExtension2();
                Picasso.get().load(data.getAnnouncementFile2()).error(R.drawable.logo).into(image);
            }
        });


        dialog.show();
    }


}
