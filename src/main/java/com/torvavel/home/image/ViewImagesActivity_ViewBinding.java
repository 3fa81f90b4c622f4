/*
 * Connects ViewImagesActivity's view fields and click handler to the inflated layout, and later
 * disconnects them. The constructor looks up the pager and the five thumbnails in the source view,
 * assigns them to the activity, and gives each thumbnail a listener that forwards to
 * onViewClicked. It keeps each clicked view in its own field so that unbind can remove those
 * listeners. unbind reverses all of this and then hands off to BaseActivity_ViewBinding for the
 * inherited fields; it may run once.
 */
package com.torvavel.home.image;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavel.R;
import com.torvavel.base.BaseActivity_ViewBinding;

public class ViewImagesActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private ViewImagesActivity target;

  /**
   * Kept only so that unbind can detach the listener after the activity's own field has been
   * cleared.
   */
  private View homeworkImage1ClickView;

  private View homeworkImage2ClickView;

  private View homeworkImage3ClickView;

  private View homeworkImage4ClickView;

  private View homeworkImage5ClickView;

  @UiThread
  public ViewImagesActivity_ViewBinding(ViewImagesActivity target) {
    // Uses the activity window's decor view as the root, so a view anywhere in the window can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewImagesActivity_ViewBinding(final ViewImagesActivity target, View source) {
    // The base binding is set up before this class's own fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView and castView throw IllegalStateException naming the field when the id is
    // absent or has the wrong type. A layout that lacks one of these ids therefore fails here
    // rather than at first use.
    target.imageViewPager = Utils.findRequiredViewAsType(source, R.id.imageViewPager, "field 'imageViewPager'", ViewPager.class);
    // The same view serves as both the field and the click source, hence the combined description
    // in the error text.
    view = Utils.findRequiredView(source, R.id.homeworkImage1, "field 'homeworkImage1' and method 'onViewClicked'");
    target.homeworkImage1 = Utils.castView(view, R.id.homeworkImage1, "field 'homeworkImage1'", ImageView.class);
    homeworkImage1ClickView = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // delivered, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeworkImage2, "field 'homeworkImage2' and method 'onViewClicked'");
    target.homeworkImage2 = Utils.castView(view, R.id.homeworkImage2, "field 'homeworkImage2'", ImageView.class);
    homeworkImage2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeworkImage3, "field 'homeworkImage3' and method 'onViewClicked'");
    target.homeworkImage3 = Utils.castView(view, R.id.homeworkImage3, "field 'homeworkImage3'", ImageView.class);
    homeworkImage3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeworkImage4, "field 'homeworkImage4' and method 'onViewClicked'");
    target.homeworkImage4 = Utils.castView(view, R.id.homeworkImage4, "field 'homeworkImage4'", ImageView.class);
    homeworkImage4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeworkImage5, "field 'homeworkImage5' and method 'onViewClicked'");
    target.homeworkImage5 = Utils.castView(view, R.id.homeworkImage5, "field 'homeworkImage5'", ImageView.class);
    homeworkImage5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ViewImagesActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewPager = null;
    target.homeworkImage1 = null;
    target.homeworkImage2 = null;
    target.homeworkImage3 = null;
    target.homeworkImage4 = null;
    target.homeworkImage5 = null;

    // Listeners are removed before the references are dropped; otherwise the views would keep
    // anonymous listeners that still hold the activity.
    homeworkImage1ClickView.setOnClickListener(null);
    homeworkImage1ClickView = null;
    homeworkImage2ClickView.setOnClickListener(null);
    homeworkImage2ClickView = null;
    homeworkImage3ClickView.setOnClickListener(null);
    homeworkImage3ClickView = null;
    homeworkImage4ClickView.setOnClickListener(null);
    homeworkImage4ClickView = null;
    homeworkImage5ClickView.setOnClickListener(null);
    homeworkImage5ClickView = null;

    // Base fields are released last.
    super.unbind();
  }
}
