/*
 * Wires LoginActivity's annotated fields to views found by id under a root view and routes clicks
 * on the doLogin card to onViewClicked. The constructor fails through Utils if an id is missing or
 * its view has the wrong type. unbind nulls every field and detaches the listener, so the activity
 * no longer holds its views; it may run only once.
 */
package com.torvavel.ui.activity.Login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavel.R;
import com.torvavel.ui.activity.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view.
   */
  private View doLoginButton;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the content view are found;
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.doLogin, "field 'doLogin' and method 'onViewClicked'");
    target.doLogin = Utils.castView(view, R.id.doLogin, "field 'doLogin'", CardView.class);
    doLoginButton = view;
    // ButterKnife's debouncing listener drops taps that arrive in quick succession, so one tap
    // produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.userMobileNo = Utils.findRequiredViewAsType(source, R.id.userMobileNo, "field 'userMobileNo'", AppCompatEditText.class);
    target.userPassword = Utils.findRequiredViewAsType(source, R.id.userPassword, "field 'userPassword'", AppCompatEditText.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.passwordLayout, "field 'passwordLayout'", LinearLayout.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tvPassword, "field 'tvPassword'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doLogin = null;
    target.userMobileNo = null;
    target.userPassword = null;
    target.passwordLayout = null;
    target.tvPassword = null;
    target.tvTitle = null;

    doLoginButton.setOnClickListener(null);
    doLoginButton = null;

    super.unbind();
  }
}
