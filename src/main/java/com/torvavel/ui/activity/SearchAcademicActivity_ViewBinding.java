/*
 * Connects SearchAcademicActivity's @BindView fields to views under a root view and wires clImage
 * to onViewClicked. unbind nulls the fields, detaches that listener and then lets the base binding
 * clean up.
 */
package com.torvavel.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavel.R;

public class SearchAcademicActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchAcademicActivity target;

  private View clImageView;

  public SearchAcademicActivity_ViewBinding(SearchAcademicActivity target) {
    // The window's decor view is searched when no root is passed, so the layout must be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public SearchAcademicActivity_ViewBinding(final SearchAcademicActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a view of another type makes findRequiredViewAsType throw with the quoted
    // field name.
    target.searchAcadamy = Utils.findRequiredViewAsType(source, R.id.searchAcadamy, "field 'searchAcadamy'", SearchView.class);
    target.searchSchoolRecyclerView = Utils.findRequiredViewAsType(source, R.id.categoryRecycler, "field 'searchSchoolRecyclerView'", RecyclerView.class);
    // clImage is fetched once as a View, then kept both as the cast field and in clImageView so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.clImage, "field 'clImage' and method 'onViewClicked'");
    target.clImage = Utils.castView(view, R.id.clImage, "field 'clImage'", CoordinatorLayout.class);
    clImageView = view;
    // The debouncing listener drops a click that comes too soon after the last one, so one fast
    // double tap opens MainActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.llProgress, "field 'llProgress'", LinearLayout.class);
    target.tvNoText = Utils.findRequiredViewAsType(source, R.id.tvNoText, "field 'tvNoText'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchAcademicActivity target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchAcadamy = null;
    target.searchSchoolRecyclerView = null;
    target.clImage = null;
    target.llProgress = null;
    target.tvNoText = null;

    // Removing the listener ensures the view no longer calls back into the unbound activity.
    clImageView.setOnClickListener(null);
    clImageView = null;

    super.unbind();
  }
}
