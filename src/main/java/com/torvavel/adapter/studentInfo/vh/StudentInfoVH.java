/*
 * Fills one class row with its name and its total, male and female counts. A tap on cvIteam sends
 * the holder's current adapter position to the listener.
 */
package com.torvavel.adapter.studentInfo.vh;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvavel.R;
import com.torvavel.adapter.BaseVH;
import com.torvavel.adapter.studentInfo.StudentInfoAdapter;
import com.torvavel.model.ClassData;

public class StudentInfoVH extends BaseVH {

    @BindView(R.id.tvClassName)
    TextView tvClassName;
    @BindView(R.id.tvTotalStrength)
    TextView tvTotalStrength;
    @BindView(R.id.tvTotalMale)
    TextView tvTotalMale;
    @BindView(R.id.tvTotalFemale)
    TextView tvTotalFemale;
    private StudentInfoAdapter.onStudentClickListener listener;
    ClassData classData;
    public StudentInfoVH(View itemView, StudentInfoAdapter.onStudentClickListener listener) {
        super(itemView);
        this.listener = listener;
    }

    public void displayStudent(ClassData classData) {
        // Stored here, but a tap reports a position and not this object.
        this.classData=classData;
        tvClassName.setText(classData.getClassName());
        // If a count is an int, passing it straight to setText would look it up as a string
        // resource; String.valueOf shows the digits instead.
        tvTotalStrength.setText(String.valueOf(classData.getTotalStrength()));
        tvTotalMale.setText(String.valueOf(classData.getTotalMale()));
        tvTotalFemale.setText(String.valueOf(classData.getTotalFemale()));
    }


    @OnClick(R.id.cvIteam)
    public void onClickItem() {
        // getAdapterPosition gives the row's current place in the adapter, which can differ from
        // the position it was bound at.
        listener.onStudentClick(getAdapterPosition());
    }
}
