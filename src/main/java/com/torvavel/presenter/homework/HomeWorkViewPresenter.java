/*
 * Drives the homework list screen: it loads homework by class and division or by staff, optionally
 * filtered by date and subject, loads the subject list, and deletes homework items. It extends
 * nucleus5's RxPresenter directly, so deliverFirst() holds the first result of each request until
 * a view is attached. split() then hands that view and the result to the callback. Every list
 * query ends in HomeResponseSuccess, the subject list in subjectResponse and a deletion in
 * removeResponse. Null results and errors all end in onFailure, and the independent requests share
 * one CompositeDisposable.
 */
package com.torvavel.presenter.homework;

import com.torvavel.service.SchoolService.HomeWorkService;
import com.torvavel.ui.activity.HomeWorkListActivity;
import com.torvavel.utils.AppUtils;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import nucleus5.presenter.RxPresenter;

public class HomeWorkViewPresenter extends RxPresenter<HomeWorkListActivity> {

    /**
     * Collects every request from this presenter so onDestroy can dispose them together; clear()
     * leaves the container usable afterwards.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();


    /**
     * Same service call as getHomeworkListDate with date and subject null.
     */
    public void getHomeworkList(int ClassCode, int DivisionCode) {
        compositeDisposable.add(HomeWorkService.getHomeWorkList(ClassCode, DivisionCode, null, null)
                .compose(deliverFirst())
                .subscribe(split((homeWorkListActivity, HomeWorkViewPojo) -> {
                    if (HomeWorkViewPojo != null) {
                        homeWorkListActivity.HomeResponseSuccess(HomeWorkViewPojo);
                    } else {
                        homeWorkListActivity.onFailure("error");
                    }
                }, (homeWorkListActivity, throwable) -> {
                    // AppUtils.checkThrowable converts the error into the message string that is
                    // passed to onFailure.
                    homeWorkListActivity.onFailure(AppUtils.checkThrowable(throwable));
                })));

    }

    /**
     * Subject results go to subjectResponse, not HomeResponseSuccess, so the view receives them
     * apart from the homework lists.
     */
    public void getSubjectList() {
        compositeDisposable.add(HomeWorkService.getSubjectList()
                .compose(deliverFirst())
                .subscribe(split((homeWorkListActivity, subjectResponseList) -> {
                    if (subjectResponseList != null) {
                        homeWorkListActivity.subjectResponse(subjectResponseList);
                    } else {
                        homeWorkListActivity.onFailure("error");
                    }
                }, (homeWorkListActivity, throwable) -> {
                    homeWorkListActivity.onFailure(AppUtils.checkThrowable(throwable));
                })));

    }

    /**
     * Staff query for one subject. The five-argument overload adds a date.
     */
    public void getStaffHomeworkList(int StaffCode, int ClassCode, int DivisionCode, String Subject) {
        // Subject travels as a String, unlike the int staff, class and division codes.
        compositeDisposable.add(HomeWorkService.getStaffHomework(StaffCode, ClassCode, DivisionCode, Subject)
                .compose(deliverFirst())
                .subscribe(split((homeWorkListActivity, HomeWorkViewPojo) -> {
                    if (HomeWorkViewPojo != null) {
                        homeWorkListActivity.HomeResponseSuccess(HomeWorkViewPojo);
                    } else {
                        homeWorkListActivity.onFailure("error");
                    }
                }, (homeWorkListActivity, throwable) -> {
                    homeWorkListActivity.onFailure(AppUtils.checkThrowable(throwable));
                })));

    }

    /**
     * Date variant. Both overloads feed HomeResponseSuccess.
     */
    public void getStaffHomeworkList(int StaffCode, int ClassCode, int DivisionCode, String Subject, String Date) {
        // All four list methods feed HomeResponseSuccess, so the view cannot tell from the
        // callback which query produced a list and must track what it asked for.
        compositeDisposable.add(HomeWorkService.getStaffHomework(StaffCode, ClassCode, DivisionCode, Subject, Date)
                .compose(deliverFirst())
                .subscribe(split((homeWorkListActivity, HomeWorkViewPojo) -> {
                    if (HomeWorkViewPojo != null) {
                        homeWorkListActivity.HomeResponseSuccess(HomeWorkViewPojo);
                    } else {
                        homeWorkListActivity.onFailure("error");
                    }
                }, (homeWorkListActivity, throwable) -> {
                    homeWorkListActivity.onFailure(AppUtils.checkThrowable(throwable));
                })));

    }

    public void removeHomework(int HomeWorkCode) {
        // The delete body is built here from the code alone; for example, removeHomework(12) sends
        // {"HomeWorkCode":12}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("HomeWorkCode", HomeWorkCode);
        compositeDisposable.add(HomeWorkService.remove(jsonObject)
                .compose(deliverFirst())
                .subscribe(split((homeWorkListActivity, HomeWorkDeleteModel) -> {
                    if (HomeWorkDeleteModel != null) {
                        // The delete model is passed on whole, and removeResponse decides whether
                        // the deletion succeeded.
                        homeWorkListActivity.removeResponse(HomeWorkDeleteModel);
                    } else {
                        homeWorkListActivity.onFailure("error");
                    }
                }, (homeWorkListActivity, throwable) -> {
                    homeWorkListActivity.onFailure(AppUtils.checkThrowable(throwable));
                })));

    }

    /**
     * Form of getHomeworkList filtered by date and subject.
     */
    public void getHomeworkListDate(int ClassCode, int DivisionCode, String Date, String SubjectName) {
        // Date and SubjectName are passed on without checks; a null in either matches what
        // getHomeworkList sends for that argument.
        compositeDisposable.add(HomeWorkService.getHomeWorkList(ClassCode, DivisionCode, Date, SubjectName)
                .compose(deliverFirst())
                .subscribe(split((homeWorkListActivity, HomeWorkViewPojo) -> {
                    if (HomeWorkViewPojo != null) {
                        homeWorkListActivity.HomeResponseSuccess(HomeWorkViewPojo);
                    } else {
                        homeWorkListActivity.onFailure("error");
                    }
                }, (homeWorkListActivity, throwable) -> {
                    homeWorkListActivity.onFailure(AppUtils.checkThrowable(throwable));
                })));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes any list, subject or delete request still in flight.
        compositeDisposable.clear();
    }
}
