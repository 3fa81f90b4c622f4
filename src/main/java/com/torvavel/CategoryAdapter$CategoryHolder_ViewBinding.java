/*
 * Wires a CategoryAdapter.CategoryHolder's three view fields to views found by id in its item
 * layout, and clears them again on unbind.
 */
package com.torvavel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CategoryAdapter$CategoryHolder_ViewBinding implements Unbinder {
  private CategoryAdapter.CategoryHolder target;

  public CategoryAdapter$CategoryHolder_ViewBinding(CategoryAdapter.CategoryHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.categoryImage = Utils.findRequiredViewAsType(source, R.id.categoryImage, "field 'categoryImage'", ImageView.class);
    target.categoryText = Utils.findRequiredViewAsType(source, R.id.categoryText, "field 'categoryText'", TextView.class);
    target.mainCateView = Utils.findRequiredViewAsType(source, R.id.mainCateView, "field 'mainCateView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CategoryAdapter.CategoryHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryImage = null;
    target.categoryText = null;
    target.mainCateView = null;
  }
}
