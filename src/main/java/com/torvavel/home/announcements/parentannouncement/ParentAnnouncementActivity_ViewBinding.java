/*
 * Wires ParentAnnouncementActivity to its layout. It finds each annotated view by id, assigns it
 * to the activity's fields, and attaches click listeners that call sent, onSelectDate or onClear.
 * The views that received listeners are kept in fields so unbind can remove those listeners after
 * clearing the activity's references. The base class binding is set up first and torn down last.
 */
package com.torvavel.home.announcements.parentannouncement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavel.R;
import com.torvavel.ui.activity.BaseActivity_ViewBinding;

public class ParentAnnouncementActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ParentAnnouncementActivity target;

  private View announcemeneSendView;

  private View selectDateView;

  private View tvClearView;

  private View imCalenderView;

  public ParentAnnouncementActivity_ViewBinding(ParentAnnouncementActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ParentAnnouncementActivity_ViewBinding(final ParentAnnouncementActivity target,
      View source) {
    // The base binding runs first, so fields the activity inherits are bound before this class's
    // own fields.
    super(target, source);

    this.target = target;

    target.announcementListRecycler = Utils.findRequiredViewAsType(source, R.id.announcement_list_recycler, "field 'announcementListRecycler'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.announcemene_send, "field 'announcemeneSend' and method 'sent'");
    target.announcemeneSend = Utils.castView(view, R.id.announcemene_send, "field 'announcemeneSend'", CardView.class);
    announcemeneSendView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its queued
    // re-enable, so a fast double tap on the card runs sent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sent();
      }
    });
    target.noAnnouncementText = Utils.findRequiredViewAsType(source, R.id.no_announcement_text, "field 'noAnnouncementText'", ImageView.class);
    // The date text and the calendar icon both call onSelectDate, so either one opens the picker.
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
    view = Utils.findRequiredView(source, R.id.tvClear, "field 'tvClear' and method 'onClear'");
    target.tvClear = Utils.castView(view, R.id.tvClear, "field 'tvClear'", ImageView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear();
      }
    });
    // The calendar icon has no field in the activity; only its view is kept here so unbind can
    // remove its listener.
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
    ParentAnnouncementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.announcementListRecycler = null;
    target.announcemeneSend = null;
    target.noAnnouncementText = null;
    target.selectDate = null;
    target.tvTotalCount = null;
    target.tvClear = null;

    // Removing the listeners stops these views from calling into the activity after its fields
    // have been cleared.
    announcemeneSendView.setOnClickListener(null);
    announcemeneSendView = null;
    selectDateView.setOnClickListener(null);
    selectDateView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    imCalenderView.setOnClickListener(null);
    imCalenderView = null;

    // The base binding is cleared only after this class's own views and listeners.
    super.unbind();
  }
}
