/*
 * A RecyclerView adapter that shows an array of homework entries, one card each, and forwards taps
 * to an OnClickAction. Callers set the array with setList and the callback with setListener.
 * getItemCount treats a null array as empty. Each holder reads the login type from the account
 * preferences to choose whether the remove icon shows. setItems fills each card's subject,
 * description, title, relative age and formatted date. A card tap passes the whole entry, and a
 * remove tap passes its homework code parsed as an int.
 */
package com.torvavel.home.HomeWork;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvavel.R;
import com.torvavel.model.HomeWorkViewPojo;
import com.torvavel.utils.TimeUtils;

import org.ocpsoft.prettytime.PrettyTime;

import static com.torvavel.constants.Constant.ACCOUNT_PREFS;

public class HomeworkAdapter extends RecyclerView.Adapter<HomeworkAdapter.homeworkHolder> {

    Context context;
    HomeWorkViewPojo.Responsedata[] responsedata;
    OnClickAction onClickAction;
    /**
     * Read by each holder's constructor, so a change through setPrinciple only affects holders
     * created after it.
     */
    boolean isPrinciple = false;

    public HomeworkAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public homeworkHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.homework_design, viewGroup, false);
        return new homeworkHolder(view, this.onClickAction);
    }

    @Override
    public void onBindViewHolder(@NonNull final homeworkHolder homeworkHolder, final int i) {

        // Both listeners are set again on every bind and capture i, so a recycled holder reports
        // the entry it now shows.
        homeworkHolder.setItems(responsedata[i]);
        homeworkHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickAction.OnClickAction(responsedata[i]);
            }
        });
        homeworkHolder.ivCancelHomework.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code string is parsed here, so a non-numeric code throws
                // NumberFormatException on the tap.
                onClickAction.remove(Integer.parseInt(responsedata[i].getHomeWorkCode()));
            }
        });


    }

    @Override
    public int getItemCount() {
        return responsedata != null ? responsedata.length : 0;
    }

    public void setListener(OnClickAction onClickAction) {
        this.onClickAction = onClickAction;
    }

    class homeworkHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cvMain)
        LinearLayout cvMain;
        @BindView(R.id.homeworkShorDes)
        TextView homeworkShorDes;
        @BindView(R.id.homeworkSubjectName)
        TextView homeworkSubjectName;
        @BindView(R.id.homeworkTitle)
        TextView homeworkTitle;
        @BindView(R.id.ivCancelHomework)
        ImageView ivCancelHomework;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvDayAgo)
        TextView tvDayAgo;

        View view;
        Context context;
        String type;

        public homeworkHolder(@NonNull View itemView, OnClickAction onClickAction) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            view = itemView;
            context = itemView.getContext();
            // A LoginType missing from ACCOUNT_PREFS reads as "", which shows the remove icon.
            SharedPreferences sharedPref = itemView.getContext().getSharedPreferences(ACCOUNT_PREFS, Context.MODE_PRIVATE);
            type = sharedPref.getString("LoginType", "");
            if (type.equals("parent")) {
                ivCancelHomework.setVisibility(View.INVISIBLE);
            } else {
                ivCancelHomework.setVisibility(View.VISIBLE);
            }
            // This check comes after the login-type check and overrides it; GONE also frees the
            // icon's space, where INVISIBLE keeps it.
            if (isPrinciple) {
                ivCancelHomework.setVisibility(View.GONE);
            }
        }


        public void setItems(HomeWorkViewPojo.Responsedata responsedata) {
            homeworkSubjectName.setText(responsedata.getSubjectName());
            homeworkShorDes.setText(responsedata.getShortDescription());
            homeworkTitle.setText(responsedata.getHomeworkTitel());
            PrettyTime p = new PrettyTime();
            // PrettyTime formats the parsed date relative to now, so a date three days back shows
            // as "3 days ago".
            tvDayAgo.setText(p.format(TimeUtils.getDateFromString(responsedata.getHomeworkDate())));

            // tvDate shows the same homework date as an absolute date formatted by TimeUtils.
            tvDate.setText(TimeUtils.getDateForHomeworkDetails(responsedata.getHomeworkDate()));
        }

        @OnClick(R.id.cvMain)
        public void cardClick() {

        }
    }

    /**
     * Only the reference is stored and the adapter is not notified, so an array set after the list
     * is shown appears only after a refresh is triggered.
     */
    public void setList(HomeWorkViewPojo.Responsedata[] responsedata) {
        this.responsedata = responsedata;
    }

    /**
     * Set through setListener; OnClickAction gets the tapped entry, and remove gets its homework
     * code.
     */
    public interface OnClickAction {
        void OnClickAction(HomeWorkViewPojo.Responsedata responsedata);

        void remove(int homeworkCode);
    }


    public void setPrinciple(boolean principle) {
        isPrinciple = principle;
    }
}
