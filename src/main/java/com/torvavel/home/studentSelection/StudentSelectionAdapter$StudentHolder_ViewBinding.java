/*
 * Binds the four TextViews of one student row from the row view into a StudentHolder, and releases
 * them on unbind. It implements Unbinder directly rather than extending a base binding, so there
 * are no inherited fields to release; a second unbind throws IllegalStateException.
 */
package com.torvavel.home.studentSelection;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavel.R;

public class StudentSelectionAdapter$StudentHolder_ViewBinding implements Unbinder {
  private StudentSelectionAdapter.StudentHolder target;

  @UiThread
  public StudentSelectionAdapter$StudentHolder_ViewBinding(StudentSelectionAdapter.StudentHolder target,
      View source) {
    this.target = target;

    target.studentName = Utils.findRequiredViewAsType(source, R.id.studentName, "field 'studentName'", TextView.class);
    target.defaultText = Utils.findRequiredViewAsType(source, R.id.defaultText, "field 'defaultText'", TextView.class);
    // The field classTextSelection takes the view whose id is classSelection; the field name and
    // the id differ.
    target.classTextSelection = Utils.findRequiredViewAsType(source, R.id.classSelection, "field 'classTextSelection'", TextView.class);
    target.classRollNoSelection = Utils.findRequiredViewAsType(source, R.id.classRollNoSelection, "field 'classRollNoSelection'", TextView.class);
  }

  @Override
  public void unbind() {
    StudentSelectionAdapter.StudentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studentName = null;
    target.defaultText = null;
    target.classTextSelection = null;
    target.classRollNoSelection = null;
  }
}
