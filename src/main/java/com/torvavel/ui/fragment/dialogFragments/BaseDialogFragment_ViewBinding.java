/*
 * Binds BaseDialogFragment's shared progress layout. The lookup is optional, so dialog layouts
 * without that view leave the field null instead of failing. unbind clears the field once and
 * throws on a second call. Subclass bindings call this constructor first and this unbind last.
 */
package com.torvavel.ui.fragment.dialogFragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavel.R;

public class BaseDialogFragment_ViewBinding implements Unbinder {
  private BaseDialogFragment target;

  public BaseDialogFragment_ViewBinding(BaseDialogFragment target, View source) {
    this.target = target;

    target.llProgress = Utils.findOptionalViewAsType(source, R.id.llProgress, "field 'llProgress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BaseDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llProgress = null;
  }
}
