/*
 * Lists divisions in a RecyclerView, one staff_selection_parent row per Division. Each holder gets
 * the shared click listener when it is created and the pos value when it is bound, so checkbox
 * changes are reported as onClassClicked(row, pos). The listener must be set before rows are first
 * created, because holders made earlier keep the listener they were given.
 */
package com.torvavel.home.announcements.parent_dialog.divisionAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.R;
import com.torvavel.home.announcements.parent_dialog.adapter.ParentDialogAdapter;
import com.torvavel.home.announcements.parent_dialog.divisionAdapter.vh.DivisionVH;
import com.torvavel.model.Division;

import java.util.List;

public class DivisionAdapter extends RecyclerView.Adapter<DivisionVH> {

    List<Division> divisionList;
    ParentDialogAdapter.onParentClickListener parentClickListener;
    /**
     * Passed unchanged to every row on bind, so all rows of one adapter report the same second
     * argument to onClassClicked.
     */
    int pos;

    public void setParentClickListener(ParentDialogAdapter.onParentClickListener parentClickListener) {
        this.parentClickListener = parentClickListener;
    }

    public void setPos(int pos) {
        this.pos=pos;
    }

    public void setDivisionList(List<Division> divisionList) {
        this.divisionList = divisionList;
    }

    @NonNull
    @Override
    public DivisionVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_selection_parent, parent, false);
        return new DivisionVH(view,parentClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull DivisionVH holder, int position) {
        holder.displayDivision(divisionList.get(position),pos);
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as zero rows, so the adapter can be attached before
        // setDivisionList is called.
        return divisionList!=null?divisionList.size():0;
    }

}
