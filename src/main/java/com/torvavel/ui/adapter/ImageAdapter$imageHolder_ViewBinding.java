/*
 * Binds the homework image and delete icon of an ImageAdapter.imageHolder from the item view, and
 * clears both on unbind. No click listeners are set here; the holder attaches its own.
 */
package com.torvavel.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavel.R;

public class ImageAdapter$imageHolder_ViewBinding implements Unbinder {
  private ImageAdapter.imageHolder target;

  @UiThread
  public ImageAdapter$imageHolder_ViewBinding(ImageAdapter.imageHolder target, View source) {
    this.target = target;

    // Both views are required; a layout without either id throws during binding.
    target.imageOfHomework = Utils.findRequiredViewAsType(source, R.id.imageOfHomework, "field 'imageOfHomework'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageAdapter.imageHolder target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageOfHomework = null;
    target.ivDelete = null;
  }
}
