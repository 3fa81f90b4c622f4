/*
 * Feeds a RecyclerView with announcement rows. Callers hand over a list and a listener through the
 * setters. Each row is inflated from parent_announcemet_list and gets a TeacherAnnouncementViewVH
 * that carries the listener, and binding passes the item at a position to that holder. The list is
 * kept by reference, so after swapping it the caller has to notify the adapter of the change.
 */
package com.torvavel.adapter.announcementView_teacher_adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.R;
import com.torvavel.adapter.announcementView_teacher_adapter.vh.TeacherAnnouncementViewVH;
import com.torvavel.model.ParentsAnnouncementData;

import java.util.List;

public class TeacherAnnouncementViewAdapter extends RecyclerView.Adapter<TeacherAnnouncementViewVH> {
    List<ParentsAnnouncementData> parentsAnnouncementDataList;
    /**
     * Each holder captures this when it is created, so setAnnouncementListener must run before
     * rows are first inflated for those holders to receive it.
     */
    TeacherAnnouncemnetListener announcementListener;

    public void setAnnouncementListener(TeacherAnnouncemnetListener announcementListener) {
        this.announcementListener = announcementListener;
    }

    public void setParentsAnnouncementDataList(List<ParentsAnnouncementData> parentsAnnouncementDataList) {
        this.parentsAnnouncementDataList = parentsAnnouncementDataList;
    }

    @Override
    public TeacherAnnouncementViewVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.parent_announcemet_list, parent, false);
        return new TeacherAnnouncementViewVH(view, announcementListener);
    }

    @Override
    public void onBindViewHolder(TeacherAnnouncementViewVH holder, int position) {
        holder.displayTeacherAnnouncement(parentsAnnouncementDataList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the view can be attached before any data has been
        // set.
        return parentsAnnouncementDataList !=null ? parentsAnnouncementDataList.size() : 0;
    }

    public interface TeacherAnnouncemnetListener{
        void onViewImage(ParentsAnnouncementData parentsAnnouncementData);
    }
}
