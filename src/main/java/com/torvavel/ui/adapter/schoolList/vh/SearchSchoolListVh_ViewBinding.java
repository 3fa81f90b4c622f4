/*
 * Connects SearchSchoolListVh to its row layout. The constructor looks up the image and name views
 * by id, stores them in the holder, and attaches a debouncing click listener to the parent layout
 * that calls onParentClickAction. unbind reverses this once by clearing the holder's fields and
 * the listener; a second call throws IllegalStateException.
 */
package com.torvavel.ui.adapter.schoolList.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavel.R;

public class SearchSchoolListVh_ViewBinding implements Unbinder {
  private SearchSchoolListVh target;

  private View llParentView;

  public SearchSchoolListVh_ViewBinding(final SearchSchoolListVh target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    View view;
    // The parent view is kept only here so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.llParent, "method 'onParentClickAction'");
    llParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onParentClickAction();
      }
    });
  }

  @Override
  public void unbind() {
    SearchSchoolListVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvName = null;

    llParentView.setOnClickListener(null);
    llParentView = null;
  }
}
