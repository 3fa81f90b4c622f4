/*
 * Binds the three staff count labels of Staff_info_Fragment on top of the base toolbar binding.
 * Unbind clears them in reverse order: its own fields first, then the base class's.
 */
package com.torvavel.ui.activity.school_info.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.torvavel.R;

public class Staff_info_Fragment_ViewBinding extends BaseFragment_ViewBinding {
  private Staff_info_Fragment target;

  @UiThread
  public Staff_info_Fragment_ViewBinding(Staff_info_Fragment target, View source) {
    // The base binding runs first, so toolbar is set before the labels are bound.
    super(target, source);

    this.target = target;

    // Each label is required. A layout missing one of these ids makes binding throw, with the
    // quoted field name in the message.
    target.tvTotalStrength = Utils.findRequiredViewAsType(source, R.id.tvTotalStrength, "field 'tvTotalStrength'", TextView.class);
    target.tvTeacherTotalStrength = Utils.findRequiredViewAsType(source, R.id.tvTeacherTotalStrength, "field 'tvTeacherTotalStrength'", TextView.class);
    target.tvNonTeachingTotalStrength = Utils.findRequiredViewAsType(source, R.id.tvNonTeachingTotalStrength, "field 'tvNonTeachingTotalStrength'", TextView.class);
  }

  @Override
  public void unbind() {
    Staff_info_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalStrength = null;
    target.tvTeacherTotalStrength = null;
    target.tvNonTeachingTotalStrength = null;

    // Base unbind runs last and clears toolbar and its own target reference.
    super.unbind();
  }
}
