/*
 * Binds the holder's fields to views in an inflated homework item and sends cvMain taps to
 * cardClick; unbind undoes both. Each Utils lookup throws if its id is missing or the view has the
 * wrong type, and the string argument names the field in that error. The cvMain view is also kept
 * in a field of its own, so unbind can remove its listener after the holder's fields are nulled.
 */
package com.torvavel.home.HomeWork;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavel.R;

public class HomeworkAdapter$homeworkHolder_ViewBinding implements Unbinder {
  private HomeworkAdapter.homeworkHolder target;

  private View view7f090087;

  public HomeworkAdapter$homeworkHolder_ViewBinding(final HomeworkAdapter.homeworkHolder target,
      View source) {
    this.target = target;

    View view;
    target.homeworkShorDes = Utils.findRequiredViewAsType(source, R.id.homeworkShorDes, "field 'homeworkShorDes'", TextView.class);
    target.homeworkSubjectName = Utils.findRequiredViewAsType(source, R.id.homeworkSubjectName, "field 'homeworkSubjectName'", TextView.class);
    target.homeworkTitle = Utils.findRequiredViewAsType(source, R.id.homeworkTitle, "field 'homeworkTitle'", TextView.class);
    target.ivCancelHomework = Utils.findRequiredViewAsType(source, R.id.ivCancelHomework, "field 'ivCancelHomework'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cvMain, "field 'cvMain' and method 'cardClick'");
    target.cvMain = Utils.castView(view, R.id.cvMain, "field 'cvMain'", LinearLayout.class);
    view7f090087 = view;
    // DebouncingOnClickListener drops a click that comes right after one it has just handled, so
    // quick repeat taps call cardClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardClick();
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvDayAgo = Utils.findRequiredViewAsType(source, R.id.tvDayAgo, "field 'tvDayAgo'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeworkAdapter.homeworkHolder target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeworkShorDes = null;
    target.homeworkSubjectName = null;
    target.homeworkTitle = null;
    target.ivCancelHomework = null;
    target.cvMain = null;
    target.tvDate = null;
    target.tvDayAgo = null;

    // The stored view is used because target.cvMain was nulled just above.
    view7f090087.setOnClickListener(null);
    view7f090087 = null;
  }
}
