/*
 * Binds one Division row. It shows the division name, restores the checked flag without notifying
 * anyone, then attaches a listener that reports each later toggle to the stored parent listener as
 * the row's current adapter position and the pos given at bind time.
 */
package com.torvavel.home.announcements.parent_dialog.divisionAdapter.vh;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torvavel.R;
import com.torvavel.adapter.BaseVH;
import com.torvavel.home.announcements.parent_dialog.adapter.ParentDialogAdapter;
import com.torvavel.model.Division;

public class DivisionVH extends BaseVH {
    @BindView(R.id.staff_parent_checkBbox)
    CheckBox staffParentCheckBbox;
    @BindView(R.id.staff_child_adapter)
    RecyclerView staffChildAdapter;
    @BindView(R.id.staff_name_text)
    TextView staffNameText;

    /**
     * May be null; the checkbox listener checks for null before calling it.
     */
    ParentDialogAdapter.onParentClickListener parentClickListener;

    public DivisionVH(@NonNull View itemView, ParentDialogAdapter.onParentClickListener parentClickListener) {
        super(itemView);

        this.parentClickListener=parentClickListener;

    }

    public void displayDivision(Division division, int pos) {

        staffNameText.setText(division.getDivisionName());
        // The previous bind's listener is removed before the state is restored, so this restore
        // is reported through no listener; the new one is attached below.
        staffParentCheckBbox.setOnCheckedChangeListener(null);
        if(division.isChecked())
           staffParentCheckBbox.setChecked(true);
        else
            staffParentCheckBbox.setChecked(false);

        staffParentCheckBbox.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if(parentClickListener!=null) {

                // getAdapterPosition is read at the moment of the toggle, while pos is the value
                // captured at the last bind, so a moved row reports its new position with its last
                // bound pos.
                parentClickListener.onClassClicked(getAdapterPosition(),pos);

            }

        });

    }
}
