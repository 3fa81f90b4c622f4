/*
 * Lists one expandable row per staff type. Each row owns a child adapter over that type's staff
 * records, and the row's check box ticks or clears every record of its type at once. setItems must
 * run before binding, since it sizes the per-row flag arrays from the type list that
 * onBindViewHolder indexes by position. Row state that must outlast view recycling lives in the
 * adapter's arrays, and selection lives in the shared staff records that the child rows read.
 */
package com.torvavel.ui.fragment.dialogFragments.staffSelection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torvavel.R;
import com.torvavel.model.StaffListModel;
import com.torvavel.ui.adapter.BaseVH;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class StaffSelectionAdapter extends RecyclerView.Adapter<StaffSelectionAdapter.ViewHolder> {
  /**
   * Keyed by type name. Each list is shown by one row's child adapter, and its records are changed
   * in place.
   */
  Map<String, List<StaffListModel.Responsedata>> staffMap;
  ArrayList<String> staffType;
  ItemSelected itemSelected;
  boolean[] selects;
  boolean[] checks;
  /**
   * There is one flag per type, indexed by row position. True means the next tap on that row shows
   * its child list, and false means it hides it. Every flag starts as true. checks holds each
   * type's box, which starts unchecked.
   */
  public void setItems(Map<String, List<StaffListModel.Responsedata>> staff, ArrayList<String> staffType) {
    this.staffMap = staff;
    this.staffType = staffType;
    selects = new boolean[staffType.size()];
    Arrays.fill(selects, true);
    checks = new boolean[staffType.size()];
  }

  public void setListener(ItemSelected itemSelected) {
    this.itemSelected = itemSelected;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_selection_parent, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    holder.initHolder(staffType.get(position), staffMap, position);
  }

  @Override
  public int getItemCount() {
    // The count comes from the map's size while rows read staffType by position, so the two are
    // expected to hold the same types.
    return staffMap != null ? staffMap.size() : 0;
  }



  interface ItemSelected {
    void selected(List<StaffListModel.Responsedata> staff);
  }
  class ViewHolder extends BaseVH {
    @BindView(R.id.staff_parent_checkBbox)
    CheckBox staffParentCheckBbox;
    @BindView(R.id.staff_child_adapter)
    RecyclerView staffChildRecycler;
    @BindView(R.id.staff_name_text)
    TextView staffNameText;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
    }

    /**
     * Each bind builds a fresh child adapter, so a recycled row never keeps showing another type's
     * staff.
     */
    void initHolder(String type, Map<String, List<StaffListModel.Responsedata>> staffMap, int position) {
      staffNameText.setText(type);
      StaffSelectionChildAdapter childAdapter = new StaffSelectionChildAdapter();
      staffChildRecycler.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false));
      staffChildRecycler.setAdapter(childAdapter);
      childAdapter.setItems(staffMap.get(type));
      childAdapter.notifyDataSetChanged();
      // A recycled row shows this type's child list and box as its flags say. The old listener is
      // removed first, so restoring the box changes no staff.
      staffChildRecycler.setVisibility(selects[position] ? View.GONE : View.VISIBLE);
      staffParentCheckBbox.setOnCheckedChangeListener(null);
      staffParentCheckBbox.setChecked(checks[position]);
      // Tapping the row toggles its child list, and flipping selects[position] keeps that state
      // for when the row is rebound after scrolling. For example, the first tap on row 0 finds
      // true, sets it to false and shows the list; the next tap hides the list again.
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (selects[position]) {
            selects[position] = false;
            staffChildRecycler.setVisibility(View.VISIBLE);
          } else {
            staffChildRecycler.setVisibility(View.GONE);
            selects[position] = true;
          }
        }
      });

      // Ticking or clearing the type box gives every record of that type the same flag and rebinds
      // the child list, so each child box shows the new value. This listener is attached after the
      // setChecked above, so restoring the saved box state does not run it.
      staffParentCheckBbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          checks[position] = isChecked;
          if (isChecked) {
            for (int j = 0; j < staffMap.get(type).size(); j++) {
              staffMap.get(type).get(j).setSelected(true);
            }
            childAdapter.setItems(staffMap.get(type));
            childAdapter.notifyDataSetChanged();
          } else {
            for (int j = 0; j < staffMap.get(type).size(); j++) {
              staffMap.get(type).get(j).setSelected(false);
            }
            childAdapter.setItems(staffMap.get(type));
            childAdapter.notifyDataSetChanged();
          }
        }
      });
    }
  }
}
