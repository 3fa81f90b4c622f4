/*
 * Binds the list and progress views of Student_info on top of the base toolbar binding, and routes
 * taps on the total count view to onTotalClick. That view is kept so unbind can remove its
 * listener.
 */
package com.torvavel.ui.activity.school_info.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavel.R;

public class Student_info_ViewBinding extends BaseFragment_ViewBinding {
  private Student_info target;

  private View tvTotalCountView;

  @UiThread
  public Student_info_ViewBinding(final Student_info target, View source) {
    super(target, source);

    this.target = target;

    target.rvStudentList = Utils.findRequiredViewAsType(source, R.id.rvStudentList, "field 'rvStudentList'", RecyclerView.class);
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.llProgress, "field 'llProgress'", LinearLayout.class);
    View view;
    // The count view is required; the message names the method it feeds.
    view = Utils.findRequiredView(source, R.id.tvTotalCount, "method 'onTotalClick'");
    tvTotalCountView = view;
    // DebouncingOnClickListener collapses rapid repeat taps into one call, so a quick double tap
    // does not open the graph twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTotalClick();
      }
    });
  }

  @Override
  public void unbind() {
    Student_info target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStudentList = null;
    target.llProgress = null;

    // Clearing the listener drops its hold on the fragment, so the view no longer references it
    // after unbind.
    tvTotalCountView.setOnClickListener(null);
    tvTotalCountView = null;

    // Base unbind comes last and clears toolbar.
    super.unbind();
  }
}
