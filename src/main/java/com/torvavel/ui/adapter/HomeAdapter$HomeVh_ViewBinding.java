/*
 * Binds the image, text and card views of a HomeAdapter.HomeVh, and routes debounced clicks on the
 * llMain view to the holder's onClick. That view is kept so unbind can detach the listener.
 */
package com.torvavel.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavel.R;

public class HomeAdapter$HomeVh_ViewBinding implements Unbinder {
  private HomeAdapter.HomeVh target;

  private View llMainView;

  @UiThread
  public HomeAdapter$HomeVh_ViewBinding(final HomeAdapter.HomeVh target, View source) {
    this.target = target;

    // All three fields are required. A missing id throws during binding, with the quoted field
    // name in the message.
    target.homeCatImage = Utils.findRequiredViewAsType(source, R.id.homeCatImage, "field 'homeCatImage'", ImageView.class);
    target.homeCateText = Utils.findRequiredViewAsType(source, R.id.homeCateText, "field 'homeCateText'", TextView.class);
    target.cvView = Utils.findRequiredViewAsType(source, R.id.cvView, "field 'cvView'", CardView.class);
    View view;
    // The click target is required too; a missing llMain reports the method it feeds.
    view = Utils.findRequiredView(source, R.id.llMain, "method 'onClick'");
    llMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    HomeAdapter.HomeVh target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeCatImage = null;
    target.homeCateText = null;
    target.cvView = null;

    // Removing the listener drops its reference to the holder.
    llMainView.setOnClickListener(null);
    llMainView = null;
  }
}
