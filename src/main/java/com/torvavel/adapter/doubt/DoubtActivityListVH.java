/*
 * Binds one doubt row. setDoubt stores the doubt, shows the student name and both dates, and
 * decides whether the answer area and the add-answer button appear. Each of the three click
 * handlers forwards the stored doubt to the listener given at construction.
 */
package com.torvavel.adapter.doubt;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvavel.R;
import com.torvavel.SharedPrefsUtils;
import com.torvavel.adapter.BaseVH;
import com.torvavel.model.Doubt;

public class DoubtActivityListVH extends BaseVH {
    DoubtActivityListAdapter.onDoubtClickListener listener;

    @BindView(R.id.tvStuduentName)
    TextView tvStuduentName;

    @BindView(R.id.tvDate)
    TextView tvDate;

    @BindView(R.id.tvQdate)
    TextView tvQdate;

    @BindView(R.id.llAnswer)
    LinearLayout llAnswer;

    @BindView(R.id.btAddSound)
    Button btAddSound;

    /**
     * setDoubt sets this field. The click handlers pass whichever doubt was bound last, so
     * setDoubt has to run before any click.
     */
    Doubt doubt;
    public DoubtActivityListVH(View itemView, DoubtActivityListAdapter.onDoubtClickListener listener) {
        super(itemView);
        this.listener = listener;
    }

    public void setDoubt(Doubt doubt) {
        String loginType = SharedPrefsUtils.getString("account_prefs", "LoginType", "");
        // Parents never get the add-answer button, and nobody gets it once an answer exists.
        if (loginType.equals("parent")){
            btAddSound.setVisibility(View.GONE);
        }else if (doubt.getAFileName() != null && !doubt.getAFileName().isEmpty()){
            btAddSound.setVisibility(View.GONE);

        }else {
            btAddSound.setVisibility(View.VISIBLE);
        }

        this.doubt = doubt;
        tvStuduentName.setText(doubt.getStudentname());
        tvDate.setText(doubt.getADate());
        tvQdate.setText(doubt.getQDate());
        // The answer section appears only when the answer file name is non-empty. That is the same
        // case that hides the add-answer button for staff, so a staff row shows either the answer
        // or the button, never both.
        if (doubt.getAFileName() == null || doubt.getAFileName().isEmpty() || doubt.getAFileName().equals("")){
            llAnswer.setVisibility(View.GONE);
        } else {
            llAnswer.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.ivQuestionAudio)
    public void onQuestion() {
        // The listener is called without a null check, so the adapter must be given one before
        // rows are created.
        listener.onQuestionClick(doubt);
    }

    @OnClick(R.id.ivAnswerAudio)
    public void onAnswer() {
        listener.onAnswerClick(doubt);
    }

    @OnClick(R.id.btAddSound)
    public void oncvAnswer() {
        listener.staffAnswer(doubt);
    }
}
