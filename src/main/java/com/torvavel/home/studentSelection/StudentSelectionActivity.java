/*
 * Lets the user pick which student from the stored login response is the active one. When its
 * views are bound, it parses the saved login JSON into a list of StudentModel rows, marks the
 * saved default index as active, and shows the rows through StudentSelectionAdapter. A row tap
 * comes back through selected, which saves the new default index and returns it to the caller as
 * the "student" result extra before closing.
 */
package com.torvavel.home.studentSelection;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torvavel.R;
import com.torvavel.SharedPrefsUtils;
import com.torvavel.base.BaseActivity;
import com.torvavel.model.LoginModel;
import com.torvavel.model.StudentModel;
import com.torvavel.network.response.LoginResoponse;
import com.google.gson.Gson;

import java.util.ArrayList;

public class StudentSelectionActivity extends BaseActivity implements StudentSelectionAdapter.StudentSelected {

    @BindView(R.id.selectionRecycler)
    RecyclerView selectionRecycler;

    StudentSelectionAdapter studentSelectionAdapter = new StudentSelectionAdapter();
    ArrayList<StudentModel> studentModels;
    LoginResoponse loginResoponse;
    LoginModel loginModel;

    @Override
    protected String title() {
        return "Select student";
    }

    @Override
    protected int layoutRes() {
        return R.layout.activity_student_selection;
    }

    @Override
    protected void onViewBound() {

        setRecycler();

    }

    void setRecycler() {

        // This instance is replaced by the parsed response when saved JSON exists. Otherwise this
        // empty instance remains and the list stays null, so the adapter reports zero rows.
        loginResoponse = new LoginResoponse();
        showStudentDetails();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        selectionRecycler.setLayoutManager(linearLayoutManager);
        selectionRecycler.setAdapter(studentSelectionAdapter);
        studentSelectionAdapter.setListener(this);
    }

    private void showStudentDetails() {
        String loginJson = SharedPrefsUtils.getString("account_prefs", "LoginResponse");
        if (loginJson != null) {
            loginResoponse = new Gson().fromJson(loginJson, LoginResoponse.class);

            studentModels = new ArrayList<>();

            for (int i = 0; i < loginResoponse.getLoginModelListz().size(); i++) {
                StudentModel student = new StudentModel(loginResoponse.getLoginModelListz().get(i), false);
                studentModels.add(student);
            }

            // selected writes DefaultStudent as a decimal string; with no saved value, index 0 is
            // active. Example: a stored "2" with three students gives active flags false, false,
            // true.
            int defaultPos;
            String defaultStud = SharedPrefsUtils.getString("account_prefs", "DefaultStudent");
            if (defaultStud == null) {
                defaultStud = "0";
            }
            defaultPos = Integer.parseInt(defaultStud);

            StudentModel student = new StudentModel(loginResoponse.getLoginModelListz().get(defaultPos), true);
            studentModels.set(defaultPos, student);

            studentSelectionAdapter.setList(studentModels);
            studentSelectionAdapter.notifyDataSetChanged();
        }

    }


    @Override
    public void selected(int pos) {
        // The value is saved first so that showStudentDetails re-marks the active row from it.
        SharedPrefsUtils.set("account_prefs", "DefaultStudent", String.valueOf(pos));
        showStudentDetails();

        Intent intent = new Intent();
        intent.putExtra("student", pos);
        setResult(RESULT_OK, intent);
        finish();
    }
}
