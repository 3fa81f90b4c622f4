/*
 * Shows a dialog that lists classes, each with a checkable list of divisions, and hands the edited
 * selection back through Selected. The caller sets the response, the Selected callback and the
 * update flag before the dialog is shown. onViewCreated then gives that same response object to
 * ParentDialogAdapter, whose rows call back into the three listener methods here. Each callback
 * changes the checked or visible flags on the shared ClassData and division objects in place and
 * then asks the adapter to redraw, so the response passed to selectedStaff on confirm holds every
 * change.
 */
package com.torvavel.home.announcements.parent_dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvavel.R;
import com.torvavel.home.announcements.parent_dialog.adapter.ParentDialogAdapter;
import com.torvavel.model.ClassData;
import com.torvavel.network.response.ClassWithDivisonResponse;
import com.torvavel.ui.fragment.dialogFragments.BaseDialogFragment;

public class ParentDialog extends BaseDialogFragment implements ParentDialogAdapter.onParentClickListener {

    @BindView(R.id.staffs_recycler)
    RecyclerView parentRecycler;
    @BindView(R.id.staff_selection_complete)
    Button staffSelectionComplete;
    Selected selected;
    ParentDialogAdapter parentDialogAdapter;
    /**
     * Shared with the adapter by reference, so edits made in the callbacks show up in the rows
     * without copying. It must be non-null before the view is created, because the adapter counts
     * its rows from it.
     */
    ClassWithDivisonResponse classWithDivisonResponse;
    /**
     * Not read here except to be passed back unchanged with the selection in onSentClick.
     */
    boolean isUpdate;

    public void setSelected(Selected selected) {
        this.selected = selected;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public void setClassWithDivisonResponse(ClassWithDivisonResponse classWithDivisonResponse) {
        this.classWithDivisonResponse = classWithDivisonResponse;
    }

    @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

                return inflater.inflate(R.layout.activity_parent_dialog, container, false);


        }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binds the ButterKnife fields, so it must run before parentRecycler is used below.
        ButterKnife.bind(this, view);
        parentDialogAdapter = new ParentDialogAdapter();

        parentRecycler.setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        parentRecycler.setAdapter(parentDialogAdapter);
        parentDialogAdapter.setParentClickListener(this);
        parentDialogAdapter.setClassWithDivisonResponse(classWithDivisonResponse);
        // Forces a full redraw once the data is in place, because the adapter was attached to the
        // list before the response was given to it.
        parentDialogAdapter.notifyDataSetChanged();
    }

    @Override
    public void onParentClick(ClassData classData, int position) {
        // Toggles whether this class's division list is expanded, since ParentDialogVH shows the
        // child list only while isVisible is true. The row is looked up by position, and the
        // classData argument is not read.
        if (classWithDivisonResponse.getClassDataList().get(position).isVisible()) {
            classWithDivisonResponse.getClassDataList().get(position).setVisible(false);
        } else {
            classWithDivisonResponse.getClassDataList().get(position).setVisible(true);
        }
        parentDialogAdapter.setClassWithDivisonResponse(classWithDivisonResponse);
        parentDialogAdapter.notifyItemChanged(position);

    }

    @Override
    public void onParentCheckBoxClicked(int position) {

        //for parent level checking
        if (classWithDivisonResponse.getClassDataList().get(position).isChecked()) {
            classWithDivisonResponse.getClassDataList().get(position).setChecked(false);
        } else {
            classWithDivisonResponse.getClassDataList().get(position).setChecked(true);
        }
        //For childlevel checking
        if (classWithDivisonResponse.getClassDataList().get(position).isChecked()) {
            for (int j = 0; j < classWithDivisonResponse.getClassDataList().get(position).getDivisionList().size(); j++) {
                classWithDivisonResponse.getClassDataList().get(position).getDivisionList().get(j).setChecked(true);
            }
        }
        if (classWithDivisonResponse.getClassDataList().get(position).isChecked() == false) {
            for (int j = 0; j < classWithDivisonResponse.getClassDataList().get(position).getDivisionList().size(); j++) {
                classWithDivisonResponse.getClassDataList().get(position).getDivisionList().get(j).setChecked(false);
            }
        }
        parentDialogAdapter.setClassWithDivisonResponse(classWithDivisonResponse);
        // Posted because this runs from the row's checkbox listener, so the redraw happens after
        // the current event rather than inside it.
        parentRecycler.post(() -> {
                    parentDialogAdapter.notifyItemChanged(position);
                }
        );


    }

    @Override
    public void onClassClicked(int position, int pos) {
        if (classWithDivisonResponse.getClassDataList().get(pos).getDivisionList().get(position).isChecked()) {
            classWithDivisonResponse.getClassDataList().get(pos).getDivisionList().get(position).setChecked(false);
        } else {
            classWithDivisonResponse.getClassDataList().get(pos).getDivisionList().get(position).setChecked(true);
        }

        int checkedCount = 0;
        for (int i = 0; i < classWithDivisonResponse.getClassDataList().get(pos).getDivisionList().size(); i++) {
            if (classWithDivisonResponse.getClassDataList().get(pos).getDivisionList().get(i).isChecked()) {
                checkedCount++;
            }
        }
        // An empty division list gives a size of 0 equal to a count of 0, so the class ends up
        // checked.
        if (classWithDivisonResponse.getClassDataList().get(pos).getDivisionList().size() == checkedCount) {
            classWithDivisonResponse.getClassDataList().get(pos).setChecked(true);
        } else classWithDivisonResponse.getClassDataList().get(pos).setChecked(false);
        // Redraws the whole list, unlike the single-row updates in the other two callbacks.
        parentDialogAdapter.notifyDataSetChanged();


    }

    @OnClick(R.id.staff_selection_complete)
    public void onSentClick() {
        dismiss();
        selected.selectedStaff(classWithDivisonResponse, isUpdate);
    }

    /**
     * Implemented by the caller to receive the final selection together with the isUpdate flag.
     */
    public interface Selected {
        void selectedStaff(ClassWithDivisonResponse classWithDivisonResponse, boolean isUpdate);
    }

}
