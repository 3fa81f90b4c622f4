/*
 * Links StudentInfoVH to its row view. The constructor looks up four required TextViews and sends
 * clicks on cvIteam to onClickItem. unbind sets those fields to null and removes the click
 * listener. A second call to unbind throws.
 */
package com.torvavel.adapter.studentInfo.vh;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavel.R;

public class StudentInfoVH_ViewBinding implements Unbinder {
    private StudentInfoVH target;

    private View view7f090086;

    public StudentInfoVH_ViewBinding(final StudentInfoVH target, View source) {
        this.target = target;

        View view;
        // A required lookup fails if the id is missing or the view is not a TextView.
        target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tvClassName, "field 'tvClassName'", TextView.class);
        target.tvTotalStrength = Utils.findRequiredViewAsType(source, R.id.tvTotalStrength, "field 'tvTotalStrength'", TextView.class);
        target.tvTotalMale = Utils.findRequiredViewAsType(source, R.id.tvTotalMale, "field 'tvTotalMale'", TextView.class);
        target.tvTotalFemale = Utils.findRequiredViewAsType(source, R.id.tvTotalFemale, "field 'tvTotalFemale'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cvIteam, "method 'onClickItem'");
        // Kept only so unbind can remove the listener.
        view7f090086 = view;
        // The debouncing listener drops a second click that arrives before the first is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickItem();
            }
        });
    }

    @Override
    public void unbind() {
        StudentInfoVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind call hits the check above.
        this.target = null;

        target.tvClassName = null;
        target.tvTotalStrength = null;
        target.tvTotalMale = null;
        target.tvTotalFemale = null;

        // Removing the listener stops a click from reaching the released holder.
        view7f090086.setOnClickListener(null);
        view7f090086 = null;
    }
}
