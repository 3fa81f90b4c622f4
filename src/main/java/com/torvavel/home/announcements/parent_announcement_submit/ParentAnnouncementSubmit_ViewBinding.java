/*
 * Binds ParentAnnouncementSubmit's views with ButterKnife. The constructor finds each required
 * view in the source view and assigns the six annotated fields. It also attaches debounced click
 * listeners that call onSubmit, onDelete, onPicImage, onVideoPick and onClickPdf. Each view that
 * carries a listener is also kept in a field, so that unbind can remove its listener and then null
 * the activity's fields.
 */
package com.torvavel.home.announcements.parent_announcement_submit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavel.R;
import com.torvavel.ui.activity.BaseActivity_ViewBinding;

public class ParentAnnouncementSubmit_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; a second unbind finds it null and throws.
   */
  private ParentAnnouncementSubmit target;

  private View view7f090172;

  private View view7f0900d3;

  private View view7f090143;

  private View view7f090144;

  private View view7f0900d8;

  public ParentAnnouncementSubmit_ViewBinding(ParentAnnouncementSubmit target) {
    // Binds against the window's decor view, so the layout must already be set for the required
    // views to be found.
    this(target, target.getWindow().getDecorView());
  }

  public ParentAnnouncementSubmit_ViewBinding(final ParentAnnouncementSubmit target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, and the quoted description names
    // the field and method in the message.
    view = Utils.findRequiredView(source, R.id.send_announcement, "field 'sendButton' and method 'onSubmit'");
    target.sendButton = Utils.castView(view, R.id.send_announcement, "field 'sendButton'", CardView.class);
    view7f090172 = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a double tap on send
    // does not call onSubmit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    target.annoouncementText = Utils.findRequiredViewAsType(source, R.id.annoouncement_text, "field 'annoouncementText'", EditText.class);
    target.imImage1 = Utils.findRequiredViewAsType(source, R.id.imImage1, "field 'imImage1'", ImageView.class);
    target.imImage2 = Utils.findRequiredViewAsType(source, R.id.imImage2, "field 'imImage2'", ImageView.class);
    target.updateCreateText = Utils.findRequiredViewAsType(source, R.id.update_create_text, "field 'updateCreateText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imDelete, "field 'imDelete' and method 'onDelete'");
    target.imDelete = Utils.castView(view, R.id.imDelete, "field 'imDelete'", ImageView.class);
    view7f0900d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelete();
      }
    });
    // picImage, picVideo and imPdf get only click listeners; no activity field is bound to them.
    view = Utils.findRequiredView(source, R.id.picImage, "method 'onPicImage'");
    view7f090143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPicImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.picVideo, "method 'onVideoPick'");
    view7f090144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoPick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imPdf, "method 'onClickPdf'");
    view7f0900d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPdf();
      }
    });
  }

  @Override
  public void unbind() {
    ParentAnnouncementSubmit target = this.target;
    // The target is cleared before anything else, so a repeated unbind stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendButton = null;
    target.annoouncementText = null;
    target.imImage1 = null;
    target.imImage2 = null;
    target.updateCreateText = null;
    target.imDelete = null;

    // Listeners are removed so the views no longer hold callbacks into the activity.
    view7f090172.setOnClickListener(null);
    view7f090172 = null;
    view7f0900d3.setOnClickListener(null);
    view7f0900d3 = null;
    view7f090143.setOnClickListener(null);
    view7f090143 = null;
    view7f090144.setOnClickListener(null);
    view7f090144 = null;
    view7f0900d8.setOnClickListener(null);
    view7f0900d8 = null;

    super.unbind();
  }
}
