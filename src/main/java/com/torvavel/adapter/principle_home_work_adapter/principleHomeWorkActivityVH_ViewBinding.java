/*
 * Links principleHomeWorkActivityVH to its row view. The constructor fills the name field and
 * sends clicks on llStaff to onStaffClick. unbind clears both links and may run only once.
 */
package com.torvavel.adapter.principle_home_work_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavel.R;

public class principleHomeWorkActivityVH_ViewBinding implements Unbinder {
    private principleHomeWorkActivityVH target;

    private View view7f090100;

    public principleHomeWorkActivityVH_ViewBinding(final principleHomeWorkActivityVH target, View source) {
        this.target = target;

        View view;
        // Required lookup: the row layout must contain tvStaffName as a TextView.
        target.tvStaffName = Utils.findRequiredViewAsType(source, R.id.tvStaffName, "field 'tvStaffName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llStaff, "method 'onStaffClick'");
        // Kept so unbind can remove the click listener later.
        view7f090100 = view;
        // The debouncing listener drops a second click that arrives before the first is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStaffClick();
            }
        });
    }

    @Override
    public void unbind() {
        principleHomeWorkActivityVH target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStaffName = null;

        view7f090100.setOnClickListener(null);
        view7f090100 = null;
    }
}
