/*
 * Shows a list of classes, one row per ClassData. Each holder gets the listener at creation. A tap
 * reports only the row position, so the listener must read the item from the same list it gave
 * here.
 */
package com.torvavel.adapter.studentInfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.R;
import com.torvavel.adapter.studentInfo.vh.StudentInfoVH;
import com.torvavel.model.ClassData;

import java.util.List;

public class StudentInfoAdapter extends RecyclerView.Adapter<StudentInfoVH> {

    private List<ClassData> classDataList;
    private onStudentClickListener listener;

    public void setClassDataList(List<ClassData> classDataList) {
        this.classDataList = classDataList;
    }

    /**
     * Holders keep the listener they had when created, so set it before rows are created.
     */
    public void setListener(onStudentClickListener listener) {
        this.listener = listener;
    }

    @Override
    public StudentInfoVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.student_info_list, parent, false);
        return new StudentInfoVH(v, listener);
    }

    @Override
    public void onBindViewHolder(StudentInfoVH holder, int position) {
        holder.displayStudent(classDataList.get(position));
    }

    @Override
    public int getItemCount() {
        // Before a list is set there are no rows.
        return classDataList != null ? classDataList.size() : 0;
    }

    public interface onStudentClickListener {
        /**
         * Gets a position, not an item, so it depends on the list not changing between the tap and
         * the lookup.
         */
        void onStudentClick(int adapterPosition);
    }
}
