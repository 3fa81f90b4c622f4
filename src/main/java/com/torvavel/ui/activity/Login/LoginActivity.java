/*
 * Shows a sign-in form whose title depends on the "type" extra from the launching intent. It
 * checks that both fields are filled and passes the trimmed values to the LoginPresenter: a parent
 * goes through getLoginResponse, and every other type goes through getStaffResponse. The two
 * public result methods, onResponseSuccess and onStaffResponse, store the raw response JSON, a
 * logged-in flag and the login type under "account_prefs". They then open HomeActivity on a
 * cleared task. Later screens read the stored type to choose between parent and staff behaviour.
 */
package com.torvavel.ui.activity.Login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvavel.R;
import com.torvavel.SharedPrefsUtils;
import com.torvavel.network.response.LoginResoponse;
import com.torvavel.presenter.LoginPresenter.LoginPresenter;
import com.torvavel.ui.activity.BaseActivity;
import com.torvavel.ui.activity.Home.HomeActivity;

import nucleus5.factory.RequiresPresenter;

import retrofit2.Response;

/**
 * Lets Nucleus create the LoginPresenter instance that getPresenter() returns in onViewClicked.
 */
@RequiresPresenter(LoginPresenter.class)
public class LoginActivity extends BaseActivity<LoginPresenter> {

    @BindView(R.id.doLogin)
    CardView doLogin;

    @BindView(R.id.userMobileNo)
    AppCompatEditText userMobileNo;

    @BindView(R.id.userPassword)
    AppCompatEditText userPassword;

    @BindView(R.id.passwordLayout)
    LinearLayout passwordLayout;

    @BindView(R.id.tvPassword)
    TextView tvPassword;

    @BindView(R.id.tvTitle)
    TextView tvTitle;


    /**
     * Login role, read once in onCreate and never changed; it picks the title, the validation
     * message and the presenter call, and is saved as LoginType after a successful login.
     */
    String type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        //BindView
        ButterKnife.bind(this);
        // The extra must be present, since every later branch calls equals on it.
        type = getIntent().getStringExtra("type");

        // Any value other than "parent" or "teacher", including "staff", gets the principal title.
        if (type.equals("parent")) {
            tvTitle.setText("Sign-in to continue as parent");
        } else if (type.equals("teacher")) {
            tvTitle.setText("Sign-in to continue as teacher");
        } else {
            tvTitle.setText("Sign-in to continue as principal");
        }

        // Every branch shows passwordLayout and empties the mobile field, but only the non-parent
        // branches also clear the password field.
        if (type.equals("parent")) {
            passwordLayout.setVisibility(View.VISIBLE);
            userMobileNo.setText("");
        } else if (type.equals("teacher")) {
            userMobileNo.setText("");
            passwordLayout.setVisibility(View.VISIBLE);
            userPassword.setText("");
        } else {

            userMobileNo.setText("");
            passwordLayout.setVisibility(View.VISIBLE);
            userPassword.setText("");

        }
    }

    @OnClick(R.id.doLogin)
    public void onViewClicked() {


        // This check uses the untrimmed text, so a field holding only spaces passes and reaches
        // the presenter as an empty string after trim().
        if (userMobileNo.getText().toString().isEmpty()) {
            showToast("Enter mobile number");
            return;
        }

        // For parents the second field holds the admission number and goes to getLoginResponse.
        // Every other type, including teacher and principal, goes to getStaffResponse.
        if (type.equals("parent")) {
            if (userPassword.getText().toString().isEmpty()) {
                showToast("Enter Admission Number");
                return;
            }
            getPresenter().getLoginResponse(userMobileNo.getText().toString().trim(), userPassword.getText().toString().trim());
        } else if (type.equals("staff")) {
            if (userPassword.getText().toString().isEmpty()) {
                showToast("Enter password");
                return;
            }
            getPresenter().getStaffResponse(userMobileNo.getText().toString().trim(), userPassword.getText().toString().trim());
        } else {
            if (userPassword.getText().toString().isEmpty()) {
                showToast("Enter password");
                return;
            }
            getPresenter().getStaffResponse(userMobileNo.getText().toString().trim(), userPassword.getText().toString().trim());
        }

    }

    /**
     * Forwards to showToast; it is package-private, so callers in the same package can show a
     * message on this screen.
     */
    void showMessage(String message) {
        showToast(message);
    }


    /**
     * Only the raw JSON string is stored; the Retrofit response argument is not read.
     * DefaultStudent is reset to "0", which DoubtActivityList uses as a list index, so the first
     * student in the parent response becomes the selected one.
     */
    public void onResponseSuccess(final String response, Response<LoginResoponse> loginResoponseResponse) {

        SharedPrefsUtils.set("account_prefs", "LoginResponse", response);
        SharedPrefsUtils.set("account_prefs", "IsLoggedIn", true);
        SharedPrefsUtils.set("account_prefs", "DefaultStudent", "0");

        SharedPrefsUtils.set("account_prefs", "LoginType", type);
        Intent onBoarding = new Intent(this, HomeActivity.class);
        // With finish() below, this leaves HomeActivity at the root of a fresh task, so Back from
        // Home does not return to this form.
        onBoarding.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(onBoarding);
        finish();

    }

    /**
     * Same sequence as onResponseSuccess, but it leaves DefaultStudent untouched because staff
     * screens parse the stored response as StaffLoginResponse rather than picking a student by
     * index.
     */
    public void onStaffResponse(final String response) {

        SharedPrefsUtils.set("account_prefs", "LoginResponse", response);
        SharedPrefsUtils.set("account_prefs", "IsLoggedIn", true);
        SharedPrefsUtils.set("account_prefs", "LoginType", type);
        Intent onBoarding = new Intent(this, HomeActivity.class);
        onBoarding.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(onBoarding);
        finish();

    }
}
