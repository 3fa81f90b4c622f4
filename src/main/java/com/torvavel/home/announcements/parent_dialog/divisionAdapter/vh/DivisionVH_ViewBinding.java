/*
 * Connects a DivisionVH to its row layout by finding the checkbox, the nested RecyclerView and the
 * name text by id and assigning them to the holder's fields, and clears those fields again in
 * unbind.
 */
package com.torvavel.home.announcements.parent_dialog.divisionAdapter.vh;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavel.R;

public class DivisionVH_ViewBinding implements Unbinder {
  private DivisionVH target;

  public DivisionVH_ViewBinding(DivisionVH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, so the row
    // layout must contain all three views.
    target.staffParentCheckBbox = Utils.findRequiredViewAsType(source, R.id.staff_parent_checkBbox, "field 'staffParentCheckBbox'", CheckBox.class);
    target.staffChildAdapter = Utils.findRequiredViewAsType(source, R.id.staff_child_adapter, "field 'staffChildAdapter'", RecyclerView.class);
    target.staffNameText = Utils.findRequiredViewAsType(source, R.id.staff_name_text, "field 'staffNameText'", TextView.class);
  }

  @Override
  public void unbind() {
    DivisionVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later unbind hits the check above instead of
    // touching the holder again.
    this.target = null;

    target.staffParentCheckBbox = null;
    target.staffChildAdapter = null;
    target.staffNameText = null;
  }
}
