/*
 * The announcement start screen shows the principal or teacher layout according to the stored
 * login type, and links onward. The staff card opens AnnouncementList, the parent card opens
 * ParentAnnouncementActivity, and for teachers one card lists the announcements they received. The
 * next arrow requests the staff list. onStaffResponse then opens StaffSelection, and selectedStaff
 * starts Announcement with the chosen codes only, with no edit extras.
 */
package com.torvavel.home.announcements;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvavel.R;
import com.torvavel.SharedPrefsUtils;
import com.torvavel.home.announcements.announcementView_teacher.TeacherAnnouncementViewActivity;
import com.torvavel.home.announcements.parentannouncement.ParentAnnouncementActivity;
import com.torvavel.model.StaffListModel;
import com.torvavel.presenter.announcement.AnnouncementPresenter;
import com.torvavel.ui.activity.BaseActivity;
import com.torvavel.ui.fragment.dialogFragments.staffSelection.StaffSelection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(AnnouncementPresenter.class)
public class AnnouncementView extends BaseActivity<AnnouncementPresenter> implements StaffSelection.Selected {
    String type;
    @BindView(R.id.AnSelectStaff)
    CardView AnSelectStaff;
    @BindView(R.id.parentLayout)
    LinearLayout parentLayout;
    @BindView(R.id.principalLayout)
    LinearLayout principalLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_announcement_view);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("Announcement");
        type = SharedPrefsUtils.getString("account_prefs", "LoginType", "");
        // Only the exact strings "principle" and "teacher" change visibility; any other login type
        // leaves both layouts as the layout file sets them.
        if (type.equals("principle"))
        {
            principalLayout.setVisibility(View.VISIBLE);
            parentLayout.setVisibility(View.GONE);
        }
        else if (type.equals("teacher"))
        {
            parentLayout.setVisibility(View.VISIBLE);
            principalLayout.setVisibility(View.GONE);
            // The teacher also reads the announcements sent to them from here.
            findViewById(R.id.cvTeacherAnnouncement).setOnClickListener(v -> startActivity(new Intent(getApplicationContext(), TeacherAnnouncementViewActivity.class)));
        }

    }

    @OnClick({R.id.AnSelectStaff, R.id.cvParentAnnouncement})
    public void onViewClicked(View view) {
        // Both cards share this handler and are told apart by the id of the clicked view.
        switch (view.getId()) {
            case R.id.AnSelectStaff:
                Intent announcementIntent = new Intent(getApplicationContext(), AnnouncementList.class);
                startActivity(announcementIntent);
                break;
            case R.id.cvParentAnnouncement:
                Intent intent=new Intent(getApplicationContext(), ParentAnnouncementActivity.class);
                startActivity(intent);
                break;
        }
    }

    public void onStaffResponse(StaffListModel data) {
        // Groups staff by type, as in AnnouncementList; the type names follow the map's key order.
        Map<String, List<StaffListModel.Responsedata>> staffList = data.getResponsedata().stream().collect(Collectors.groupingBy(StaffListModel.Responsedata::getStaffType));
        ArrayList<String> staffType = new ArrayList<>();
        for (String values : staffList.keySet()) {
            staffType.add(values);
        }
        StaffSelection selection = new StaffSelection();
        // A null preselection leaves every staff member unticked.
        selection.setItems(staffList, staffType, null);
        selection.setListener(this);
        selection.show(getSupportFragmentManager(), "StaffType");
    }

    @OnClick(R.id.llNext)
    public void onArrowClick() {
        Announcement announcement = new Announcement();
        Bundle bundle=new Bundle();
        bundle.putString("type","Principle");
        // Requests the staff list; the picker itself opens when the answer reaches
        // onStaffResponse.
        getPresenter().getStaffs();

    }


    @Override
    public void selectedStaff(Map<String, List<StaffListModel.Responsedata>> data) {
        // Same joining as AnnouncementList: a single code 7 gives "7#p*", which becomes "7" once
        // the last three characters are cut.
        StringBuilder staffCode = new StringBuilder();
        for (String staffType : data.keySet()) {
            for (int i = 0; i < data.get(staffType).size(); i++) {
                if (data.get(staffType).get(i).isSelected()) {
                    staffCode.append(data.get(staffType).get(i).getStaffCode());
                    staffCode.append("#p*");
                }
            }
        }
        if (staffCode.toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), "Kindly choose atleast one staff", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(getApplicationContext(), Announcement.class);
            intent.putExtra("staffsCode", staffCode.toString().substring(0, staffCode.toString().length() - 3));
            // Started without a request code, so nothing on this screen reacts when Announcement
            // finishes.
            startActivity(intent);
        }
    }

}
