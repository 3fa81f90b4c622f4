/*
 * Links AnnouncementList's annotated fields to the views of its layout and sends their clicks to
 * the activity's handlers, then undoes both in unbind. Both the date label and the calendar icon
 * call onSelectDate. The clickable views are also kept here only so unbind can detach their
 * listeners.
 */
package com.torvavel.home.announcements;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavel.R;
import com.torvavel.ui.activity.BaseActivity_ViewBinding;

public class AnnouncementList_ViewBinding extends BaseActivity_ViewBinding {
  private AnnouncementList target;

  private View selectDateView;

  private View announcemeneSendView;

  private View tvClearView;

  private View imCalenderView;

  public AnnouncementList_ViewBinding(AnnouncementList target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public AnnouncementList_ViewBinding(final AnnouncementList target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent from the layout, and
    // castView checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.selectDate, "field 'selectDate' and method 'onSelectDate'");
    target.selectDate = Utils.castView(view, R.id.selectDate, "field 'selectDate'", TextView.class);
    selectDateView = view;
    // The debouncing listener drops a repeat tap that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectDate();
      }
    });
    target.announcementListRecycler = Utils.findRequiredViewAsType(source, R.id.announcement_list_recycler, "field 'announcementListRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.announcemene_send, "field 'announcemeneSend' and method 'onViewClicked'");
    target.announcemeneSend = Utils.castView(view, R.id.announcemene_send, "field 'announcemeneSend'", CardView.class);
    announcemeneSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.noAnnouncementText = Utils.findRequiredViewAsType(source, R.id.no_announcement_text, "field 'noAnnouncementText'", ImageView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tvTotalCount, "field 'tvTotalCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvClear, "field 'tvClear' and method 'onClear'");
    target.tvClear = Utils.castView(view, R.id.tvClear, "field 'tvClear'", ImageView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear();
      }
    });
    // The calendar icon has no field of its own; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.imCalender, "method 'onSelectDate'");
    imCalenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectDate();
      }
    });
  }

  @Override
  public void unbind() {
    AnnouncementList target = this.target;
    // Unbinding works only once; a second call throws IllegalStateException because the target was
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectDate = null;
    target.announcementListRecycler = null;
    target.announcemeneSend = null;
    target.noAnnouncementText = null;
    target.tvTotalCount = null;
    target.tvClear = null;

    selectDateView.setOnClickListener(null);
    selectDateView = null;
    announcemeneSendView.setOnClickListener(null);
    announcemeneSendView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    imCalenderView.setOnClickListener(null);
    imCalenderView = null;

    // The base class unbinds only after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
