/*
 * Connects TeacherAnnouncementViewVH's fields to the views in a row and wires the image link's
 * click to onImageClick. The constructor looks up each view by id in source. unbind later nulls
 * those fields and detaches the click listener. The two run in that order, and unbind runs only
 * once.
 */
package com.torvavel.adapter.announcementView_teacher_adapter.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavel.R;

public class TeacherAnnouncementViewVH_ViewBinding implements Unbinder {
  private TeacherAnnouncementViewVH target;

  /**
   * This reference is kept so unbind can still remove the click listener after the target's field
   * has been cleared.
   */
  private View viewImageView;

  public TeacherAnnouncementViewVH_ViewBinding(final TeacherAnnouncementViewVH target, View source) {
    this.target = target;

    View view;
    target.tvAnnouncementDescription = Utils.findRequiredViewAsType(source, R.id.tvAnnouncementDescription, "field 'tvAnnouncementDescription'", TextView.class);
    target.tvAnnouncementDate = Utils.findRequiredViewAsType(source, R.id.tvAnnouncementDate, "field 'tvAnnouncementDate'", TextView.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tvView, "field 'tvView'", TextView.class);
    // The viewImage view is fetched once and serves as both the field and the click source, so the
    // field and the listener refer to the same widget.
    view = Utils.findRequiredView(source, R.id.viewImage, "field 'viewImage' and method 'onImageClick'");
    target.viewImage = Utils.castView(view, R.id.viewImage, "field 'viewImage'", TextView.class);
    viewImageView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still being
    // handled, so a quick double tap reaches onImageClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClick();
      }
    });
    target.announcemet_date_ago = Utils.findRequiredViewAsType(source, R.id.announcemet_date_ago, "field 'announcemet_date_ago'", TextView.class);
    target.imDelete = Utils.findRequiredViewAsType(source, R.id.imDelete, "field 'imDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeacherAnnouncementViewVH target = this.target;
    // A second call to unbind throws here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnnouncementDescription = null;
    target.tvAnnouncementDate = null;
    target.tvView = null;
    target.viewImage = null;
    target.announcemet_date_ago = null;
    target.imDelete = null;

    viewImageView.setOnClickListener(null);
    viewImageView = null;
  }
}
