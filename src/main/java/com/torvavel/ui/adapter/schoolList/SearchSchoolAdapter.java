/*
 * Shows schools from a full list and a filtered list. setSchoolList points both fields at the same
 * list. performFiltering replaces only the filtered list and refreshes the rows. Each holder
 * receives the callback, its position, this adapter and selectedPosition. A chosen school comes
 * back through onSchoolSelected to the listener.
 */
package com.torvavel.ui.adapter.schoolList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.R;
import com.torvavel.model.SchoolListModel;
import com.torvavel.ui.adapter.schoolList.vh.SearchSchoolListVh;

import java.util.ArrayList;
import java.util.List;

public class SearchSchoolAdapter extends RecyclerView.Adapter<SearchSchoolListVh> {
    List<SchoolListModel.Responsedata> schoolList;
    List<SchoolListModel.Responsedata> schoolFilteredList;
    Context context;
    /**
     * -1 means no row is selected. It is handed to every holder on bind, and nothing in this class
     * changes it.
     */
    int selectedPosition = -1;
    onItemClickAction itemClickAction;

    public void setListener(onItemClickAction onItemClickAction) {
        this.itemClickAction = onItemClickAction;
    }

    /**
     * No copy is made, and no notify is called here.
     */
    public void setSchoolList(List<SchoolListModel.Responsedata> list) {
        this.schoolList = list;
        schoolFilteredList = list;
    }

    @NonNull
    @Override
    public SearchSchoolListVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_view, parent, false);
        return new SearchSchoolListVh(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchSchoolListVh holder, int position) {
        // Positions index the filtered list, so a reported position can differ from the school's
        // place in the full list.
        holder.setValues(schoolFilteredList.get(position), itemClickAction, position, this, selectedPosition);
    }

    /**
     * Forwards straight to the listener, which therefore must be set before a holder reports a
     * selection.
     */
    public void onSchoolSelected(int position, String schoolName, int schoolCode, String domainName, String parentDomainName, String schoolLogo) {
        itemClickAction.ItemClickAction(position, schoolName, schoolCode, domainName, parentDomainName, schoolLogo);
    }

    /**
     * An empty query restores the full list. Otherwise a school is kept if the query appears,
     * ignoring case, in its name or its code text. For example, "acad" keeps "Northfield Academy",
     * and "12" keeps a school with code 1203.
     */
    public void performFiltering(CharSequence charSequence) {
        String charString = charSequence.toString();
        if (charString.isEmpty()) {
            schoolFilteredList = schoolList;
            notifyDataSetChanged();
        } else {
            List<SchoolListModel.Responsedata> filterList = new ArrayList<>();
            for (SchoolListModel.Responsedata schoolModel : schoolList) {

                if (schoolModel.getSchoolName().toLowerCase().contains(charString.toLowerCase()) || schoolModel.getSchoolCode().toString().toLowerCase().contains(charSequence.toString().toLowerCase())) {

                    filterList.add(schoolModel);
                }
            }
            // A new list is built for every query, so the full list is never changed by filtering.
            schoolFilteredList = filterList;
            notifyDataSetChanged();


        }
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so the row count shrinks and grows with the current query.
        return schoolFilteredList.size() > 0 ? schoolFilteredList.size() : 0;
    }

    public interface onItemClickAction {
        public void ItemClickAction(int position, String schoolName, int schoolCode, String domainName, String parentDomainName, String schoolLogo);
    }

    String[] schoolNames = new String[]{"Northfield Academy", "Riverside Academy", "Lakeview Academy", "Hillcrest Academy"};
}
