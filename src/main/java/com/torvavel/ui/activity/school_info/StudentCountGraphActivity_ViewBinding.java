/*
 * Binds tvTotalStrength and toolbar of StudentCountGraphActivity to views by id on creation and
 * nulls them on unbind.
 */
package com.torvavel.ui.activity.school_info;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.torvavel.R;
import com.torvavel.ui.activity.BaseActivity_ViewBinding;

public class StudentCountGraphActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StudentCountGraphActivity target;

  public StudentCountGraphActivity_ViewBinding(StudentCountGraphActivity target) {
    // Uses the decor view as the search root, so the layout has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public StudentCountGraphActivity_ViewBinding(StudentCountGraphActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws, naming the field, if the id is absent or the view is not a TextView.
    target.tvTotalStrength = Utils.findRequiredViewAsType(source, R.id.tvTotalStrength, "field 'tvTotalStrength'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    StudentCountGraphActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw.
    this.target = null;

    target.tvTotalStrength = null;
    target.toolbar = null;

    // The base class's bindings are released after this class's own fields.
    super.unbind();
  }
}
