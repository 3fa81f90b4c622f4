/*
 * Connects the Announcement screen's layout to that activity's fields and click handlers. The
 * constructor looks up each required view by id and stores the typed ones in the target's fields.
 * It then attaches click listeners that call the target's send, delete, image-pick, video-pick and
 * PDF handlers. The five clickable views are kept in this binding so that unbind can detach their
 * listeners. Unbind works only once after construction, and it clears the target's fields before
 * handing over to the base binding.
 */
package com.torvavel.home.announcements;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavel.R;
import com.torvavel.ui.activity.BaseActivity_ViewBinding;

public class Announcement_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; a null value is how unbind recognises that the bindings are already
   * cleared.
   */
  private Announcement target;

  /**
   * This view and the four below are kept only so unbind can remove their click listeners.
   */
  private View sendAnnouncementView;

  private View deleteView;

  private View picImageView;

  private View picVideoView;

  private View pdfView;

  public Announcement_ViewBinding(Announcement target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public Announcement_ViewBinding(final Announcement target, View source) {
    // The base binding runs first and binds the views that the parent activity class declares.
    super(target, source);

    this.target = target;

    View view;
    // The description string names both the field and the handler, so an error about a missing
    // view says which binding failed.
    view = Utils.findRequiredView(source, R.id.send_announcement, "field 'sendButton' and method 'onViewClicked'");
    target.sendButton = Utils.castView(view, R.id.send_announcement, "field 'sendButton'", CardView.class);
    sendAnnouncementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.annoouncementText = Utils.findRequiredViewAsType(source, R.id.annoouncement_text, "field 'annoouncementText'", EditText.class);
    target.updateCreateText = Utils.findRequiredViewAsType(source, R.id.update_create_text, "field 'updateCreateText'", TextView.class);
    target.imImage1 = Utils.findRequiredViewAsType(source, R.id.imImage1, "field 'imImage1'", ImageView.class);
    target.imImage2 = Utils.findRequiredViewAsType(source, R.id.imImage2, "field 'imImage2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imDelete, "field 'imDelete' and method 'onDelete'");
    target.imDelete = Utils.castView(view, R.id.imDelete, "field 'imDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelete();
      }
    });
    // picImage, picVideo and imPdf get only a click handler and no field on the target, so they
    // are found without a cast.
    view = Utils.findRequiredView(source, R.id.picImage, "method 'onPicImage'");
    picImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPicImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.picVideo, "method 'onVideoPick'");
    picVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoPick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imPdf, "method 'onClickPdf'");
    pdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPdf();
      }
    });
  }

  @Override
  public void unbind() {
    Announcement target = this.target;
    // A second unbind call fails here instead of calling methods on views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding on to its views after unbind.
    target.sendButton = null;
    target.annoouncementText = null;
    target.updateCreateText = null;
    target.imImage1 = null;
    target.imImage2 = null;
    target.imDelete = null;

    // Removing each listener drops the link from the view back to the target that the anonymous
    // listener holds.
    sendAnnouncementView.setOnClickListener(null);
    sendAnnouncementView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    picImageView.setOnClickListener(null);
    picImageView = null;
    picVideoView.setOnClickListener(null);
    picVideoView = null;
    pdfView.setOnClickListener(null);
    pdfView = null;

    // The base class is unbound last, after this subclass has released its own views.
    super.unbind();
  }
}
