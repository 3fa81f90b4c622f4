/*
 * Binds a staff row holder to the same three view ids that the type rows use, since staff rows
 * inflate the same layout: the check box, a nested list view and the name text. The constructor
 * throws if any required view is missing or is of the wrong class. unbind clears all three fields
 * once; calling it again throws IllegalStateException because the target was already released.
 */
package com.torvavel.ui.fragment.dialogFragments.staffSelection;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavel.R;

public class StaffSelectionChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffSelectionChildAdapter.ViewHolder target;

  @UiThread
  public StaffSelectionChildAdapter$ViewHolder_ViewBinding(
      StaffSelectionChildAdapter.ViewHolder target, View source) {
    this.target = target;

    target.staffParentCheckBbox = Utils.findRequiredViewAsType(source, R.id.staff_parent_checkBbox, "field 'staffParentCheckBbox'", CheckBox.class);
    target.staffChildAdapter = Utils.findRequiredViewAsType(source, R.id.staff_child_adapter, "field 'staffChildAdapter'", RecyclerView.class);
    target.staffNameText = Utils.findRequiredViewAsType(source, R.id.staff_name_text, "field 'staffNameText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffSelectionChildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.staffParentCheckBbox = null;
    target.staffChildAdapter = null;
    target.staffNameText = null;
  }
}
