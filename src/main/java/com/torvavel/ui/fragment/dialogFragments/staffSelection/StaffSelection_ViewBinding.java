/*
 * Binds the staff selection dialog to its views with ButterKnife, on top of the base dialog
 * binding. The constructor finds the staff list and the complete button, and a debouncing click
 * listener on the button calls onViewClicked. unbind clears both fields and the button listener,
 * then runs the base unbind last, after this class's own views are released.
 */
package com.torvavel.ui.fragment.dialogFragments.staffSelection;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavel.R;
import com.torvavel.ui.fragment.dialogFragments.BaseDialogFragment_ViewBinding;

public class StaffSelection_ViewBinding extends BaseDialogFragment_ViewBinding {
  private StaffSelection target;

  /**
   * Held so unbind can detach the click listener after target.staffSelectionComplete is already
   * null.
   */
  private View staffSelectionCompleteView;

  @UiThread
  public StaffSelection_ViewBinding(final StaffSelection target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.staffsRecycler = Utils.findRequiredViewAsType(source, R.id.staffs_recycler, "field 'staffsRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.staff_selection_complete, "field 'staffSelectionComplete' and method 'onViewClicked'");
    target.staffSelectionComplete = Utils.castView(view, R.id.staff_selection_complete, "field 'staffSelectionComplete'", Button.class);
    staffSelectionCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffSelection target = this.target;
    // A second unbind finds target null and throws, so the base unbind is also never reached
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.staffsRecycler = null;
    target.staffSelectionComplete = null;

    staffSelectionCompleteView.setOnClickListener(null);
    staffSelectionCompleteView = null;

    super.unbind();
  }
}
