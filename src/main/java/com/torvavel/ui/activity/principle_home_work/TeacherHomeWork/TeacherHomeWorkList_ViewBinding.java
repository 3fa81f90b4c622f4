/*
 * Attaches TeacherHomeWorkList's homeWorkRecycler field to its view by id and detaches it on
 * unbind, on top of whatever the base binding handles.
 */
package com.torvavel.ui.activity.principle_home_work.TeacherHomeWork;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.torvavel.R;
import com.torvavel.ui.activity.BaseActivity_ViewBinding;

public class TeacherHomeWorkList_ViewBinding extends BaseActivity_ViewBinding {
  private TeacherHomeWorkList target;

  public TeacherHomeWorkList_ViewBinding(TeacherHomeWorkList target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public TeacherHomeWorkList_ViewBinding(TeacherHomeWorkList target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is absent or the view is not a RecyclerView.
    target.homeWorkRecycler = Utils.findRequiredViewAsType(source, R.id.homeWorkRecycler, "field 'homeWorkRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeacherHomeWorkList target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeWorkRecycler = null;

    super.unbind();
  }
}
