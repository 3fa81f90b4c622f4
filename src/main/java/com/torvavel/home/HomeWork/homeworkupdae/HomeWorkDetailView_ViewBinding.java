/*
 * Connects HomeWorkDetailView to its layout: each required view is found by id in the source view,
 * cast and stored in the activity's fields, and the arrows, edit card, preview tile and doubt
 * button get debounced click listeners that call the activity's handlers. The superclass binds
 * first. unbind then nulls the fields, removes the listeners and calls the superclass unbind, and
 * it may run only once.
 */
package com.torvavel.home.HomeWork.homeworkupdae;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavel.R;
import com.torvavel.ui.activity.BaseActivity_ViewBinding;

public class HomeWorkDetailView_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private HomeWorkDetailView target;

  /**
   * Views kept only so unbind can detach their listeners; btDoubt has no field in the activity, so
   * btDoubtView is its only reference here.
   */
  private View leftArrowView;
  private View rightArrowView;
  private View editHomeworkView;
  private View imViewImageView;
  private View btDoubtView;

  @UiThread
  public HomeWorkDetailView_ViewBinding(HomeWorkDetailView target) {
    // Binds against the window's decor view, so the activity's setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeWorkDetailView_ViewBinding(final HomeWorkDetailView target, View source) {
    // The base activity's views are bound before this class's own.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is absent from
    // the layout or the view has the wrong type.
    target.picImage = Utils.findRequiredViewAsType(source, R.id.picImage, "field 'picImage'", ImageView.class);
    View view;
    // Lookup and cast are split so the same View both fills the field and takes the click
    // listener.
    view = Utils.findRequiredView(source, R.id.leftArrow, "field 'leftArrow' and method 'onViewClicked'");
    target.leftArrow = Utils.castView(view, R.id.leftArrow, "field 'leftArrow'", ImageView.class);
    leftArrowView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
    // triggers one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightArrow, "field 'rightArrow' and method 'onViewClicked'");
    target.rightArrow = Utils.castView(view, R.id.rightArrow, "field 'rightArrow'", ImageView.class);
    rightArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // All three views here route to onViewClicked, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.editHomework, "field 'editHomework' and method 'onViewClicked'");
    target.editHomework = Utils.castView(view, R.id.editHomework, "field 'editHomework'", CardView.class);
    editHomeworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.homeworkImage = Utils.findRequiredViewAsType(source, R.id.homeWorkImageRecycler, "field 'homeworkImage'", RecyclerView.class);
    target.homeWorkTitleView = Utils.findRequiredViewAsType(source, R.id.homeWorkTitleView, "field 'homeWorkTitleView'", TextView.class);
    target.homeWorkDescription = Utils.findRequiredViewAsType(source, R.id.homeWorkDescription, "field 'homeWorkDescription'", TextView.class);
    target.dateOfHomework = Utils.findRequiredViewAsType(source, R.id.dateOfHomework, "field 'dateOfHomework'", TextView.class);
    target.homeWorkAddTool = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'homeWorkAddTool'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.imViewImage, "field 'imViewImage' and method 'onImageView'");
    target.imViewImage = Utils.castView(view, R.id.imViewImage, "field 'imViewImage'", ImageView.class);
    imViewImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onImageView();
      }
    });
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
    // btDoubt gets only a listener, found by id with a message naming just the handler method.
    view = Utils.findRequiredView(source, R.id.btDoubt, "method 'onBtDoubt'");
    btDoubtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtDoubt();
      }
    });
  }

  @Override
  public void unbind() {
    HomeWorkDetailView target = this.target;
    // A second call throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picImage = null;
    target.leftArrow = null;
    target.rightArrow = null;
    target.editHomework = null;
    target.homeworkImage = null;
    target.homeWorkTitleView = null;
    target.homeWorkDescription = null;
    target.dateOfHomework = null;
    target.homeWorkAddTool = null;
    target.imViewImage = null;
    target.tvSubject = null;

    // Listeners are removed because each anonymous listener holds the activity through the
    // captured target.
    leftArrowView.setOnClickListener(null);
    leftArrowView = null;
    rightArrowView.setOnClickListener(null);
    rightArrowView = null;
    editHomeworkView.setOnClickListener(null);
    editHomeworkView = null;
    imViewImageView.setOnClickListener(null);
    imViewImageView = null;
    btDoubtView.setOnClickListener(null);
    btDoubtView = null;

    // The superclass unbind runs last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
