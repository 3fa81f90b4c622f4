/*
 * Draws one class row: its name, its checkbox and a nested list of divisions shown through a
 * DivisionAdapter that the holder owns. Each bind refills that nested adapter and sets the
 * checkbox without firing its listener. Clicks on the row or the checkbox are forwarded to the
 * listener with the holder's current adapter position.
 */
package com.torvavel.home.announcements.parent_dialog.adapter.vh;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvavel.R;
import com.torvavel.adapter.BaseVH;
import com.torvavel.home.announcements.parent_dialog.adapter.ParentDialogAdapter;
import com.torvavel.home.announcements.parent_dialog.divisionAdapter.DivisionAdapter;
import com.torvavel.model.ClassData;

public class ParentDialogVH extends BaseVH {
    ParentDialogAdapter.onParentClickListener parentClickListener;
    @BindView(R.id.staff_parent_checkBbox)
    CheckBox staffParentCheckBbox;
    @BindView(R.id.staff_child_adapter)
    RecyclerView staffChildRecycler;
    ClassData classData;
    @BindView(R.id.staff_name_text)
    TextView staffNameText;

    /**
     * One nested adapter per holder, reused across binds; each bind replaces its list and its
     * position.
     */
    DivisionAdapter divisionAdapter = new DivisionAdapter();


    public ParentDialogVH(@NonNull View itemView, ParentDialogAdapter.onParentClickListener parentClickListener) {
        super(itemView);
        this.parentClickListener = parentClickListener;
    }

    public void displayParentAnnouncement(ClassData classData, int pos) {
        this.classData = classData;
        staffNameText.setText(classData.getClassName());

        staffChildRecycler.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false));
        staffChildRecycler.setAdapter(divisionAdapter);
        divisionAdapter.setDivisionList(classData.getDivisionList());
        divisionAdapter.setParentClickListener(parentClickListener);
        // Gives the division rows the class position, which the dialog's onClassClicked expects as
        // its second argument.
        divisionAdapter.setPos(pos);


        divisionAdapter.notifyDataSetChanged();
        // GONE rather than INVISIBLE, so a collapsed class takes no space.
        if (classData.isVisible()) {
            staffChildRecycler.setVisibility(View.VISIBLE);
        } else staffChildRecycler.setVisibility(View.GONE);


        // Cleared first so that setChecked below, which runs on every bind and on recycled
        // holders, does not fire the previous listener and toggle the model a second time.
        staffParentCheckBbox.setOnCheckedChangeListener(null);

        staffParentCheckBbox.setChecked(classData.isChecked());

        // isChecked is ignored; the dialog flips the model flag itself, using the current adapter
        // position rather than the bound pos.
        staffParentCheckBbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (parentClickListener != null) {
                parentClickListener.onParentCheckBoxClicked(getAdapterPosition());
            }
        });

    }

    @OnClick(R.id.llParentClick)
    public void onParentClick() {
        if (parentClickListener != null) {
            parentClickListener.onParentClick(classData, getAdapterPosition());
        }
    }
}
