/*
 * Declares a presenter for Staff_info_Fragment with no behavior beyond BasePresenter.
 */
package com.torvavel.presenter.school_info;

import com.torvavel.presenter.BasePresenter;
import com.torvavel.ui.activity.school_info.fragments.Staff_info_Fragment;

public class Staff_info_FragmentPresenter extends BasePresenter<Staff_info_Fragment> {

}
