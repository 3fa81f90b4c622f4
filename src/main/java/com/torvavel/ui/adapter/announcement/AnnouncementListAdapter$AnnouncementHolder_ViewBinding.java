/*
 * Looks up each view of an announcement row by id inside the given source view and stores it in
 * the matching field of the holder. The constructor fills every field at once, and unbind later
 * clears them and the stored target.
 */
package com.torvavel.ui.adapter.announcement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavel.R;

public class AnnouncementListAdapter$AnnouncementHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private AnnouncementListAdapter.AnnouncementHolder target;

  @UiThread
  public AnnouncementListAdapter$AnnouncementHolder_ViewBinding(
      AnnouncementListAdapter.AnnouncementHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // and the quoted field name goes into the error message.
    target.anoouncementDescripton = Utils.findRequiredViewAsType(source, R.id.anoouncement_descripton, "field 'anoouncementDescripton'", TextView.class);
    target.viewAllStaffs = Utils.findRequiredViewAsType(source, R.id.viewAllStaffs, "field 'viewAllStaffs'", ImageView.class);
    target.announcemetDate = Utils.findRequiredViewAsType(source, R.id.announcemet_date, "field 'announcemetDate'", TextView.class);
    target.ivCancelAnnouncement = Utils.findRequiredViewAsType(source, R.id.ivCancel_announcement, "field 'ivCancelAnnouncement'", ImageView.class);
    target.updateButton = Utils.findRequiredViewAsType(source, R.id.update_button, "field 'updateButton'", TextView.class);
    target.viewImage = Utils.findRequiredViewAsType(source, R.id.viewImage, "field 'viewImage'", TextView.class);
    target.announcemet_date_ago = Utils.findRequiredViewAsType(source, R.id.announcemet_date_ago, "field 'announcemet_date_ago'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementListAdapter.AnnouncementHolder target = this.target;
    // A second unbind on the same binding fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat call is caught by the check above.
    this.target = null;

    target.anoouncementDescripton = null;
    target.viewAllStaffs = null;
    target.announcemetDate = null;
    target.ivCancelAnnouncement = null;
    target.updateButton = null;
    target.viewImage = null;
    target.announcemet_date_ago = null;
  }
}
