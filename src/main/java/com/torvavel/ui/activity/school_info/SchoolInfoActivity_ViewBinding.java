/*
 * Binds SchoolInfoActivity's tab strip, pager and toolbar to their views by id when constructed,
 * after the base class has bound its own fields, and clears them again on unbind.
 */
package com.torvavel.ui.activity.school_info;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.torvavel.R;
import com.torvavel.ui.activity.BaseActivity_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class SchoolInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SchoolInfoActivity target;

  public SchoolInfoActivity_ViewBinding(SchoolInfoActivity target) {
    // Uses the window's decor view as the search root, so it only works once the layout has been
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  public SchoolInfoActivity_ViewBinding(SchoolInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at once with an exception that names the field if the id is missing or has
    // the wrong view type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SchoolInfoActivity target = this.target;
    // The target is nulled on the first call, so unbinding twice throws instead of clearing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.toolbar = null;

    // This class's fields are released before the base class releases its own, the reverse of the
    // order used in construction.
    super.unbind();
  }
}
