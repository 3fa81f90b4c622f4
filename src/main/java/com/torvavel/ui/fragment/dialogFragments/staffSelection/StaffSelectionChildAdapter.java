/*
 * Shows one row per staff record of a single type and keeps each row's check box in step with the
 * record's selected flag. It reuses the type-row layout, hiding the nested list and forcing a
 * normal typeface on the name. The list is set through setItems and shared with the parent
 * adapter, which sets it again and refreshes after a type-wide tick.
 */
package com.torvavel.ui.fragment.dialogFragments.staffSelection;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torvavel.R;
import com.torvavel.model.StaffListModel;
import com.torvavel.ui.adapter.BaseVH;

import java.util.List;

public class StaffSelectionChildAdapter extends RecyclerView.Adapter<StaffSelectionChildAdapter.ViewHolder> {
  List<StaffListModel.Responsedata> staffs;
  StaffSelectionAdapter.ItemSelected itemSelected;


  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_selection_parent, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    holder.initHolder(staffs.get(position));
  }

  @Override
  public int getItemCount() {
    return staffs != null ? staffs.size() : 0;
  }

  /**
   * The list is kept by reference, so records changed by the parent's tick-all are what this
   * adapter binds. The caller must call notifyDataSetChanged afterwards.
   */
  void setItems(List<StaffListModel.Responsedata> list) {
    this.staffs = list;
  }

  public void setListener(StaffSelectionAdapter.ItemSelected itemSelected) {

    this.itemSelected = itemSelected;
  }

  class ViewHolder extends BaseVH {
    @BindView(R.id.staff_parent_checkBbox)
    CheckBox staffParentCheckBbox;
    @BindView(R.id.staff_child_adapter)
    RecyclerView staffChildAdapter;
    @BindView(R.id.staff_name_text)
    TextView staffNameText;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
    }

    void initHolder(StaffListModel.Responsedata staff) {
      staffNameText.setText(staff.getStaffName());
      staffNameText.setTypeface(null, Typeface.NORMAL);
      staffChildAdapter.setVisibility(View.GONE);
      // The new listener is set before the box is restored, so a recycled row's previous listener
      // cannot write into another record. Any call that setChecked triggers then writes back the
      // record's own flag, leaving it unchanged.
      staffParentCheckBbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
        if (isChecked) {
          staff.setSelected(true);
        } else {
          staff.setSelected(false);
        }
      });

      if (staff.isSelected()) {
        staffParentCheckBbox.setChecked(true);
      } else {
        staffParentCheckBbox.setChecked(false);
      }
    }
  }
}
