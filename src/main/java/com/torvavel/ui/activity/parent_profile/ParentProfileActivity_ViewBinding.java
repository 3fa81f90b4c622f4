/*
 * Connects ParentProfileActivity's view fields to the views in its layout and clears them again.
 * The constructor looks up each id under a root view and assigns the result to the matching field.
 * unbind nulls those fields and may run only once. The superclass binding is constructed first and
 * unbound last, around this class's own fields.
 */
package com.torvavel.ui.activity.parent_profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.torvavel.R;
import com.torvavel.ui.activity.BaseActivity_ViewBinding;

public class ParentProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; null means the bindings have already been cleared.
   */
  private ParentProfileActivity target;

  @UiThread
  public ParentProfileActivity_ViewBinding(ParentProfileActivity target) {
    // With no root given, the window's decor view is searched, so every id must be somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentProfileActivity_ViewBinding(ParentProfileActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException quoting this field description if the
    // id is missing or the view has the wrong type, so one absent view stops the whole binding.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
    target.tvAdmissionNumber = Utils.findRequiredViewAsType(source, R.id.tvAdmissionNumber, "field 'tvAdmissionNumber'", TextView.class);
    target.tvDivisionName = Utils.findRequiredViewAsType(source, R.id.tvDivisionName, "field 'tvDivisionName'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tvClassName, "field 'tvClassName'", TextView.class);
    target.tvDateOfBirth = Utils.findRequiredViewAsType(source, R.id.tvDateOfBirth, "field 'tvDateOfBirth'", TextView.class);
    target.tvFatherName = Utils.findRequiredViewAsType(source, R.id.tvFatherName, "field 'tvFatherName'", TextView.class);
    target.tvMothername = Utils.findRequiredViewAsType(source, R.id.tvMothername, "field 'tvMothername'", TextView.class);
    target.tvAddress1 = Utils.findRequiredViewAsType(source, R.id.tvAddress1, "field 'tvAddress1'", TextView.class);
    target.tvAddress2 = Utils.findRequiredViewAsType(source, R.id.tvAddress2, "field 'tvAddress2'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    target.tvPincode = Utils.findRequiredViewAsType(source, R.id.tvPincode, "field 'tvPincode'", TextView.class);
    target.tvEmergencyContact = Utils.findRequiredViewAsType(source, R.id.tvEmergencyContact, "field 'tvEmergencyContact'", TextView.class);
    target.tvBloodGroup = Utils.findRequiredViewAsType(source, R.id.tvBloodGroup, "field 'tvBloodGroup'", TextView.class);
    target.tvGRNo = Utils.findRequiredViewAsType(source, R.id.tvGRNo, "field 'tvGRNo'", TextView.class);
    target.tvSMSMobileNo = Utils.findRequiredViewAsType(source, R.id.tvSMSMobileNo, "field 'tvSMSMobileNo'", TextView.class);
    target.tvFatherEmail = Utils.findRequiredViewAsType(source, R.id.tvFatherEmail, "field 'tvFatherEmail'", TextView.class);
    target.tvMotherEmail = Utils.findRequiredViewAsType(source, R.id.tvMotherEmail, "field 'tvMotherEmail'", TextView.class);
    target.imProfile = Utils.findRequiredViewAsType(source, R.id.imProfile, "field 'imProfile'", ImageView.class);
  }

  @Override
  public void unbind() {
    ParentProfileActivity target = this.target;
    // A second unbind throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding counts as unbound from this point on.
    this.target = null;

    // After these assignments any activity code that still touches a view field, such as a late
    // onResponseSuccess, gets a NullPointerException.
    target.tvName = null;
    target.tvClass = null;
    target.tvAdmissionNumber = null;
    target.tvDivisionName = null;
    target.tvClassName = null;
    target.tvDateOfBirth = null;
    target.tvFatherName = null;
    target.tvMothername = null;
    target.tvAddress1 = null;
    target.tvAddress2 = null;
    target.tvCity = null;
    target.tvPincode = null;
    target.tvEmergencyContact = null;
    target.tvBloodGroup = null;
    target.tvGRNo = null;
    target.tvSMSMobileNo = null;
    target.tvFatherEmail = null;
    target.tvMotherEmail = null;
    target.imProfile = null;

    // The superclass is released last, the reverse of the constructor's order.
    super.unbind();
  }
}
