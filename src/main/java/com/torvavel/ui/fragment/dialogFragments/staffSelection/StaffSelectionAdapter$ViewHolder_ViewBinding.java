/*
 * Binds the staff type row holder to its three required views by id with ButterKnife: the type's
 * check box, the nested list of its staff and the type name text. The constructor throws if a view
 * is missing or is of the wrong class, naming the field in the message. unbind clears the three
 * fields and may run only once; a second call throws IllegalStateException.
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

public class StaffSelectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffSelectionAdapter.ViewHolder target;

  @UiThread
  public StaffSelectionAdapter$ViewHolder_ViewBinding(StaffSelectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.staffParentCheckBbox = Utils.findRequiredViewAsType(source, R.id.staff_parent_checkBbox, "field 'staffParentCheckBbox'", CheckBox.class);
    target.staffChildRecycler = Utils.findRequiredViewAsType(source, R.id.staff_child_adapter, "field 'staffChildRecycler'", RecyclerView.class);
    target.staffNameText = Utils.findRequiredViewAsType(source, R.id.staff_name_text, "field 'staffNameText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffSelectionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.staffParentCheckBbox = null;
    target.staffChildRecycler = null;
    target.staffNameText = null;
  }
}
