/*
 * Adapter that shows a list of parent announcements, inflating one row per item and handing each
 * row's taps to a single callback interface. The list and the listener are both set from outside.
 * The listener is copied into each holder when that holder is created, and binding passes the item
 * at the requested position to the holder's display method.
 */
package com.torvavel.adapter.ParentAnnouncentAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.R;
import com.torvavel.adapter.ParentAnnouncentAdapter.VH.ParentAnnouncementVH;
import com.torvavel.model.ParentsAnnouncementData;

import java.util.List;

public class ParentAnnouncementAdapter extends RecyclerView.Adapter<ParentAnnouncementVH> {
    List<ParentsAnnouncementData> parentsAnnouncementDataList;

    onClickListener listener;

    public interface onClickListener {
        void onViewClick(ParentsAnnouncementData parentsAnnouncementData);

        void onUpdateClick(ParentsAnnouncementData parentsAnnouncementData);

        /**
         * position is the holder's adapter position read at click time, not at bind time.
         */
        void onDeleteClick(ParentsAnnouncementData parentsAnnouncementData, int position);

        void onImageView(ParentsAnnouncementData parentsAnnouncementData);

    }


    /**
     * Holders keep the listener they got at creation, so set it before rows are created; holders
     * built earlier keep null and ignore taps.
     */
    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the caller's list as is and does not refresh the view; callers notify the adapter
     * afterwards.
     */
    public void setParentsAnnouncementDataList(List<ParentsAnnouncementData> parentsAnnouncementDataList) {
        this.parentsAnnouncementDataList = parentsAnnouncementDataList;
    }

    @Override
    public ParentAnnouncementVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.parent_announcemet_list, parent, false);
        return new ParentAnnouncementVH(itemView, listener);
    }



    @Override
    public void onBindViewHolder(ParentAnnouncementVH holder, int position) {
        holder.displayParentAnnouncement(parentsAnnouncementDataList.get(position));
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty, so onBindViewHolder is never reached before a list is set.
        return parentsAnnouncementDataList != null ? parentsAnnouncementDataList.size() : 0;
    }
}
