/*
 * Turns the class list of a ClassWithDivisonResponse into rows, one ParentDialogVH per ClassData,
 * and passes the click listener to each holder it creates. The data object and the listener are
 * set from outside. The adapter does not notify itself when they change, so callers must call a
 * notify method afterwards.
 */
package com.torvavel.home.announcements.parent_dialog.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.R;
import com.torvavel.home.announcements.parent_dialog.adapter.vh.ParentDialogVH;
import com.torvavel.model.ClassData;
import com.torvavel.network.response.ClassWithDivisonResponse;

public class ParentDialogAdapter extends RecyclerView.Adapter<ParentDialogVH> {
    /**
     * Must be set before holders are created, because onCreateViewHolder hands it to each one.
     */
    ParentDialogAdapter.onParentClickListener parentClickListener;
    ClassWithDivisonResponse classWithDivisonResponse;

    public void setParentClickListener(ParentDialogAdapter.onParentClickListener parentClickListener) {
        this.parentClickListener = parentClickListener;
    }

    public void setClassWithDivisonResponse(ClassWithDivisonResponse classWithDivisonResponse) {
        this.classWithDivisonResponse = classWithDivisonResponse;
    }

    @NonNull
    @Override
    public ParentDialogVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type, including the default 0, uses the same row layout.
        switch (viewType) {
            case 0:
            default:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_selection_parent, parent, false);
                return new ParentDialogVH(view, parentClickListener);
        }
    }

    @Override
    public void onBindViewHolder(ParentDialogVH holder, int position) {
        holder.displayParentAnnouncement(classWithDivisonResponse.getClassDataList().get(position),position);
    }

    @Override
    public int getItemCount() {
        // A null class list yields zero rows, but the response object itself must be set before
        // this runs.
        return classWithDivisonResponse.getClassDataList() != null ? classWithDivisonResponse.getClassDataList().size() : 0;
    }


    /**
     * Called by the rows: onParentClick for expand and collapse, onParentCheckBoxClicked for the
     * class checkbox, and onClassClicked for a division. The dialog reads the division index first
     * and the class index second.
     */
    public interface onParentClickListener {
        void onParentClick(ClassData classData, int position);

        void onParentCheckBoxClicked(int position);

        void onClassClicked(int position, int pos);

    }
}
