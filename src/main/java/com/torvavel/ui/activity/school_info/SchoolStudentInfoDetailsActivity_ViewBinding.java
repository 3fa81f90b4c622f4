/*
 * Connects rvStudentList, llProgress and toolbar of SchoolStudentInfoDetailsActivity to views by
 * id on creation and nulls them on unbind.
 */
package com.torvavel.ui.activity.school_info;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.torvavel.R;
import com.torvavel.ui.activity.BaseActivity_ViewBinding;

public class SchoolStudentInfoDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SchoolStudentInfoDetailsActivity target;

  public SchoolStudentInfoDetailsActivity_ViewBinding(SchoolStudentInfoDetailsActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SchoolStudentInfoDetailsActivity_ViewBinding(SchoolStudentInfoDetailsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws, naming the field, if its id is missing or the view type does
    // not match.
    target.rvStudentList = Utils.findRequiredViewAsType(source, R.id.rvStudentList, "field 'rvStudentList'", RecyclerView.class);
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.llProgress, "field 'llProgress'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SchoolStudentInfoDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After the first unbind the target is null, so calling unbind again throws.
    this.target = null;

    target.rvStudentList = null;
    target.llProgress = null;
    target.toolbar = null;

    // The base class's bindings are released last, after this class's fields.
    super.unbind();
  }
}
