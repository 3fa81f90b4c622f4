/*
 * Binds Home_fragment's fields to the views in its layout and sends taps on the selectStudent card
 * to onViewClicked; unbind clears the fields and that listener. Each lookup throws if its id is
 * missing or the view has the wrong type, and the message names the field.
 */
package com.torvavel.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavel.R;

public class Home_fragment_ViewBinding implements Unbinder {
  private Home_fragment target;

  /**
   * Keeps the selectStudent view so unbind can remove its click listener after the fragment's
   * field is nulled.
   */
  private View view7f09016e;

  public Home_fragment_ViewBinding(final Home_fragment target, View source) {
    this.target = target;

    View view;
    target.homeRecycler = Utils.findRequiredViewAsType(source, R.id.homeRecycler, "field 'homeRecycler'", RecyclerView.class);
    target.studentLayout = Utils.findRequiredViewAsType(source, R.id.studentLayout, "field 'studentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.selectStudent, "field 'selectStudent' and method 'onViewClicked'");
    target.selectStudent = Utils.castView(view, R.id.selectStudent, "field 'selectStudent'", CardView.class);
    view7f09016e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", RelativeLayout.class);
    target.studentNameDashboard = Utils.findRequiredViewAsType(source, R.id.studentNameDashboard, "field 'studentNameDashboard'", TextView.class);
    target.classStudent = Utils.findRequiredViewAsType(source, R.id.classStudent, "field 'classStudent'", TextView.class);
    target.regNumber = Utils.findRequiredViewAsType(source, R.id.regNumber, "field 'regNumber'", TextView.class);
    // regSplitView is bound as a plain View, so no type cast is checked for it.
    target.regSplitView = Utils.findRequiredView(source, R.id.regSplitView, "field 'regSplitView'");
  }

  @Override
  public void unbind() {
    Home_fragment target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRecycler = null;
    target.studentLayout = null;
    target.selectStudent = null;
    target.topLayout = null;
    target.studentNameDashboard = null;
    target.classStudent = null;
    target.regNumber = null;
    target.regSplitView = null;

    view7f09016e.setOnClickListener(null);
    view7f09016e = null;
  }
}
