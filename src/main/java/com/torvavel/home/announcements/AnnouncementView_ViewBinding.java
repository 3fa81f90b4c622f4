/*
 * Links AnnouncementView's three annotated fields to its layout and wires three clickable views to
 * its handlers, then detaches them in unbind. Both cards call onViewClicked with the clicked view,
 * and the next arrow calls onArrowClick.
 */
package com.torvavel.home.announcements;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavel.R;
import com.torvavel.ui.activity.BaseActivity_ViewBinding;

public class AnnouncementView_ViewBinding extends BaseActivity_ViewBinding {
  private AnnouncementView target;

  private View AnSelectStaffView;

  private View cvParentAnnouncementView;

  private View llNextView;

  public AnnouncementView_ViewBinding(AnnouncementView target) {
    // The decor view is the lookup root, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public AnnouncementView_ViewBinding(final AnnouncementView target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.AnSelectStaff, "field 'AnSelectStaff' and method 'onViewClicked'");
    target.AnSelectStaff = Utils.castView(view, R.id.AnSelectStaff, "field 'AnSelectStaff'", CardView.class);
    AnSelectStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
    target.principalLayout = Utils.findRequiredViewAsType(source, R.id.principalLayout, "field 'principalLayout'", LinearLayout.class);
    // The parent card gets only a listener; it has no field in the activity.
    view = Utils.findRequiredView(source, R.id.cvParentAnnouncement, "method 'onViewClicked'");
    cvParentAnnouncementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llNext, "method 'onArrowClick'");
    llNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArrowClick();
      }
    });
  }

  @Override
  public void unbind() {
    AnnouncementView target = this.target;
    // unbind may run once; a second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.AnSelectStaff = null;
    target.parentLayout = null;
    target.principalLayout = null;

    AnSelectStaffView.setOnClickListener(null);
    AnSelectStaffView = null;
    cvParentAnnouncementView.setOnClickListener(null);
    cvParentAnnouncementView = null;
    llNextView.setOnClickListener(null);
    llNextView = null;

    super.unbind();
  }
}
