/*
 * Binds the announcement list screen's views and click handlers to
 * TeacherAnnouncementViewActivity. The constructor finds the recycler, the empty-state image and
 * the two labels. It wires both the date label and the calendar icon to onSelectDate, and the
 * clear label to onClear. The three clickable views are kept so that unbind can run once, clear
 * the activity's fields and remove their listeners.
 */
package com.torvavel.home.announcements.announcementView_teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavel.R;
import com.torvavel.ui.activity.BaseActivity_ViewBinding;

public class TeacherAnnouncementViewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TeacherAnnouncementViewActivity target;

  private View selectDateView;

  private View imCalenderView;

  private View tvClearView;

  public TeacherAnnouncementViewActivity_ViewBinding(TeacherAnnouncementViewActivity target) {
    // Uses the decor view as the root, so ids are searched across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public TeacherAnnouncementViewActivity_ViewBinding(final TeacherAnnouncementViewActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.announcementListRecycler = Utils.findRequiredViewAsType(source, R.id.announcement_list_recycler, "field 'announcementListRecycler'", RecyclerView.class);
    target.noAnnouncementText = Utils.findRequiredViewAsType(source, R.id.no_announcement_text, "field 'noAnnouncementText'", ImageView.class);
    // selectDate is both a field and a click target, so it is found once, then cast for the field
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.selectDate, "field 'selectDate' and method 'onSelectDate'");
    target.selectDate = Utils.castView(view, R.id.selectDate, "field 'selectDate'", TextView.class);
    selectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectDate();
      }
    });
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tvTotalCount, "field 'tvTotalCount'", TextView.class);
    // The calendar icon has no field and only forwards taps to the same onSelectDate as the label.
    view = Utils.findRequiredView(source, R.id.imCalender, "method 'onSelectDate'");
    imCalenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClear, "method 'onClear'");
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear();
      }
    });
  }

  @Override
  public void unbind() {
    TeacherAnnouncementViewActivity target = this.target;
    // A second call fails here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.announcementListRecycler = null;
    target.noAnnouncementText = null;
    target.selectDate = null;
    target.tvTotalCount = null;

    // Detaching the listeners removes each view's reference back to the activity through its
    // anonymous listener.
    selectDateView.setOnClickListener(null);
    selectDateView = null;
    imCalenderView.setOnClickListener(null);
    imCalenderView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;

    // The base binding is unbound last, after this binding has released the subclass's views.
    super.unbind();
  }
}
