/*
 * Loads the choices for the homework select screen: classes for a staff code, divisions for a
 * class, and staff data for a class and division. Each method takes more codes than the one
 * before, starting from staff, then class, then division. Each result is delivered together with
 * the View the caller passed in, so the screen can tie the response to the widget that asked for
 * it. Null results and errors go to onFailure, and pending requests are held in one
 * CompositeDisposable.
 */
package com.torvavel.presenter.homework;

import android.view.View;

import com.torvavel.presenter.BasePresenter;
import com.torvavel.service.SchoolService.SchoolService;
import com.torvavel.ui.activity.HomeWorkSelectActivity;
import com.torvavel.utils.AppUtils;

import io.reactivex.disposables.CompositeDisposable;

public class HomeworkPresenter extends BasePresenter<HomeWorkSelectActivity> {

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * StaffCode is a String in all three methods, while class and division codes are ints.
     */
    public void getClassList(View view, String StaffCode) {
        compositeDisposable.add(SchoolService.getClasses(StaffCode)
                .compose(deliverFirst())
                .subscribe(split((homeWorkSelectActivity, classListResponse) -> {
                    if (classListResponse != null) {
                        // The view argument is captured by the lambda and handed back unchanged;
                        // the presenter never reads it.
                        homeWorkSelectActivity.onClassResponseSuccess(classListResponse, view);
                    } else {
                        homeWorkSelectActivity.onFailure("error");
                    }
                }, (homeWorkSelectActivity, throwable) -> {
                    homeWorkSelectActivity.onFailure(AppUtils.checkThrowable(throwable));
                })));


    }

    /**
     * The division list depends on the chosen class and the staff code.
     */
    public void getDivisionList(View view, int ClassCode, String StaffCode) {
        compositeDisposable.add(SchoolService.getDivision(ClassCode, StaffCode)
                .compose(deliverFirst())
                .subscribe(split((homeWorkSelectActivity, divisionListResponse) -> {
                    if (divisionListResponse != null) {
                        homeWorkSelectActivity.onDivisionResponse(divisionListResponse, view);
                    } else {
                        homeWorkSelectActivity.onFailure("error");
                    }
                }, (homeWorkSelectActivity, throwable) -> {
                    homeWorkSelectActivity.onFailure(AppUtils.checkThrowable(throwable));
                })));

    }

    public void getStaffWise(View view, int ClassCode, int DivisionCode, String StaffCode) {
        compositeDisposable.add(SchoolService.getStaff(ClassCode, DivisionCode, StaffCode)
                .compose(deliverFirst())
                .subscribe(split((homeWorkSelectActivity, staffListResponse) -> {
                    if (staffListResponse != null) {
                        // The result of SchoolService.getStaff is passed to onSubjectRes.
                        homeWorkSelectActivity.onSubjectRes(staffListResponse, view);
                    } else {
                        homeWorkSelectActivity.onFailure("error");
                    }
                }, (homeWorkSelectActivity, throwable) -> {
                    homeWorkSelectActivity.onFailure(AppUtils.checkThrowable(throwable));
                })));

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes pending class, division or staff lookups so none of them reaches a destroyed
        // screen.
        if (compositeDisposable != null)
            compositeDisposable.clear();
    }
}
