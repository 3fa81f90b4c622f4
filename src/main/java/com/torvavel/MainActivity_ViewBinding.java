/*
 * Connects MainActivity's four view fields to views found by id, after BaseActivity_ViewBinding
 * binds the superclass's part, and routes clicks on clImage to onViewClicked. unbind reverses
 * this: it nulls the fields, removes the click listener, then lets the superclass unbind.
 */
package com.torvavel;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavel.ui.activity.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View view7f090074;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.desText = Utils.findRequiredViewAsType(source, R.id.desText, "field 'desText'", TextView.class);
    target.categoryRecycler = Utils.findRequiredViewAsType(source, R.id.categoryRecycler, "field 'categoryRecycler'", RecyclerView.class);
    // One lookup serves both the clImage field and the click binding; castView then checks that it
    // is a CoordinatorLayout.
    view = Utils.findRequiredView(source, R.id.clImage, "field 'clImage' and method 'onViewClicked'");
    target.clImage = Utils.castView(view, R.id.clImage, "field 'clImage'", CoordinatorLayout.class);
    view7f090074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mailToolBar = Utils.findRequiredViewAsType(source, R.id.mailToolBar, "field 'mailToolBar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.desText = null;
    target.categoryRecycler = null;
    target.clImage = null;
    target.mailToolBar = null;

    view7f090074.setOnClickListener(null);
    view7f090074 = null;

    super.unbind();
  }
}
