/*
 * Asks LoginService for version information and reports it to the home screen. A non-null result
 * goes to onVersionSuccess, and a null result or an error goes to onFailure. The request is held
 * in a CompositeDisposable so onDestroy can cancel it.
 */
package com.torvavel.presenter.home_activity;

import com.torvavel.presenter.BasePresenter;
import com.torvavel.service.SchoolService.LoginService;
import com.torvavel.ui.activity.Home.HomeActivity;
import com.torvavel.utils.AppUtils;

import io.reactivex.disposables.CompositeDisposable;

public class HomeActivityPresenter extends BasePresenter<HomeActivity> {

    private CompositeDisposable compositeDisposable = new CompositeDisposable();


    public void getVersion() {
        compositeDisposable.add(LoginService.getVersion()
                .compose(deliverFirst())
                .subscribe(split((homeActivity, versionResponse) -> {
                    // Only null counts as failure here; the version content is left to
                    // onVersionSuccess to check.
                    if (versionResponse != null) {
                        homeActivity.onVersionSuccess(versionResponse);
                    } else {
                        homeActivity.onFailure("error");
                    }
                }, (homeActivity, throwable) -> {
                    homeActivity.onFailure(AppUtils.checkThrowable(throwable));
                })));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }
}
