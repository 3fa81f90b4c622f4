/*
 * ButterKnife binding for SchoolStudentInfoDetailsActivityVH: the constructor assigns each of the
 * five TextView fields from the row, and unbind clears them again. No click handlers are attached.
 */
package com.torvavel.adapter.SchoolStudentInfoDetailsActivityAdapte;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavel.R;

public class SchoolStudentInfoDetailsActivityVH_ViewBinding implements Unbinder {
  private SchoolStudentInfoDetailsActivityVH target;

  public SchoolStudentInfoDetailsActivityVH_ViewBinding(SchoolStudentInfoDetailsActivityVH target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // is not a TextView, so a layout mismatch fails when the holder is created.
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tvClassName, "field 'tvClassName'", TextView.class);
    target.tvTotalStrength = Utils.findRequiredViewAsType(source, R.id.tvTotalStrength, "field 'tvTotalStrength'", TextView.class);
    target.tvTotalMale = Utils.findRequiredViewAsType(source, R.id.tvTotalMale, "field 'tvTotalMale'", TextView.class);
    target.tvTotalFemale = Utils.findRequiredViewAsType(source, R.id.tvTotalFemale, "field 'tvTotalFemale'", TextView.class);
    target.tvDivisionName = Utils.findRequiredViewAsType(source, R.id.tvDivisionName, "field 'tvDivisionName'", TextView.class);
  }

  @Override
  public void unbind() {
    SchoolStudentInfoDetailsActivityVH target = this.target;
    // Calling unbind twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassName = null;
    target.tvTotalStrength = null;
    target.tvTotalMale = null;
    target.tvTotalFemale = null;
    target.tvDivisionName = null;
  }
}
