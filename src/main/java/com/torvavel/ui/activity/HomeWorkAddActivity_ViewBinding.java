/*
 * Connects HomeWorkAddActivity's view fields and click handlers to its layout through ButterKnife.
 * The constructor finds each required view by id, stores it in the activity's field, and attaches
 * a DebouncingOnClickListener that forwards to onViewClicked, onDelete or onClickPdf. The view
 * fields here keep the clickable views so that unbind can detach their listeners. unbind clears
 * everything and can succeed only once.
 */
package com.torvavel.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavel.R;

public class HomeWorkAddActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  private HomeWorkAddActivity target;

  /**
   * Each of these fields keeps one clickable view so that unbind can remove its listener, even
   * from views that have no matching activity field.
   */
  private View view7f0900f0;

  private View view7f090150;

  private View view7f090143;

  private View view7f090193;

  private View view7f0900d8;

  private View view7f0900d3;

  private View view7f090144;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's content can be
   * found.
   */
  public HomeWorkAddActivity_ViewBinding(HomeWorkAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeWorkAddActivity_ViewBinding(final HomeWorkAddActivity target, View source) {
    // The base binding sets up the BaseActivity fields before this class binds its own views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method if the layout lacks
    // this id, and castView fails likewise if the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.picImage, "field 'picImage' and method 'onViewClicked'");
    target.picImage = Utils.castView(view, R.id.picImage, "field 'picImage'", ImageView.class);
    view7f090143 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap on a picker or
    // submit reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftArrow, "field 'leftArrow' and method 'onViewClicked'");
    target.leftArrow = Utils.castView(view, R.id.leftArrow, "field 'leftArrow'", ImageView.class);
    view7f0900f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightArrow, "field 'rightArrow' and method 'onViewClicked'");
    target.rightArrow = Utils.castView(view, R.id.rightArrow, "field 'rightArrow'", ImageView.class);
    view7f090150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitHomework, "field 'submitHomework' and method 'onViewClicked'");
    target.submitHomework = Utils.castView(view, R.id.submitHomework, "field 'submitHomework'", CardView.class);
    view7f090193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only need field assignment, so a typed lookup is enough and no listener is
    // attached.
    target.homeWorkImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.homeWorkImageRecycler, "field 'homeWorkImageRecyclerView'", RecyclerView.class);
    target.tvNoImage = Utils.findRequiredViewAsType(source, R.id.tvNoImage, "field 'tvNoImage'", TextView.class);
    target.submitText = Utils.findRequiredViewAsType(source, R.id.submitText, "field 'submitText'", TextView.class);
    target.homeWorkTitleText = Utils.findRequiredViewAsType(source, R.id.homeWorkTitleText, "field 'homeWorkTitleText'", EditText.class);
    target.homeWorkDescriptionShprt = Utils.findRequiredViewAsType(source, R.id.homeWorkDescriptionShprt, "field 'homeWorkDescriptionShprt'", EditText.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imFileOne, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imDelete, "field 'imDelete' and method 'onDelete'");
    target.imDelete = Utils.castView(view, R.id.imDelete, "field 'imDelete'", ImageView.class);
    view7f0900d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelete();
      }
    });
    target.imImage1 = Utils.findRequiredViewAsType(source, R.id.imImage1, "field 'imImage1'", ImageView.class);
    // imPdf and picVideo have no activity field and get only a click listener.
    view = Utils.findRequiredView(source, R.id.imPdf, "method 'onClickPdf'");
    view7f0900d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPdf();
      }
    });
    view = Utils.findRequiredView(source, R.id.picVideo, "method 'onViewClicked'");
    view7f090144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target first, so any later call throws. It then nulls every field, detaches each
   * listener and finally lets the base binding clear its own views.
   */
  @Override
  public void unbind() {
    HomeWorkAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picImage = null;
    target.leftArrow = null;
    target.rightArrow = null;
    target.submitHomework = null;
    target.homeWorkImageRecyclerView = null;
    target.tvNoImage = null;
    target.submitText = null;
    target.homeWorkTitleText = null;
    target.homeWorkDescriptionShprt = null;
    target.imageView = null;
    target.imDelete = null;
    target.imImage1 = null;

    view7f090143.setOnClickListener(null);
    view7f090143 = null;
    view7f0900f0.setOnClickListener(null);
    view7f0900f0 = null;
    view7f090150.setOnClickListener(null);
    view7f090150 = null;
    view7f090193.setOnClickListener(null);
    view7f090193 = null;
    view7f0900d3.setOnClickListener(null);
    view7f0900d3 = null;
    view7f0900d8.setOnClickListener(null);
    view7f0900d8 = null;
    view7f090144.setOnClickListener(null);
    view7f090144 = null;

    super.unbind();
  }
}
