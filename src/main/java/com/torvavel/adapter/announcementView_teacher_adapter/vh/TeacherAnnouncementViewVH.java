/*
 * Fills one announcement row and reports clicks on its image link. displayTeacherAnnouncement
 * stores the item and writes the description, the formatted date and a relative age such as "3
 * days ago". It then sets visibility from the item's attachments and the stored login type.
 * onImageClick later hands that same stored item to the listener.
 */
package com.torvavel.adapter.announcementView_teacher_adapter.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvavel.R;
import com.torvavel.SharedPrefsUtils;
import com.torvavel.adapter.BaseVH;
import com.torvavel.adapter.announcementView_teacher_adapter.TeacherAnnouncementViewAdapter;
import com.torvavel.model.ParentsAnnouncementData;
import com.torvavel.utils.TimeUtils;

import org.ocpsoft.prettytime.PrettyTime;

public class TeacherAnnouncementViewVH extends BaseVH {
    TeacherAnnouncementViewAdapter.TeacherAnnouncemnetListener announcementListener;
    /**
     * This is the last item bound, and onImageClick sends it, so a recycled holder reports
     * whichever row it currently shows.
     */
    ParentsAnnouncementData parentsAnnouncementData;

    @BindView(R.id.tvAnnouncementDescription)
    TextView tvAnnouncementDescription;

    @BindView(R.id.tvAnnouncementDate)
    TextView tvAnnouncementDate;

    @BindView(R.id.tvView)
    TextView tvView;

    @BindView(R.id.viewImage)
    TextView viewImage;

    @BindView(R.id.announcemet_date_ago)
    TextView announcemet_date_ago;

    @BindView(R.id.imDelete)
    ImageView imDelete;

    public TeacherAnnouncementViewVH(View itemView, TeacherAnnouncementViewAdapter.TeacherAnnouncemnetListener announcementListener) {
        super(itemView);
        this.announcementListener = announcementListener;
    }

    public void displayTeacherAnnouncement(ParentsAnnouncementData parentsAnnouncementData) {
        this.parentsAnnouncementData = parentsAnnouncementData;
        tvAnnouncementDescription.setText(parentsAnnouncementData.getAnnouncementDescription());
        tvAnnouncementDate.setText(TimeUtils.getDateForHomeworkDetails(parentsAnnouncementData.getAnnouncementDate()));

            tvView.setVisibility(View.GONE);


        // The image link shows when at least one of the two file fields is non-null and non-empty.
        // For example, file1 null with file2 set leaves it visible, while both null or empty hides
        // it.
        if ((parentsAnnouncementData.getAnnouncementFile1() == null || parentsAnnouncementData.getAnnouncementFile1().isEmpty())
                && (parentsAnnouncementData.getAnnouncementFile2() == null || parentsAnnouncementData.getAnnouncementFile2().isEmpty())){
            viewImage.setVisibility(View.GONE);
        }
        else {
            viewImage.setVisibility(View.VISIBLE);

        }


        // The login type is re-read on every bind. Only the value "parent" hides the delete icon;
        // any other value, including the empty default, leaves the icon's visibility unchanged.
        String loginType = SharedPrefsUtils.getString("account_prefs", "LoginType", "");
        if (loginType.equals("parent")){
           imDelete.setVisibility(View.INVISIBLE);
        }
        PrettyTime prettyTime = new PrettyTime();
        announcemet_date_ago.setText(prettyTime.format(TimeUtils.getDateFromString(parentsAnnouncementData.getAnnouncementDate())) );
    }

    @OnClick(R.id.viewImage)
    public void onImageClick() {
        // The null check lets a row exist without a listener, in which case clicks on the image
        // link do nothing.
        if (announcementListener != null)
            announcementListener.onViewImage(parentsAnnouncementData);
    }
}
