/*
 * Lists StudentModel rows in a RecyclerView and reports which row was tapped. The activity
 * supplies the list with setList and must call notifyDataSetChanged itself, since setList only
 * stores the reference. It also registers a StudentSelected listener, which each row's click
 * handler calls with that row's adapter position.
 */
package com.torvavel.home.studentSelection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torvavel.R;
import com.torvavel.model.StudentModel;
import com.torvavel.ui.adapter.BaseVH;

import java.util.ArrayList;

public class StudentSelectionAdapter extends RecyclerView.Adapter<StudentSelectionAdapter.StudentHolder> {

    ArrayList<StudentModel> studentModels;

    /**
     * Null until setListener runs; it must be set before any row is tapped, because the click
     * handler calls it directly.
     */
    StudentSelected studentSelected;

    public interface StudentSelected{
        void selected(int pos);
    }

    @NonNull
    @Override
    public StudentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.selection_design_student, parent, false);
        return new StudentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StudentHolder holder, int position) {
        holder.onBind(studentModels.get(position));
    }

    public void setList(ArrayList<StudentModel> list){
        this.studentModels = list;
    }

    public void setListener(StudentSelected studentSelected){
        this.studentSelected = studentSelected;
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, so the RecyclerView can be attached before
        // setList is called.
        return studentModels != null ? studentModels.size() : 0;
    }

    class StudentHolder extends BaseVH{

        @BindView(R.id.studentName)
        TextView studentName;
        @BindView(R.id.defaultText)
        TextView defaultText;
        @BindView(R.id.classSelection)
        TextView classTextSelection;
        @BindView(R.id.classRollNoSelection)
        TextView classRollNoSelection;

        public StudentHolder(@NonNull View itemView) {
            super(itemView);
            // The listener is attached once per holder and reads the position at click time, so a
            // recycled holder reports the row it currently shows.
            itemView.setOnClickListener(view -> {
                studentSelected.selected(getAdapterPosition());


            });
        }

        void onBind(StudentModel student){
            studentName.setText(student.getData().getStudentName());
            // Example: class "5", division "A" and admission number "123" give "Class - 5-A" and
            // "Roll No.123".
            classTextSelection.setText("Class - " + student.getData().getClassName() + "-" +student.getData().getDivisionProfile());
            classRollNoSelection.setText("Roll No." + student.getData().getAdmissionNumber());

            if (student.isActive()) {
                defaultText.setText("Active");
            } else {
                defaultText.setText("Set active");
            }

        }

    }
}
