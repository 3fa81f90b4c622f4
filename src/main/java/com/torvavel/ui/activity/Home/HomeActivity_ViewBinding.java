/*
 * Connects HomeActivity's @BindView fields to views found under a root view and wires the
 * selectStudent card to onViewClicked. unbind reverses both, nulling every field and detaching the
 * listener, and can run only once per binding.
 */
package com.torvavel.ui.activity.Home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavel.R;
import com.torvavel.ui.activity.BaseActivity_ViewBinding;

public class HomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HomeActivity target;

  private View selectStudentView;

  /**
   * With no root given, the activity window's decor view is searched, so the layout must already
   * be set.
   */
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    // The BaseActivity binding fills the inherited fields first, then this class fills
    // HomeActivity's own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.homeRecycler = Utils.findRequiredViewAsType(source, R.id.homeRecycler, "field 'homeRecycler'", RecyclerView.class);
    target.studentLayout = Utils.findRequiredViewAsType(source, R.id.studentLayout, "field 'studentLayout'", LinearLayout.class);
    // selectStudent is fetched once as a plain View so the same instance serves as the cast field
    // and as the click source kept in selectStudentView for unbind.
    view = Utils.findRequiredView(source, R.id.selectStudent, "field 'selectStudent' and method 'onViewClicked'");
    target.selectStudent = Utils.castView(view, R.id.selectStudent, "field 'selectStudent'", CardView.class);
    selectStudentView = view;
    // ButterKnife's debouncing listener ignores a click that follows another too closely, so a
    // fast double tap starts StudentSelectionActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", RelativeLayout.class);
    target.studentNameDashboard = Utils.findRequiredViewAsType(source, R.id.studentNameDashboard, "field 'studentNameDashboard'", TextView.class);
    target.classStudent = Utils.findRequiredViewAsType(source, R.id.classStudent, "field 'classStudent'", TextView.class);
    target.regNumber = Utils.findRequiredViewAsType(source, R.id.regNumber, "field 'regNumber'", TextView.class);
    target.img_school_logo = Utils.findRequiredViewAsType(source, R.id.img_school_logo, "field 'img_school_logo'", ImageView.class);
    // regSplitView is declared as a plain View, so no cast is needed.
    target.regSplitView = Utils.findRequiredView(source, R.id.regSplitView, "field 'regSplitView'");
    target.homeToolbar = Utils.findRequiredViewAsType(source, R.id.homeTool, "field 'homeToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRecycler = null;
    target.studentLayout = null;
    target.selectStudent = null;
    target.topLayout = null;
    target.studentNameDashboard = null;
    target.classStudent = null;
    target.regNumber = null;
    target.img_school_logo = null;
    target.regSplitView = null;
    target.homeToolbar = null;

    // Detaching the listener stops the card from holding a reference to the unbound activity.
    selectStudentView.setOnClickListener(null);
    selectStudentView = null;

    super.unbind();
  }
}
