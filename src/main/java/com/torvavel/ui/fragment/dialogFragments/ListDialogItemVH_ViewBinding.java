/*
 * Connects a list dialog row holder to its views with ButterKnife. The constructor finds the
 * required text view and check box by id, stores them in the holder's fields and installs
 * debouncing click listeners, and unbind reverses all of that. A tap on the text runs
 * onItemClicked and then onCheckboxClicked, while a tap on the box runs only onCheckboxClicked.
 */
package com.torvavel.ui.fragment.dialogFragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavel.R;

public class ListDialogItemVH_ViewBinding implements Unbinder {
  private ListDialogItemVH target;

  /**
   * Kept so unbind can still detach this view's listener after target.tvItem has been set to null.
   */
  private View tvItemView;

  private View cbSelectView;

  @UiThread
  public ListDialogItemVH_ViewBinding(final ListDialogItemVH target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvItem, "field 'tvItem', method 'onItemClicked', and method 'onCheckboxClicked'");
    target.tvItem = Utils.castView(view, R.id.tvItem, "field 'tvItem'", TextView.class);
    tvItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked();
        target.onCheckboxClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cbSelect, "field 'cbSelect' and method 'onCheckboxClicked'");
    target.cbSelect = Utils.castView(view, R.id.cbSelect, "field 'cbSelect'", CheckBox.class);
    cbSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckboxClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListDialogItemVH target = this.target;
    // The target field doubles as the bound flag, so unbind works once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
    target.cbSelect = null;

    tvItemView.setOnClickListener(null);
    tvItemView = null;
    cbSelectView.setOnClickListener(null);
    cbSelectView = null;
  }
}
