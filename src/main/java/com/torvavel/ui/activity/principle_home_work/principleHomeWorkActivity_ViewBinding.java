/*
 * Assigns principleHomeWorkActivity's staff list, empty-state image and search view from the view
 * tree under a root view, and nulls them on unbind. The superclass binding is created first and
 * released last.
 */
package com.torvavel.ui.activity.principle_home_work;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.torvavel.R;
import com.torvavel.ui.activity.BaseActivity_ViewBinding;

public class principleHomeWorkActivity_ViewBinding extends BaseActivity_ViewBinding {
  private principleHomeWorkActivity target;

  @UiThread
  public principleHomeWorkActivity_ViewBinding(principleHomeWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public principleHomeWorkActivity_ViewBinding(principleHomeWorkActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing or has
    // another type; searchAcadamy must be the androidx SearchView, not the platform one.
    target.rvStaff = Utils.findRequiredViewAsType(source, R.id.rvStaff, "field 'rvStaff'", RecyclerView.class);
    target.no_announcement_text = Utils.findRequiredViewAsType(source, R.id.no_announcement_text, "field 'no_announcement_text'", ImageView.class);
    target.searchAcadamy = Utils.findRequiredViewAsType(source, R.id.searchAcadamy, "field 'searchAcadamy'", SearchView.class);
  }

  @Override
  public void unbind() {
    principleHomeWorkActivity target = this.target;
    // unbind may run only once; after it, the activity's three view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStaff = null;
    target.no_announcement_text = null;
    target.searchAcadamy = null;

    super.unbind();
  }
}
