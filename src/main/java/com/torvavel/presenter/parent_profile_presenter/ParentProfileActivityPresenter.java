/*
 * Fetches one student's profile by code and hands the body of the HTTP response, or a failure
 * message, to the profile activity. onDestroy clears the pending request.
 */
package com.torvavel.presenter.parent_profile_presenter;

import com.torvavel.presenter.BasePresenter;
import com.torvavel.service.SchoolService.LoginService;
import com.torvavel.ui.activity.parent_profile.ParentProfileActivity;
import com.torvavel.utils.AppUtils;

import io.reactivex.disposables.CompositeDisposable;

public class ParentProfileActivityPresenter extends BasePresenter<ParentProfileActivity> {

    private CompositeDisposable compositeDisposable;

    public ParentProfileActivityPresenter() {
        compositeDisposable = new CompositeDisposable();
    }

    public void getStudentProfile(int studentCode) {
        compositeDisposable.add(LoginService.getStudentProfile(studentCode).compose(deliverFirst()).subscribe(
                split((activity, response) -> {
                    if (response != null) {
                        // The service emits a Retrofit Response wrapper, so body() unwraps it.
                        // Retrofit gives a null body for a non-2xx status, and that null then
                        // reaches onResponseSuccess.
                        activity.onResponseSuccess(response.body());
                    } else {
                        activity.onFailure("error");
                    }
                }, (activity, throwable) -> {
                    activity.onFailure(AppUtils.checkThrowable(throwable));
                })));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }
}
