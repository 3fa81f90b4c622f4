/*
 * Attaches HomeWorkImageVh to its views. It looks up imageOfHomework, and it routes clicks on
 * ivDelete to the holder's delete method. Unbind clears the field and removes the click listener.
 */
package com.torvavel.ui.adapter.homework.vh;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavel.R;

public class HomeWorkImageVh_ViewBinding implements Unbinder {
  private HomeWorkImageVh target;

  /**
   * Kept so unbind can detach the listener from the same view.
   */
  private View ivDeleteView;

  @UiThread
  public HomeWorkImageVh_ViewBinding(final HomeWorkImageVh target, View source) {
    this.target = target;

    View view;
    target.imageOfHomework = Utils.findRequiredViewAsType(source, R.id.imageOfHomework, "field 'imageOfHomework'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivDelete, "method 'delete'");
    ivDeleteView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, which limits double deletes from a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWorkImageVh target = this.target;
    // Calling unbind twice throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageOfHomework = null;

    // Removing the listener stops later taps from calling delete on a released holder.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
