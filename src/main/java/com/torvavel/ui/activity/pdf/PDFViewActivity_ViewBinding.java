/*
 * Binds PDFViewActivity's single WebView field to the pdfView view and nulls it on unbind, with
 * the superclass binding set up first and released last.
 */
package com.torvavel.ui.activity.pdf;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.torvavel.R;
import com.torvavel.ui.activity.BaseActivity_ViewBinding;

public class PDFViewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PDFViewActivity target;

  @UiThread
  public PDFViewActivity_ViewBinding(PDFViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PDFViewActivity_ViewBinding(PDFViewActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws an IllegalStateException naming 'web_view' if pdfView is missing or is not a WebView.
    target.web_view = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'web_view'", WebView.class);
  }

  @Override
  public void unbind() {
    PDFViewActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_view = null;

    super.unbind();
  }
}
