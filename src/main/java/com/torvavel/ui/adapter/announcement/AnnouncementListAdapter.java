/*
 * Shows one announcement row for each element of the model's responsedata array. setList supplies
 * the data and setPresenter supplies the callback object. Each bind fills the description, the
 * formatted date and a relative "ago" time. It then wires the row's taps to the
 * AnnouncementInterface methods, passing that row's data. The adapter never notifies itself, so
 * the caller refreshes the list after setList.
 */
package com.torvavel.ui.adapter.announcement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torvavel.R;
import com.torvavel.model.AnnouncementListModel;
import com.torvavel.ui.adapter.BaseVH;
import com.torvavel.utils.TimeUtils;

import org.ocpsoft.prettytime.PrettyTime;

public class AnnouncementListAdapter extends RecyclerView.Adapter<AnnouncementListAdapter.AnnouncementHolder> {
    /**
     * Stays null until setList is called.
     */
    AnnouncementListModel announcementListModel;
    /**
     * Every row tap calls straight into this object, so it must be set before the user can tap a
     * row.
     */
    AnnouncementInterface announcementInterface;

    @NonNull
    @Override
    public AnnouncementListAdapter.AnnouncementHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attach leaves the RecyclerView to add the row itself.
        return new AnnouncementListAdapter.AnnouncementHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.announcement_list_design, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AnnouncementListAdapter.AnnouncementHolder holder, int position) {
        // The adapter position indexes the responsedata array directly, so row order is array
        // order.
        holder.setHolderData(announcementListModel.getResponsedata()[position]);
    }

    @Override
    public int getItemCount() {
        // A null model or a model without a responsedata array gives zero rows, so nothing is
        // bound before setList is called.
        return announcementListModel != null && announcementListModel.getResponsedata() != null ? announcementListModel.getResponsedata().length : 0;
    }

    /**
     * The fields are filled by the matching binding class when BaseVH is constructed.
     */
    class AnnouncementHolder extends BaseVH {


        @BindView(R.id.anoouncement_descripton)
        TextView anoouncementDescripton;
        @BindView(R.id.viewAllStaffs)
        ImageView viewAllStaffs;
        @BindView(R.id.announcemet_date)
        TextView announcemetDate;
        @BindView(R.id.ivCancel_announcement)
        ImageView ivCancelAnnouncement;
        @BindView(R.id.update_button)
        TextView updateButton;
        @BindView(R.id.viewImage)
        TextView viewImage;
        @BindView(R.id.announcemet_date_ago)
        TextView announcemet_date_ago;

        public AnnouncementHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Runs on every bind, so a recycled holder gets new text, visibility and listeners for its
         * new element.
         */
        void setHolderData(AnnouncementListModel.Responsedata responsedata) {
            anoouncementDescripton.setText(responsedata.getAnnouncementDescription());
            announcemetDate.setText(TimeUtils.getDateForHomework(responsedata.getAnnouncementDate()));
            // Each staff name is followed by a line break, so names A and B give "A\nB\n", and the
            // click handler below passes "A\nB".
            StringBuilder staff = new StringBuilder();
            for (int i = 0; i < responsedata.getStaffList().length; i++) {
                staff.append(responsedata.getStaffList()[i].getStaffName());
                staff.append("\n");
            }

            // The view-image control is hidden only when both file strings are empty; one file is
            // enough to show it.
            if (responsedata.getAnnouncementFile2().isEmpty() && responsedata.getAnnouncementFile1().isEmpty()) {
                viewImage.setVisibility(View.GONE);
            } else
                viewImage.setVisibility(View.VISIBLE);

            // Drop the trailing line break after the last staff name
            viewAllStaffs.setOnClickListener(view -> announcementInterface.showAllStaffs(staff.length() > 0 ? staff.toString().substring(0, staff.toString().length() - 1) : ""));
            // The lambdas capture this bind's responsedata, so taps report the element currently
            // shown, not an earlier one.
            ivCancelAnnouncement.setOnClickListener(view -> announcementInterface.remove(responsedata));
            updateButton.setOnClickListener(view -> announcementInterface.updateAnnouncement(responsedata));
            itemView.setOnClickListener(view -> announcementInterface.viewAnnouncement(responsedata));
            // PrettyTime words the parsed date relative to the current time, such as "3 days ago".
            PrettyTime p = new PrettyTime();
            announcemet_date_ago.setText(p.format(TimeUtils.getDateFromString(responsedata.getAnnouncementDate())));
            // The update control is wired above but always hidden here, so its callback can't be
            // reached from the row.
            updateButton.setVisibility(View.GONE);

            viewImage.setOnClickListener(view -> announcementInterface.viewImage(responsedata));


        }
    }

    /**
     * Only swaps the reference, with no notify call.
     */
    public void setList(AnnouncementListModel announcementListModel) {
        this.announcementListModel = announcementListModel;
    }


    public void setPresenter(AnnouncementInterface announcementInterface) {
        this.announcementInterface = announcementInterface;
    }

    /**
     * Implemented by the screen that owns the adapter. Each method receives the tapped row's
     * element, or the joined staff names.
     */
    public interface AnnouncementInterface {
        void updateAnnouncement(AnnouncementListModel.Responsedata announcement);

        void remove(AnnouncementListModel.Responsedata announcement);

        void showAllStaffs(String staff);

        void viewAnnouncement(AnnouncementListModel.Responsedata announcement);

        void viewImage(AnnouncementListModel.Responsedata announcement);
    }
}
