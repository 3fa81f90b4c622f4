/*
 * Builds the dashboard shown after login. onCreate reads the login type and school details from
 * the "account_prefs" preferences, fills the header with either the parent's selected student or
 * the staff member's name and designation, and lays out eleven menu tiles in a three-column grid.
 * HomeAdapter receives this activity as its MenuClicked callback, and clicked maps a tile position
 * plus the login type to the next screen. The header is refreshed when StudentSelectionActivity
 * returns under request code 1001. The version check can block the screen with an update dialog,
 * and back must be pressed twice within two seconds to leave.
 */
package com.torvavel.ui.activity.Home;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torvavel.CategoryArray;
import com.torvavel.R;
import com.torvavel.SharedPrefsUtils;
import com.torvavel.SpashScreen;
import com.torvavel.home.MenuClicked;
import com.torvavel.home.MenuClickedListener;
import com.torvavel.home.announcements.AnnouncementView;
import com.torvavel.home.announcements.announcementView_teacher.TeacherAnnouncementViewActivity;
import com.torvavel.home.studentSelection.StudentSelectionActivity;
import com.torvavel.model.LoginModel;
import com.torvavel.model.StaffLoginResponse;
import com.torvavel.network.response.LoginResoponse;
import com.torvavel.network.response.VersionResponse;
import com.torvavel.presenter.home_activity.HomeActivityPresenter;
import com.torvavel.ui.activity.BaseActivity;
import com.torvavel.ui.activity.HomeWorkListActivity;
import com.torvavel.ui.activity.HomeWorkSelectActivity;
import com.torvavel.ui.activity.ParentFeesActivity;
import com.torvavel.ui.activity.parent_profile.ParentProfileActivity;
import com.torvavel.ui.activity.principle_home_work.principleHomeWorkActivity;
import com.torvavel.ui.activity.school_info.SchoolInfoActivity;
import com.torvavel.ui.adapter.HomeAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;

import nucleus5.factory.RequiresPresenter;

/**
 * Nucleus creates a HomeActivityPresenter for this activity, which is what getPresenter() returns
 * in onCreate.
 */
@RequiresPresenter(HomeActivityPresenter.class)
public class HomeActivity extends BaseActivity<HomeActivityPresenter> implements MenuClicked {

    @BindView(R.id.homeRecycler)
    RecyclerView homeRecycler;
    @BindView(R.id.studentLayout)
    LinearLayout studentLayout;
    @BindView(R.id.selectStudent)
    CardView selectStudent;
    @BindView(R.id.topLayout)
    RelativeLayout topLayout;
    @BindView(R.id.studentNameDashboard)
    TextView studentNameDashboard;
    @BindView(R.id.classStudent)
    TextView classStudent;
    @BindView(R.id.regNumber)
    TextView regNumber;
    @BindView(R.id.img_school_logo)
    ImageView img_school_logo;
    @BindView(R.id.regSplitView)
    View regSplitView;
    @BindView(R.id.homeTool)
    Toolbar homeToolbar;
    MenuClickedListener menuClickedListener;
    Fragment fragmentTemp;
    /**
     * type holds the LoginType preference and is compared with "parent", "teacher" and
     * "principle". It defaults to an empty string, so an unset type matches none of those and
     * takes the staff branch in onCreate.
     */
    String type, schoolName;

    /**
     * The order in which tiles are added fixes the positions that clicked switches on.
     */
    ArrayList<CategoryArray> categoryArrays;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_home_fragment);
        // Starts the presenter's version request; onVersionSuccess below handles the
        // VersionResponse it yields.
        getPresenter().getVersion();
        homeToolbar.setNavigationIcon(R.drawable.ic_logout);

        homeToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logging out only clears the IsLoggedIn flag; the other account_prefs keys, such
                // as LoginResponse and DefaultStudent, are left in place.
                SharedPrefsUtils.set("account_prefs", "IsLoggedIn", false);
                Intent intent = new Intent(getApplicationContext(), SpashScreen.class);
                startActivity(intent);
                // finish removes the dashboard so back from the splash screen cannot return to it.
                finish();
            }
        });
        type = SharedPrefsUtils.getString("account_prefs", "LoginType", "");
        // schoolName, like SchoolLogo below, is written when a school is picked in
        // SearchAcademicActivity.
        schoolName = SharedPrefsUtils.getString("account_prefs", "schoolName");
        homeToolbar.setTitle(schoolName);
        String logo = SharedPrefsUtils.getString("account_prefs", "SchoolLogo");
        // The logo is loaded only if the stored value is non-null, non-empty and not the literal
        // text "null"; otherwise the ImageView keeps its layout default.
        if (logo != null && !logo.isEmpty() && !logo.equals("null")) {
            Glide.with(HomeActivity.this).load(SharedPrefsUtils.getString("account_prefs", "SchoolLogo")).into(img_school_logo);
        }

        if (type.equals("parent")) {
            // DefaultStudent is an index into the parent's student list, stored as text; when it
            // is absent, "0" selects the first student. The value must parse as a decimal integer.
            String defaultSt = SharedPrefsUtils.getString("account_prefs", "DefaultStudent") != null ? SharedPrefsUtils.getString("account_prefs", "DefaultStudent") : "0";
            defaultStudent(Integer.parseInt(defaultSt));
        } else {
            if (type.equals("teacher")) {
                String loginJson = SharedPrefsUtils.getString("account_prefs", "LoginResponse");
                // Staff logins keep their LoginResponse JSON in StaffLoginResponse form, and only
                // the first element of responsedata is used for the header and the saved codes.
                StaffLoginResponse staffLoginResponse = new Gson().fromJson(loginJson, StaffLoginResponse.class);
                // StaffId and DesignationCode are written to account_prefs on every dashboard
                // start, so they always reflect the stored login.
                SharedPrefsUtils.set("account_prefs", "StaffId", staffLoginResponse.getResponsedata()[0].getStaffCode());
                // Staff have no roll number or student to choose, so the roll number, its
                // separator and the student picker card are hidden.
                regNumber.setVisibility(View.GONE);
                studentNameDashboard.setText(staffLoginResponse.getResponsedata()[0].getStaffName());
                regSplitView.setVisibility(View.GONE);
                selectStudent.setVisibility(View.GONE);
                SharedPrefsUtils.set("account_prefs", "DesignationCode", staffLoginResponse.getResponsedata()[0].getDesignationCode());
                classStudent.setText(staffLoginResponse.getResponsedata()[0].getDesignation());
            } else {
                // Every type other than parent and teacher, including "principle" and an empty
                // type, follows the same staff path as teachers, differing only in the order of
                // the two preference writes.
                String loginJson = SharedPrefsUtils.getString("account_prefs", "LoginResponse");
                StaffLoginResponse staffLoginResponse = new Gson().fromJson(loginJson, StaffLoginResponse.class);
                SharedPrefsUtils.set("account_prefs", "StaffId", staffLoginResponse.getResponsedata()[0].getStaffCode());
                SharedPrefsUtils.set("account_prefs", "DesignationCode", staffLoginResponse.getResponsedata()[0].getDesignationCode());
                regNumber.setVisibility(View.GONE);
                studentNameDashboard.setText(staffLoginResponse.getResponsedata()[0].getStaffName());
                regSplitView.setVisibility(View.GONE);
                selectStudent.setVisibility(View.GONE);
                classStudent.setText(staffLoginResponse.getResponsedata()[0].getDesignation());
            }
        }

        categoryArrays = new ArrayList<>();

        homeRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        homeRecycler.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is turned off so the grid scrolls with its parent layout instead of on
        // its own.
        homeRecycler.setNestedScrollingEnabled(false);
        // Positions in this list: 0 School Info, 1 Announcement, 2 Home Work, 3 Profile, 7 Fees.
        // clicked relies on these indexes, so inserting or reordering tiles changes which screen
        // each tile opens.
        categoryArrays.add(new CategoryArray(getDrawable(R.drawable.ic_homework), "School Info"));
        categoryArrays.add(new CategoryArray(getDrawable(R.drawable.ic_chat), "Announcement"));
        categoryArrays.add(new CategoryArray(getDrawable(R.drawable.ic_homework), "Home Work"));
        categoryArrays.add(new CategoryArray(getDrawable(R.drawable.ic_profile), "Profile"));
        categoryArrays.add(new CategoryArray(getDrawable(R.drawable.ic_attendance), "Attendance"));
        categoryArrays.add(new CategoryArray(getDrawable(R.drawable.ic_events), "Events"));
        categoryArrays.add(new CategoryArray(getDrawable(R.drawable.ic_exam_hall), "Exam Halls"));
        categoryArrays.add(new CategoryArray(getDrawable(R.drawable.ic_fees), "Fees"));
        categoryArrays.add(new CategoryArray(getDrawable(R.drawable.ic_library), "Library"));
        categoryArrays.add(new CategoryArray(getDrawable(R.drawable.ic_mark), "Exam Mark"));
        categoryArrays.add(new CategoryArray(getDrawable(R.drawable.ic_syllabus), "Syllabus"));
        // The adapter gets the list, this activity as the click callback and the login type.
        HomeAdapter homeAdapter = new HomeAdapter(this, categoryArrays, this, type);
        homeRecycler.setAdapter(homeAdapter);
    }

    /**
     * The title argument is not read. Only positions 0, 1, 2, 3 and 7 lead anywhere: 0 for
     * principle, 1 for every type, 2 for parent, teacher or principle, 3 and 7 for parent only.
     * Any other tap does nothing.
     */
    @Override
    public void clicked(String title, int position) {
        if (position == 2) {
            if (type.equals("parent")) {
                String loginJson = SharedPrefsUtils.getString("account_prefs", "LoginResponse");
                // If no LoginResponse is stored, a parent's Home Work tap does nothing.
                if (loginJson != null) {
                    String defaultS = SharedPrefsUtils.getString("account_prefs", "DefaultStudent") != null ? SharedPrefsUtils.getString("account_prefs", "DefaultStudent") : "0";
                    // The same DefaultStudent index that drives the header picks the student here.
                    // Its class and division codes are parsed from strings to int extras, so both
                    // must be numeric.
                    LoginModel student = new Gson().fromJson(loginJson, LoginResoponse.class).getLoginModelListz().get(Integer.parseInt(defaultS));
                    Intent intent = new Intent(this, HomeWorkListActivity.class);
                    intent.putExtra("classCode", Integer.parseInt(student.getClassCode()));
                    intent.putExtra("divisionCode", Integer.parseInt(student.getDivisionCode()));
                    startActivity(intent);
                }
            } else if (type.equals("teacher")) {
                Intent intent = new Intent(getApplicationContext(), HomeWorkSelectActivity.class);
                startActivity(intent);
            } else if (type.equals("principle")) {
                Intent intent = new Intent(this, principleHomeWorkActivity.class);
                startActivity(intent);
            }
        } else if (position == 1) {
            // Parents read theirs in TeacherAnnouncementViewActivity. Every other type gets
            // AnnouncementView, whose teacher branch leads to the announcements sent to the
            // teacher and to those the teacher sends to classes.
            if (type.equals("parent")) {
                Intent intent = new Intent(getApplicationContext(), TeacherAnnouncementViewActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getApplicationContext(), AnnouncementView.class);
                startActivity(intent);
            }
        }
        // These later checks are separate if statements rather than else-ifs, but each tests a
        // different position, so at most one screen starts per tap.
        if (position==3){
            if (type.equals("parent")){
                Intent intent = new Intent(this, ParentProfileActivity.class);
                startActivity(intent);
            }
        }
        // School Info opens only for the principle type; other types tapping position 0 get
        // nothing.
        if (type.equals("principle")){
            if (position==0){
                Intent intent = new Intent(this, SchoolInfoActivity.class);
                startActivity(intent);
            }
        } if (position==7){
            if (type.equals("parent")){
                Intent intent = new Intent(this, ParentFeesActivity.class);
                startActivity(intent);
            }
        }


    }

    @OnClick(R.id.selectStudent)
    public void onViewClicked() {
        Intent intent = new Intent(getApplicationContext(), StudentSelectionActivity.class);
        // Request code 1001 is the one onActivityResult checks before refreshing the header.
        startActivityForResult(intent, 1001);
    }

    /**
     * Looks up the student at index pos in the parsed LoginResoponse list and writes the header,
     * for example "Class - 5-A" and "Roll No.1234". It only changes the display; clicked reads its
     * index from the DefaultStudent preference, not from this call.
     */
    void defaultStudent(int pos) {
        String loginJson = SharedPrefsUtils.getString("account_prefs", "LoginResponse");
        if (loginJson != null) {
            LoginModel student = new Gson().fromJson(loginJson, LoginResoponse.class).getLoginModelListz().get(pos);
            studentNameDashboard.setText(student.getStudentName());
            classStudent.setText("Class - " + student.getClassName() + "-" + student.getDivisionProfile());
            regNumber.setText("Roll No." + student.getAdmissionNumber());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1001 refreshes the header. A missing "student"
        // extra falls back to index 0, the first student.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                defaultStudent(data.getIntExtra("student", 0));
            }
        }
    }

    public void onVersionSuccess(VersionResponse versionResponse) {
        if (versionResponse != null) {
            // Only the first entry of the version list is compared, against the literal 6. For
            // example, versionCode 7 shows the dialog, while 6 or lower does nothing.
            if (6 < versionResponse.getVersion().get(0).getVersionCode()) {
                final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Update Available");
                builder.setMessage("New version of application is available")
                        .setCancelable(false)
                        .setPositiveButton("Update", (dialog, id) -> {
                            try {
                                // The market scheme opens an installed store app; if nothing
                                // handles it, ActivityNotFoundException switches to the store's
                                // web page for the same package.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                            }
                            finish();
                        });
                final AlertDialog alert = builder.create();
                alert.show();
            }
        }
    }

    /**
     * This flag is set by the first back press and cleared by the delayed runnable, so the exit
     * window is 2000 ms.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            // A second press inside the window runs the default back handling and also calls
            // finish.
            super.onBackPressed();
            finish();
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click back again to exit", Toast.LENGTH_SHORT).show();
        // The Handler is created on the UI thread here, so the reset runs on that same thread as
        // the back presses.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }
}
