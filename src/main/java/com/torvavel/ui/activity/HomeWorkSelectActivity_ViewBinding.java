/*
 * Connects HomeWorkSelectActivity's view fields and click handlers to the views under a root view,
 * and undoes that in unbind. The three dropdown labels forward clicks to onViewClicked, and
 * homeworkSelection and llArrow forward clicks to onItemClicked. flStudent and llStaff are only
 * looked up and cast. Every clicked view is also stored in a field of this class so that unbind
 * can detach its listener after nulling the activity's fields, and the base unbind runs last.
 */
package com.torvavel.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavel.R;

public class HomeWorkSelectActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity from construction until unbind; null afterwards marks the bindings as
   * cleared.
   */
  private HomeWorkSelectActivity target;

  private View classDropdownClickView;

  private View divisionDropdownClickView;

  private View subjectDropdownClickView;

  private View homeworkSelectionClickView;

  private View llArrowClickView;

  /**
   * Uses the window's decor view as the root, so the ids are looked up anywhere in the activity's
   * window.
   */
  public HomeWorkSelectActivity_ViewBinding(HomeWorkSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeWorkSelectActivity_ViewBinding(final HomeWorkSelectActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method if the layout has no view
    // with this id.
    view = Utils.findRequiredView(source, R.id.class_dropdown_text, "field 'classDropdownText' and method 'onViewClicked'");
    target.classDropdownText = Utils.castView(view, R.id.class_dropdown_text, "field 'classDropdownText'", TextView.class);
    classDropdownClickView = view;
    // The debouncing listener ignores a click that comes right after an accepted one, so a double
    // tap does not send two list requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.division_dropdown_text, "field 'divisionDropdownText' and method 'onViewClicked'");
    target.divisionDropdownText = Utils.castView(view, R.id.division_dropdown_text, "field 'divisionDropdownText'", TextView.class);
    divisionDropdownClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subject_dropdown_text, "field 'subjectDropdownText' and method 'onViewClicked'");
    target.subjectDropdownText = Utils.castView(view, R.id.subject_dropdown_text, "field 'subjectDropdownText'", TextView.class);
    subjectDropdownClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeworkSelection, "field 'homeworkSelection' and method 'onItemClicked'");
    target.homeworkSelection = Utils.castView(view, R.id.homeworkSelection, "field 'homeworkSelection'", LinearLayout.class);
    homeworkSelectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one call,
    // so no view reference is kept for them.
    target.flStudent = Utils.findRequiredViewAsType(source, R.id.flStudent, "field 'flStudent'", LinearLayout.class);
    target.llStaff = Utils.findRequiredViewAsType(source, R.id.llStaff, "field 'llStaff'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llArrow, "field 'llArrow' and method 'onItemClicked'");
    target.llArrow = Utils.castView(view, R.id.llArrow, "field 'llArrow'", LinearLayout.class);
    llArrowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeWorkSelectActivity target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classDropdownText = null;
    target.divisionDropdownText = null;
    target.subjectDropdownText = null;
    target.homeworkSelection = null;
    target.flStudent = null;
    target.llStaff = null;
    target.llArrow = null;

    // Each stored view loses its click listener so it no longer calls into the activity.
    classDropdownClickView.setOnClickListener(null);
    classDropdownClickView = null;
    divisionDropdownClickView.setOnClickListener(null);
    divisionDropdownClickView = null;
    subjectDropdownClickView.setOnClickListener(null);
    subjectDropdownClickView = null;
    homeworkSelectionClickView.setOnClickListener(null);
    homeworkSelectionClickView = null;
    llArrowClickView.setOnClickListener(null);
    llArrowClickView = null;

    super.unbind();
  }
}
