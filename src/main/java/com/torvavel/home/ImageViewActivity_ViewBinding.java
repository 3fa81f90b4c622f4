/*
 * Binds ImageViewActivity's PhotoView field on top of the base activity binding and clears it
 * again on unbind.
 */
package com.torvavel.home;

import android.view.View;

import butterknife.internal.Utils;

import com.torvavel.R;
import com.torvavel.ui.activity.BaseActivity_ViewBinding;
import com.github.chrisbanes.photoview.PhotoView;

public class ImageViewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ImageViewActivity target;

  public ImageViewActivity_ViewBinding(ImageViewActivity target) {
    // With no source given, the lookup searches the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ImageViewActivity_ViewBinding(ImageViewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.imImage = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'imImage'", PhotoView.class);
  }

  @Override
  public void unbind() {
    ImageViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imImage = null;

    // The subclass field is cleared first, and then the base binding clears its own.
    super.unbind();
  }
}
