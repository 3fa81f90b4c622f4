/*
 * Binds ListDialogFragment's title, search row, search field and list views after the base binding
 * has looked up the progress layout. It wires the cancel view to onCancelClicked through a
 * debouncing click listener. The cancel view is kept only here, not in the fragment, so that
 * unbind can remove its listener. unbind clears the four fields and that listener, then calls the
 * base unbind; a second call throws IllegalStateException.
 */
package com.torvavel.ui.fragment.dialogFragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavel.R;

public class ListDialogFragment_ViewBinding extends BaseDialogFragment_ViewBinding {
  private ListDialogFragment target;

  private View tvCancelView;

  public ListDialogFragment_ViewBinding(final ListDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    View view;
    // If any of these ids is missing from the layout, the required lookup throws, unlike the base
    // class's optional lookup.
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onCancelClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ListDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llSearch = null;
    target.etSearch = null;
    target.rvItems = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;

    super.unbind();
  }
}
