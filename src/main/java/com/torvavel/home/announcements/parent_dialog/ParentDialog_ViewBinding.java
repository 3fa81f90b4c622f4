/*
 * Connects ParentDialog's annotated fields to views in its layout and routes the confirm button's
 * clicks to onSentClick; unbind undoes both.
 */
package com.torvavel.home.announcements.parent_dialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavel.R;
import com.torvavel.ui.fragment.dialogFragments.BaseDialogFragment_ViewBinding;

public class ParentDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
  private ParentDialog target;

  /**
   * Kept so that unbind can detach the click listener from the button.
   */
  private View view7f090188;

  @UiThread
  public ParentDialog_ViewBinding(final ParentDialog target, View source) {
    // Lets the base class bind its own fields first.
    super(target, source);

    this.target = target;

    View view;
    target.parentRecycler = Utils.findRequiredViewAsType(source, R.id.staffs_recycler, "field 'parentRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.staff_selection_complete, "field 'staffSelectionComplete' and method 'onSentClick'");
    target.staffSelectionComplete = Utils.castView(view, R.id.staff_selection_complete, "field 'staffSelectionComplete'", Button.class);
    view7f090188 = view;
    // ButterKnife's debouncing listener drops a click that arrives too soon after another, so a
    // quick double tap does not run onSentClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSentClick();
      }
    });
  }

  @Override
  public void unbind() {
    ParentDialog target = this.target;
    // A second unbind is rejected, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentRecycler = null;
    target.staffSelectionComplete = null;

    view7f090188.setOnClickListener(null);
    view7f090188 = null;

    super.unbind();
  }
}
