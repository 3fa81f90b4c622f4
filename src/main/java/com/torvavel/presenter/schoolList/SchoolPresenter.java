/*
 * Loads the list of schools for the search screen and reports it, or a failure message, to that
 * activity. onDestroy clears the pending request.
 */
package com.torvavel.presenter.schoolList;

import android.util.Log;

import com.torvavel.service.SchoolService.SchoolService;
import com.torvavel.ui.activity.SearchAcademicActivity;
import com.torvavel.utils.AppUtils;

import io.reactivex.disposables.CompositeDisposable;

import nucleus5.presenter.RxPresenter;

/**
 * Extends the Nucleus RxPresenter directly, which supplies deliverFirst and split.
 */
public class SchoolPresenter extends RxPresenter<SearchAcademicActivity> {


    private CompositeDisposable compositeDisposable;

    public SchoolPresenter() {
        compositeDisposable = new CompositeDisposable();
    }

    public void getSchoolList() {
        compositeDisposable.add(SchoolService.getSchoolList().compose(deliverFirst()).subscribe(
                split((activity, response) -> {
                    if (response != null) {
                        activity.onResponseSuccess(response);
                    } else {
                        activity.onFailure("error");
                    }
                }, (activity, throwable) -> {
                    // The raw throwable is logged under the tag "TAG" before it is turned into a
                    // user-facing message.
                    Log.i("TAG", "responses" + throwable.toString());
                    activity.onFailure(AppUtils.checkThrowable(throwable));
                })));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }
}
