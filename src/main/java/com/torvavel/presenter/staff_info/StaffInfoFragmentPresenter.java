/*
 * Loads staff information for Staff_info_Fragment through StudentInfoService.getStaffInfo and
 * reports the result or a failure message to the fragment. onDestroy clears the subscription.
 */
package com.torvavel.presenter.staff_info;

import com.torvavel.presenter.BasePresenter;
import com.torvavel.service.SchoolService.StudentInfoService;
import com.torvavel.ui.activity.school_info.fragments.Staff_info_Fragment;
import com.torvavel.utils.AppUtils;

import io.reactivex.disposables.CompositeDisposable;

public class StaffInfoFragmentPresenter extends BasePresenter<Staff_info_Fragment> {

    private CompositeDisposable compositeDisposable;

    public StaffInfoFragmentPresenter() {
        compositeDisposable = new CompositeDisposable();
    }


    public void getStaffInfo() {
        // getStaffInfo lives on StudentInfoService. A null response becomes onFailure("error"),
        // and a throwable is turned into a message by AppUtils.checkThrowable.
        compositeDisposable.add(StudentInfoService.getStaffInfo().compose(deliverFirst()).subscribe(
                split((fragment, response) -> {
                            if (response != null) {
                                fragment.onResponseSuccess(response);
                            } else {
                                fragment.onFailure("error");
                            }
                        },
                        (fragment, throwable) -> {
                            fragment.onFailure(AppUtils.checkThrowable(throwable));
                        }
                )
        ));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }
}
