/*
 * Shows one staff member's name in a row and keeps the bound staff object. A tap on the row sends
 * that object to the listener given when the holder was built.
 */
package com.torvavel.adapter.principle_home_work_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvavel.R;
import com.torvavel.adapter.BaseVH;
import com.torvavel.model.StaffListModel;

public class principleHomeWorkActivityVH extends BaseVH {

    @BindView(R.id.tvStaffName)
    TextView tvStaffName;


    principleHomeWorkActivityAdapter.onStaffClickListener listener;
    StaffListModel.Responsedata staff;

    public principleHomeWorkActivityVH(View itemView, principleHomeWorkActivityAdapter.onStaffClickListener listener) {
        super(itemView);
        this.listener = listener;

    }


    public void setStaffName(StaffListModel.Responsedata staff) {
        // Kept so a tap reports the item bound now, even after the holder is reused for another
        // row.
        this.staff = staff;
        tvStaffName.setText(staff.getStaffName());

    }


    @OnClick(R.id.llStaff)
    public void onStaffClick() {
        // With no listener, a tap does nothing.
        if (listener != null)
            listener.onStaffClick(staff);
    }

}
