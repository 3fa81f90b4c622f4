/*
 * Binds AlertDialogFragment's title, message and two button views on top of the base binding,
 * which runs first through super. Each button view is stored in the fragment and also given a
 * debouncing click listener that calls onYesClicked or onNoClicked. unbind clears the fragment's
 * fields and both listeners, then lets the base binding clear its own. Calling it twice throws
 * IllegalStateException.
 */
package com.torvavel.ui.fragment.dialogFragments;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavel.R;

public class AlertDialogFragment_ViewBinding extends BaseDialogFragment_ViewBinding {
  private AlertDialogFragment target;

  private View tvYesView;

  private View tvNoView;

  public AlertDialogFragment_ViewBinding(final AlertDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvYes, "field 'tvYes' and method 'onYesClicked'");
    // castView checks that the found view is a TextView before storing it in the fragment, while
    // the raw view is kept here so unbind can remove its listener.
    target.tvYes = Utils.castView(view, R.id.tvYes, "field 'tvYes'", TextView.class);
    tvYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNo, "field 'tvNo' and method 'onNoClicked'");
    target.tvNo = Utils.castView(view, R.id.tvNo, "field 'tvNo'", TextView.class);
    tvNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AlertDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.tvYes = null;
    target.tvNo = null;

    tvYesView.setOnClickListener(null);
    tvYesView = null;
    tvNoView.setOnClickListener(null);
    tvNoView = null;

    // Base cleanup runs after this class's own, the reverse of the constructor's order.
    super.unbind();
  }
}
