/*
 * Row holder for one parent announcement: displayParentAnnouncement fills the texts, sets which
 * action views are visible, and keeps the item so the click handlers can forward it to the
 * adapter's listener. Each handler does nothing when no listener was supplied at construction. The
 * forwarded item is whatever was bound last, so after recycling a tap reports the row's current
 * contents.
 */
package com.torvavel.adapter.ParentAnnouncentAdapter.VH;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvavel.R;
import com.torvavel.adapter.BaseVH;
import com.torvavel.adapter.ParentAnnouncentAdapter.ParentAnnouncementAdapter;
import com.torvavel.model.ParentsAnnouncementData;
import com.torvavel.utils.TimeUtils;

import org.ocpsoft.prettytime.PrettyTime;

public class ParentAnnouncementVH extends BaseVH {

    @BindView(R.id.tvAnnouncementDescription)
    TextView tvAnnouncementDescription;

    @BindView(R.id.tvAnnouncementDate)
    TextView tvAnnouncementDate;

    @BindView(R.id.tvView)
    TextView tvView;

    @BindView(R.id.btUpdate)
    Button btUpdate;

    @BindView(R.id.imDelete)
    ImageView imDelete;

    @BindView(R.id.viewImage)
    TextView viewImage;

    @BindView(R.id.imProfile)
    ImageView imProfile;

    @BindView(R.id.announcemet_date_ago)
    TextView announcemet_date_ago;


    private ParentAnnouncementAdapter.onClickListener listener;

    public ParentAnnouncementVH(View itemView, ParentAnnouncementAdapter.onClickListener listener) {
        super(itemView);
        this.listener = listener;
    }

    ParentsAnnouncementData parentsAnnouncementData;

    public void displayParentAnnouncement(ParentsAnnouncementData parentsAnnouncementData) {


        // Visibility is reset on every bind because a recycled holder keeps the state of its
        // previous row; the update button stays hidden while delete and profile stay shown.
        btUpdate.setVisibility(View.GONE);
        imDelete.setVisibility(View.VISIBLE);

        imProfile.setVisibility(View.VISIBLE);


        // Kept for the click handlers, which run later and send this object to the listener.
        this.parentsAnnouncementData = parentsAnnouncementData;
        if (parentsAnnouncementData != null) {

            tvAnnouncementDescription.setText(parentsAnnouncementData.getAnnouncementDescription());
            tvAnnouncementDate.setText(TimeUtils.getDateForHomework (parentsAnnouncementData.getAnnouncementDate()));

        }

        // Shown when either file is present; a null file counts as none.
        if ((parentsAnnouncementData.getAnnouncementFile1() != null && !parentsAnnouncementData.getAnnouncementFile1().isEmpty())
                || (parentsAnnouncementData.getAnnouncementFile2() != null && !parentsAnnouncementData.getAnnouncementFile2().isEmpty())) {
            viewImage.setVisibility(View.VISIBLE);
        } else {
            viewImage.setVisibility(View.GONE);
        }

        tvAnnouncementDate.setText(TimeUtils.getDateForHomework(parentsAnnouncementData.getAnnouncementDate()));
        // PrettyTime renders the parsed date relative to the current time; for example, a date two
        // days back shows as "2 days ago".
        PrettyTime p = new PrettyTime();



        announcemet_date_ago.setText(p.format(TimeUtils.getDateFromString(parentsAnnouncementData.getAnnouncementDate())));



    }

    /**
     * Tapping either the view text or the whole message row triggers the same view action.
     */
    @OnClick({R.id.tvView, R.id.llMessageSent})
    public void onTvView() {
        if (listener != null) {
            listener.onViewClick(parentsAnnouncementData);
        }
    }

    @OnClick(R.id.btUpdate)
    public void onUpdateClick() {
        if (listener != null) {
            listener.onUpdateClick(parentsAnnouncementData);
        }
    }

    @OnClick(R.id.imDelete)
    public void onDeleteClick() {
        if (listener != null) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the row was removed or
            // is waiting for layout, so the callback has to handle that value.
            listener.onDeleteClick(parentsAnnouncementData, getAdapterPosition());
        }
    }

    @OnClick(R.id.viewImage)
    public void onImageViewClicked() {
        if (listener != null) {
            listener.onImageView(parentsAnnouncementData);
        }
    }

}
