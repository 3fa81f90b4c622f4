/*
 * Shows a list of staff members and narrows it as the user types. The full list and the shown list
 * start out as the same list, and performFiltering swaps the shown list for a new filtered one.
 * Binding and row count always read the shown list. Each view holder keeps the listener that was
 * set when the holder was created, so setListener must run before the first rows are laid out.
 */
package com.torvavel.adapter.principle_home_work_adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.R;
import com.torvavel.model.StaffListModel;

import java.util.ArrayList;
import java.util.List;

public class principleHomeWorkActivityAdapter extends RecyclerView.Adapter<principleHomeWorkActivityVH> {

    List<StaffListModel.Responsedata> staffList;

    /**
     * Both fields point to the same list, so with no filter applied every row is shown.
     */
    public void setStaffList(List<StaffListModel.Responsedata> responsedata) {
        this.staffList = responsedata;
        searchStaffList = responsedata;
    }

    onStaffClickListener listener;
    List<StaffListModel.Responsedata> searchStaffList;


    public void setListener(onStaffClickListener listener) {
        this.listener = listener;
    }

    @Override
    public principleHomeWorkActivityVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.principle_home_work_list, parent, false);
        return new principleHomeWorkActivityVH(v, listener);
    }

    @Override
    public void onBindViewHolder(principleHomeWorkActivityVH holder, int position) {
        holder.setStaffName(searchStaffList.get(position));
    }

    @Override
    public int getItemCount() {
        // Before setStaffList is called there are no rows.
        return searchStaffList != null ? searchStaffList.size() : 0;
    }

    public void performFiltering(CharSequence constraint) {
        String charString = constraint.toString();
        // An empty query puts back the full list, undoing any earlier filter.
        if (charString.isEmpty()) {
            searchStaffList = staffList;
            notifyDataSetChanged();

        } else {
            // Matches on staff name or staff code, ignoring case
            List<StaffListModel.Responsedata> filterList = new ArrayList<>();
            for (StaffListModel.Responsedata staff : staffList) {


                // Lowercases both sides and matches a substring of either field, so the query
                // "t-1" keeps staff code "T-12".
                if (staff.getStaffName().toLowerCase().contains(charString.toLowerCase()) || staff.getStaffCode().toLowerCase().contains(constraint.toString().toLowerCase())) {

                    filterList.add(staff);
                }
            }
            // staffList is never changed, so each new query filters the full list, not the last
            // result.
            searchStaffList = filterList;
            notifyDataSetChanged();

        }
    }

    public interface onStaffClickListener {
        void onStaffClick(StaffListModel.Responsedata staff);
    }


}
