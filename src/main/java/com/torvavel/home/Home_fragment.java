/*
 * A dashboard fragment that shows a header about the signed-in user and a three-column grid of ten
 * menu entries. onViewBound chooses the header by login type. A parent sees the default student's
 * name, class and roll number from the stored login response. Any other user sees the first staff
 * record's name and primary subject, and the student-only views are hidden. Grid taps arrive
 * through clicked and taps on the select-student card through onViewClicked. Both are passed to
 * the MenuClickedListener, which must be set before either tap.
 */
package com.torvavel.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvavel.CategoryArray;
import com.torvavel.R;
import com.torvavel.SharedPrefsUtils;
import com.torvavel.base.FragmentBase;
import com.torvavel.model.LoginModel;
import com.torvavel.model.StaffLoginResponse;
import com.torvavel.network.response.LoginResoponse;
import com.torvavel.ui.adapter.HomeAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;

import static com.torvavel.constants.Constant.ACCOUNT_PREFS;

public class Home_fragment extends FragmentBase implements MenuClicked {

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
    @BindView(R.id.regSplitView)
    View regSplitView;

    ArrayList<CategoryArray> categoryArrays;
    Fragment fragmentTemp;

    public void setMenuClickedListener(MenuClickedListener menuClickedListener) {
        this.menuClickedListener = menuClickedListener;
    }

    MenuClickedListener menuClickedListener;

    @Override
    protected int layoutRes() {
        return R.layout.fragment_home_fragment;
    }

    @Override
    protected String title() {
        return "Dashboard";
    }

    @Override
    protected void onViewBound(View view) {
        getActivity().setTitle(R.string.school_app);
        // The login type comes from the "SharedPref" file, while the login response below is read
        // from ACCOUNT_PREFS.
        SharedPreferences prefs = getActivity().getSharedPreferences("SharedPref", Context.MODE_PRIVATE);
        String restoredText = prefs.getString("LoginType", "");
        // Any other value, including "" when the key is absent, takes the staff branch.
        if (restoredText.equals("parent")) {
            defaultStudent();
        } else {
            String json = SharedPrefsUtils.getString(ACCOUNT_PREFS, "LoginResponse");
            // The stored JSON is parsed as a staff response and only its first record is used, so
            // an empty responsedata array throws when it is indexed.
            StaffLoginResponse staffLoginResponse = new Gson().fromJson(json, StaffLoginResponse.class);
            regNumber.setVisibility(View.GONE);
            studentNameDashboard.setText(staffLoginResponse.getResponsedata()[0].getStaffName());
            regSplitView.setVisibility(View.GONE);
            selectStudent.setVisibility(View.GONE);
            classStudent.setText(staffLoginResponse.getResponsedata()[0].getPrimarySubject());
        }
        categoryArrays = new ArrayList<>();


        // With three columns the ten entries below fill three full rows and one item on a fourth.
        homeRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        homeRecycler.setItemAnimator(new DefaultItemAnimator());
        homeRecycler.setNestedScrollingEnabled(false);

        categoryArrays.add(new CategoryArray(getActivity().getDrawable(R.drawable.ic_chat), "Announcement"));
        categoryArrays.add(new CategoryArray(getActivity().getDrawable(R.drawable.ic_homework), "Home Work"));
        categoryArrays.add(new CategoryArray(getActivity().getDrawable(R.drawable.ic_profile), "Profile"));
        categoryArrays.add(new CategoryArray(getActivity().getDrawable(R.drawable.ic_attendance), "Attandance"));
        categoryArrays.add(new CategoryArray(getActivity().getDrawable(R.drawable.ic_events), "Events"));
        categoryArrays.add(new CategoryArray(getActivity().getDrawable(R.drawable.ic_exam_hall), "Exam Halls"));
        categoryArrays.add(new CategoryArray(getActivity().getDrawable(R.drawable.ic_fees), "Fees"));
        categoryArrays.add(new CategoryArray(getActivity().getDrawable(R.drawable.ic_library), "Library"));
        categoryArrays.add(new CategoryArray(getActivity().getDrawable(R.drawable.ic_mark), "Exam Mark"));
        categoryArrays.add(new CategoryArray(getActivity().getDrawable(R.drawable.ic_syllabus), "Syllabus"));


        // The fragment itself is passed as the MenuClicked callback, so grid taps come back
        // through clicked.
        homeRecycler.setAdapter(new HomeAdapter(getActivity(), categoryArrays, this, "typ"));
    }

    @Override
    public void clicked(String value, int position) {
        // value and position are passed on unchanged to the listener set through
        // setMenuClickedListener.
        menuClickedListener.fragment(position, value);
    }


    @OnClick(R.id.selectStudent)
    public void onViewClicked() {

        // The fixed value "selection" lets the listener tell this tap apart from a grid tap, which
        // can also come with position 0.
        menuClickedListener.fragment(0, "selection");

    }


    /**
     * Shows the student at the stored DefaultStudent index, or at index 0 if none is stored. If no
     * login response is stored, the header is left as it is.
     */
    void defaultStudent() {
        String json = SharedPrefsUtils.getString(ACCOUNT_PREFS, "LoginResponse");
        if (json != null) {
            LoginResoponse loginResoponse = new Gson().fromJson(json, LoginResoponse.class);
            String position = SharedPrefsUtils.getString(ACCOUNT_PREFS, "DefaultStudent");
            // A stored "2" selects the third student. A non-numeric value throws
            // NumberFormatException, and an index past the end of the list throws from get.
            int index = Integer.parseInt(position != null ? position : "0");
            LoginModel loginModel = loginResoponse.getLoginModelListz().get(index);
            studentNameDashboard.setText(loginModel.getStudentName());
            classStudent.setText("Class - " + loginModel.getClassName());
            regNumber.setText("Roll No." + loginModel.getAdmissionNumber());
        }
    }
}
