/*
 * Connects HomeWorkListActivity's view fields and click handlers to the views under a root view,
 * and later disconnects them. The constructor looks up each required id, casting where a field has
 * a declared type. It then sets a debouncing click listener that forwards to onViewClicked,
 * onBtSearch or onClear. Each clicked view is kept in a field here so that unbind can detach its
 * listener after nulling the activity's fields, and the base unbind runs last.
 */
package com.torvavel.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavel.R;

public class HomeWorkListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind; a null value here is how a repeated unbind is
   * detected.
   */
  private HomeWorkListActivity target;

  private View selectDateClickView;

  private View addHomeworkButtonClickView;

  private View btSearchClickView;

  private View imCalenderClickView;

  private View tvClearClickView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window.
   */
  public HomeWorkListActivity_ViewBinding(HomeWorkListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeWorkListActivity_ViewBinding(final HomeWorkListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with a message naming this field and method when the layout lacks the
    // id.
    view = Utils.findRequiredView(source, R.id.selectDate, "field 'selectDate' and method 'onViewClicked'");
    target.selectDate = Utils.castView(view, R.id.selectDate, "field 'selectDate'", TextView.class);
    selectDateClickView = view;
    // DebouncingOnClickListener ignores a click arriving right after an accepted one, so a quick
    // double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeWorkRecycler = Utils.findRequiredViewAsType(source, R.id.homeWorkRecycler, "field 'homeWorkRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addHomeworkButton, "field 'addHomeworkButton' and method 'onViewClicked'");
    target.addHomeworkButton = Utils.castView(view, R.id.addHomeworkButton, "field 'addHomeworkButton'", CardView.class);
    addHomeworkButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btSearch, "field 'btSearch' and method 'onBtSearch'");
    target.btSearch = Utils.castView(view, R.id.btSearch, "field 'btSearch'", Button.class);
    btSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtSearch();
      }
    });
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tvTotalCount, "field 'tvTotalCount'", TextView.class);
    // imCalender and tvClear have no fields in the activity, only click routes, so the view
    // references are kept just here.
    view = Utils.findRequiredView(source, R.id.imCalender, "method 'onViewClicked'");
    imCalenderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClear, "method 'onClear'");
    tvClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear();
      }
    });
  }

  @Override
  public void unbind() {
    HomeWorkListActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectDate = null;
    target.homeWorkRecycler = null;
    target.addHomeworkButton = null;
    target.btSearch = null;
    target.tvTotalCount = null;

    // Listeners are removed so the views stop holding handlers that reach back into the activity.
    selectDateClickView.setOnClickListener(null);
    selectDateClickView = null;
    addHomeworkButtonClickView.setOnClickListener(null);
    addHomeworkButtonClickView = null;
    btSearchClickView.setOnClickListener(null);
    btSearchClickView = null;
    imCalenderClickView.setOnClickListener(null);
    imCalenderClickView = null;
    tvClearClickView.setOnClickListener(null);
    tvClearClickView = null;

    super.unbind();
  }
}
