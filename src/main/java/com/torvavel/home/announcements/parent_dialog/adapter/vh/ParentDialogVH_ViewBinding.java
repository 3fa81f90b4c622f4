/*
 * Finds the checkbox, the nested list and the name text in a row view, assigns them to
 * ParentDialogVH, and sends clicks on the row's click area to onParentClick. unbind clears these
 * links.
 */
package com.torvavel.home.announcements.parent_dialog.adapter.vh;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavel.R;

public class ParentDialogVH_ViewBinding implements Unbinder {
  private ParentDialogVH target;

  private View view7f0900fc;

  @UiThread
  public ParentDialogVH_ViewBinding(final ParentDialogVH target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the view is missing or has another type, so the row layout
    // must contain all three ids.
    target.staffParentCheckBbox = Utils.findRequiredViewAsType(source, R.id.staff_parent_checkBbox, "field 'staffParentCheckBbox'", CheckBox.class);
    target.staffChildRecycler = Utils.findRequiredViewAsType(source, R.id.staff_child_adapter, "field 'staffChildRecycler'", RecyclerView.class);
    target.staffNameText = Utils.findRequiredViewAsType(source, R.id.staff_name_text, "field 'staffNameText'", TextView.class);
    // The click area is kept only here and not as a field on the holder, so that unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.llParentClick, "method 'onParentClick'");
    view7f0900fc = view;
    // Debounced, so a second tap in quick succession does not toggle the expansion straight back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onParentClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentDialogVH target = this.target;
    // Unbinding twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.staffParentCheckBbox = null;
    target.staffChildRecycler = null;
    target.staffNameText = null;

    view7f0900fc.setOnClickListener(null);
    view7f0900fc = null;
  }
}
