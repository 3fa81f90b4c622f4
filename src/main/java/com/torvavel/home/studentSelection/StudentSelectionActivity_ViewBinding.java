/*
 * Binds StudentSelectionActivity's RecyclerView field from the layout and clears it again on
 * unbind. The inherited fields go to BaseActivity_ViewBinding, first on bind and last on unbind,
 * and a second unbind throws.
 */
package com.torvavel.home.studentSelection;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.torvavel.R;
import com.torvavel.base.BaseActivity_ViewBinding;

public class StudentSelectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StudentSelectionActivity target;

  @UiThread
  public StudentSelectionActivity_ViewBinding(StudentSelectionActivity target) {
    // The window's decor view serves as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentSelectionActivity_ViewBinding(StudentSelectionActivity target, View source) {
    super(target, source);

    this.target = target;

    target.selectionRecycler = Utils.findRequiredViewAsType(source, R.id.selectionRecycler, "field 'selectionRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StudentSelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectionRecycler = null;

    super.unbind();
  }
}
