/*
 * Shows a dialog that lists staff grouped by type, with earlier picks already ticked, and hands
 * the whole grouped map to a listener when the complete button is pressed. setItems and
 * setListener must be called before the view is created, because onViewCreated reads the map, the
 * type list and the selection list, and the button handler calls the listener. Check state lives
 * in each staff record's selected flag, which the nested adapters change in place. So the map
 * handed back is the same object that was given to setItems.
 */
package com.torvavel.ui.fragment.dialogFragments.staffSelection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvavel.R;
import com.torvavel.model.StaffListModel;
import com.torvavel.ui.fragment.dialogFragments.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StaffSelection extends BaseDialogFragment implements StaffSelectionAdapter.ItemSelected {
  @BindView(R.id.staffs_recycler)
  RecyclerView staffsRecycler;
  @BindView(R.id.staff_selection_complete)
  Button staffSelectionComplete;
  Map<String, List<StaffListModel.Responsedata>> staff;
  ArrayList<String> staffType;
  Selected selected;
  ArrayList<String> selectedStaffs;

  /**
   * selectedStaffs may be null, which means no staff start ticked. The map and the type list are
   * kept by reference, so ticks made in the dialog change the caller's own records.
   */
  public void setItems(Map<String, List<StaffListModel.Responsedata>> staff, ArrayList<String> staffType, ArrayList<String> selectedStaffs) {
    this.staff = staff;
    this.staffType = staffType;
    this.selectedStaffs = selectedStaffs;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_staff_selection, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    ButterKnife.bind(this, view);
    StaffSelectionAdapter staffSelectionAdapter = new StaffSelectionAdapter();
    staffsRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    staffsRecycler.setAdapter(staffSelectionAdapter);

    // Marks a staff record selected when its code equals any entry in selectedStaffs. For example,
    // codes ["A2"] with a type holding A1 and A2 tick only A2. Flags are only set to true here, so
    // a record already selected stays ticked. Every name in staffType must be a key in staff, or
    // the size call throws NullPointerException.
    if (selectedStaffs!=null){
      for(int i=0; i<staffType.size(); i++) {
        for (int j = 0; j < staff.get(staffType.get(i)).size(); j++) {
          for (int k=0; k<selectedStaffs.size(); k++){
            if (selectedStaffs.get(k).equals(staff.get(staffType.get(i)).get(j).getStaffCode())){
              staff.get(staffType.get(i)).get(j).setSelected(true);
            }
          }
        }
      }
    }


    staffSelectionAdapter.setItems(staff, staffType);
    staffSelectionAdapter.notifyDataSetChanged();
  }

  public void setListener(Selected selected) {
    this.selected = selected;
  }

  @Override
  public void selected(List<StaffListModel.Responsedata> staff) {
    showToast(staff.toString());
  }

  @OnClick(R.id.staff_selection_complete)
  public void onViewClicked() {
    // The dialog is dismissed first, and then the listener gets the map, holding whatever selected
    // flags the rows left on each record.
    dismiss();
    selected.selectedStaff(staff);
  }

  public interface Selected {
    void selectedStaff(Map<String, List<StaffListModel.Responsedata>> staff);
  }
}
