/*
 * Shows one student's profile. defaultStudent reads the stored login JSON, the index of the
 * default student and a domain prefix from "account_prefs". It picks that student from the stored
 * list, shows a progress indicator and asks the presenter for that student's profile by code.
 * onResponseSuccess hides the indicator, fills every text view from the first record of the
 * response and loads the photo with Glide. The `profile` field carries the domain between the two
 * methods, so defaultStudent must run before onResponseSuccess.
 */
package com.torvavel.ui.activity.parent_profile;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.torvavel.R;
import com.torvavel.SharedPrefsUtils;
import com.torvavel.model.LoginModel;
import com.torvavel.network.response.LoginResoponse;
import com.torvavel.presenter.parent_profile_presenter.ParentProfileActivityPresenter;
import com.torvavel.ui.activity.BaseActivity;
import com.google.gson.Gson;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ParentProfileActivityPresenter.class)
public class ParentProfileActivity extends BaseActivity<ParentProfileActivityPresenter> {
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvClass)
    TextView tvClass;
    @BindView(R.id.tvAdmissionNumber)
    TextView tvAdmissionNumber;
    @BindView(R.id.tvDivisionName)
    TextView tvDivisionName;
    @BindView(R.id.tvClassName)
    TextView tvClassName;
    @BindView(R.id.tvDateOfBirth)
    TextView tvDateOfBirth;
    @BindView(R.id.tvFatherName)
    TextView tvFatherName;
    @BindView(R.id.tvMothername)
    TextView tvMothername;
    @BindView(R.id.tvAddress1)
    TextView tvAddress1;
    @BindView(R.id.tvAddress2)
    TextView tvAddress2;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.tvPincode)
    TextView tvPincode;
    @BindView(R.id.tvEmergencyContact)
    TextView tvEmergencyContact;
    @BindView(R.id.tvBloodGroup)
    TextView tvBloodGroup;
    @BindView(R.id.tvGRNo)
    TextView tvGRNo;
    @BindView(R.id.tvSMSMobileNo)
    TextView tvSMSMobileNo;
    @BindView(R.id.tvFatherEmail)
    TextView tvFatherEmail;
    @BindView(R.id.tvMotherEmail)
    TextView tvMotherEmail;
    @BindView(R.id.imProfile)
    ImageView imProfile;
    /**
     * Domain prefix read from preferences in defaultStudent and put in front of the photo path in
     * onResponseSuccess; it stays null until defaultStudent runs.
     */
    String profile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_profile);
        // Starts the profile request as soon as the layout is set, so the progress indicator
        // appears while the screen first shows.
        defaultStudent();
    }

    public void onResponseSuccess(LoginResoponse loginResoponse) {
        hideProgress();
        // Only the first element of the response list is used; an empty list throws
        // IndexOutOfBoundsException here, before any view is filled.
        LoginModel loginModel = loginResoponse.getLoginModelListz().get(0);
        tvName.setText(loginModel.getStudentName());
        // Example: class "5" and division "A" give "Class - 5-A".
        tvClass.setText("Class - " + loginModel.getClassName() + "-" + loginModel.getDivision());
        tvAdmissionNumber.setText(loginModel.getAdmissionNumber());
        tvDivisionName.setText(loginModel.getDivision());
        tvClassName.setText(loginModel.getClassName());
        tvDateOfBirth.setText(loginModel.getDateOfBirth());
        tvFatherName.setText(loginModel.getFatherName());
        tvMothername.setText(loginModel.getMothername());
        // The two address parts are joined with no separator, for example "12 Main St" and "Near
        // Park" give "12 Main StNear Park"; the second view is then hidden, so its text is not
        // shown twice.
        tvAddress1.setText(loginModel.getAddress1() + loginModel.getAddress2());
        tvAddress2.setText(loginModel.getAddress2());
        tvAddress2.setVisibility(View.GONE);
        tvCity.setText(loginModel.getCity());
        tvPincode.setText(loginModel.getPincode());
        tvEmergencyContact.setText(loginModel.getEmergencyContact());
        tvBloodGroup.setText(loginModel.getBloodGroup());
        tvGRNo.setText(loginModel.getGRNo());
        // String.valueOf turns the number into text; if it were an int passed straight to setText,
        // Android would read it as a string resource id.
        tvSMSMobileNo.setText(String.valueOf(loginModel.getSMSMobileNo()));
        tvFatherEmail.setText(loginModel.getFatherEmail());
        tvMotherEmail.setText(loginModel.getMotherEmail());

        // The photo URL is the stored domain directly followed by the photo path, with no
        // separator added.
        Glide.with(ParentProfileActivity.this)
                .load(profile+loginModel.getPhotoPrefix())
                .into(imProfile);
    }

    /**
     * The "DefaultStudent" preference must hold a decimal index into the stored student list: null
     * or non-numeric text makes parseInt throw NumberFormatException, and an index outside the
     * list throws IndexOutOfBoundsException.
     */
    void defaultStudent() {
        showProgress();

        String loginJSON = SharedPrefsUtils.getString("account_prefs", "LoginResponse");
        String defaultStudent = SharedPrefsUtils.getString("account_prefs", "DefaultStudent");

        // Kept in a field because the photo is loaded later, in onResponseSuccess.
        profile =
                SharedPrefsUtils.getString("account_prefs", "DomainName");
        LoginModel loginModel = new Gson().fromJson(loginJSON, LoginResoponse.class).getLoginModelListz()
                .get(Integer.parseInt(defaultStudent));
        getPresenter().getStudentProfile(loginModel.getStudentCode());
    }
}
