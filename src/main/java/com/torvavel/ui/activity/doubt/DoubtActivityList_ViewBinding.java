/*
 * Wires DoubtActivityList's rvDoubt, tvTotalCount and addHomeworkDoubt fields to views found by id
 * under a root view, and sends clicks on addHomeworkDoubt to OnAddHomeWork. unbind clears the
 * fields and the listener and may run only once.
 */
package com.torvavel.ui.activity.doubt;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavel.R;
import com.torvavel.ui.activity.BaseActivity_ViewBinding;

public class DoubtActivityList_ViewBinding extends BaseActivity_ViewBinding {
  private DoubtActivityList target;

  private View addHomeworkDoubtButton;

  @UiThread
  public DoubtActivityList_ViewBinding(DoubtActivityList target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoubtActivityList_ViewBinding(final DoubtActivityList target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvDoubt = Utils.findRequiredViewAsType(source, R.id.rvDoubt, "field 'rvDoubt'", RecyclerView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tvTotalCount, "field 'tvTotalCount'", TextView.class);
    // One lookup serves both the field and the click binding; the view is kept so unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.addHomeworkDoubt, "field 'addHomeworkDoubt' and method 'OnAddHomeWork'");
    target.addHomeworkDoubt = Utils.castView(view, R.id.addHomeworkDoubt, "field 'addHomeworkDoubt'", CardView.class);
    addHomeworkDoubtButton = view;
    // The debouncing listener drops rapid repeat taps, so one tap starts one AddAduioActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnAddHomeWork();
      }
    });
  }

  @Override
  public void unbind() {
    DoubtActivityList target = this.target;
    // Guards against a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDoubt = null;
    target.tvTotalCount = null;
    target.addHomeworkDoubt = null;

    addHomeworkDoubtButton.setOnClickListener(null);
    addHomeworkDoubtButton = null;

    super.unbind();
  }
}
