/*
 * ButterKnife binding for ParentAnnouncementVH. The constructor looks up each annotated view in
 * the row and assigns it to the holder's field. It also attaches click listeners that call the
 * holder's handler methods, and unbind undoes all of this. ButterKnife.bind in BaseVH creates this
 * class for the holder's runtime type. The clickable views are kept in fields here as well, so
 * unbind can detach their listeners.
 */
package com.torvavel.adapter.ParentAnnouncentAdapter.VH;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavel.R;

public class ParentAnnouncementVH_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private ParentAnnouncementVH target;

  private View tvViewView;

  private View btUpdateView;

  private View imDeleteView;

  private View viewImageView;

  private View llMessageSentView;

  public ParentAnnouncementVH_ViewBinding(final ParentAnnouncementVH target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout or the view has another type, so a layout mismatch fails at holder creation
    // rather than at bind time.
    target.tvAnnouncementDescription = Utils.findRequiredViewAsType(source, R.id.tvAnnouncementDescription, "field 'tvAnnouncementDescription'", TextView.class);
    target.tvAnnouncementDate = Utils.findRequiredViewAsType(source, R.id.tvAnnouncementDate, "field 'tvAnnouncementDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvView, "field 'tvView' and method 'onTvView'");
    target.tvView = Utils.castView(view, R.id.tvView, "field 'tvView'", TextView.class);
    tvViewView = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvView();
      }
    });
    view = Utils.findRequiredView(source, R.id.btUpdate, "field 'btUpdate' and method 'onUpdateClick'");
    target.btUpdate = Utils.castView(view, R.id.btUpdate, "field 'btUpdate'", Button.class);
    btUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imDelete, "field 'imDelete' and method 'onDeleteClick'");
    target.imDelete = Utils.castView(view, R.id.imDelete, "field 'imDelete'", ImageView.class);
    imDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewImage, "field 'viewImage' and method 'onImageViewClicked'");
    target.viewImage = Utils.castView(view, R.id.viewImage, "field 'viewImage'", TextView.class);
    viewImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageViewClicked();
      }
    });
    target.imProfile = Utils.findRequiredViewAsType(source, R.id.imProfile, "field 'imProfile'", ImageView.class);
    target.announcemet_date_ago = Utils.findRequiredViewAsType(source, R.id.announcemet_date_ago, "field 'announcemet_date_ago'", TextView.class);
    // llMessageSent has no field; only its click is wired, to the same onTvView handler as tvView.
    view = Utils.findRequiredView(source, R.id.llMessageSent, "method 'onTvView'");
    llMessageSentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvView();
      }
    });
  }

  @Override
  public void unbind() {
    ParentAnnouncementVH target = this.target;
    // A second unbind throws instead of silently detaching again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnnouncementDescription = null;
    target.tvAnnouncementDate = null;
    target.tvView = null;
    target.btUpdate = null;
    target.imDelete = null;
    target.viewImage = null;
    target.imProfile = null;
    target.announcemet_date_ago = null;

    // Clearing the listeners drops the anonymous classes' references to the holder, so the views
    // no longer keep the holder reachable.
    tvViewView.setOnClickListener(null);
    tvViewView = null;
    btUpdateView.setOnClickListener(null);
    btUpdateView = null;
    imDeleteView.setOnClickListener(null);
    imDeleteView = null;
    viewImageView.setOnClickListener(null);
    viewImageView = null;
    llMessageSentView.setOnClickListener(null);
    llMessageSentView = null;
  }
}
