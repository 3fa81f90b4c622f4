/*
 * Adapter that lists divisions, inflating one student_info_list row per item and passing the
 * Division at each position to its holder's displayStudent. The list is set from outside and
 * stored by reference.
 */
package com.torvavel.adapter.SchoolStudentInfoDetailsActivityAdapte;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.R;
import com.torvavel.model.Division;

import java.util.List;

public class SchoolStudentInfoDetailsActivityAdapte extends RecyclerView.Adapter<SchoolStudentInfoDetailsActivityVH> {

    List<Division> divisionList;

    /**
     * Does not notify the adapter; callers refresh after setting.
     */
    public void setDivisionList(List<Division> divisionList) {
        this.divisionList = divisionList;
    }

    @Override
    public SchoolStudentInfoDetailsActivityVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.student_info_list, parent, false);
        return new SchoolStudentInfoDetailsActivityVH(itemView);
    }


    @Override
    public void onBindViewHolder(SchoolStudentInfoDetailsActivityVH holder, int position) {
        holder.displayStudent(divisionList.get(position));
    }

    @Override
    public int getItemCount() {

        // A null list counts as zero rows, so binding never reads a missing list.
        return divisionList != null ? divisionList.size() : 0;
    }


}
