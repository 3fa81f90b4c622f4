package com.torvavel.presenter.homework;

import com.torvavel.service.SchoolService.HomeWorkService;
import com.torvavel.ui.activity.HomeWorkListActivity;
import com.torvavel.utils.AppUtils;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import nucleus5.presenter.RxPresenter;

/**
 * Extends nucleus5 RxPresenter directly, which supplies deliverFirst and split. It lists, filters
 * and deletes homework for one activity.
 */
public class HomeWorkViewPresenter extends RxPresenter<HomeWorkListActivity> {

    private CompositeDisposable compositeDisposable = new CompositeDisposable();


    /**
     * Same service call as getClasListDate with both dates null.
     */
    public void getClasList(int StaffCode, int ClassCode) {
        compositeDisposable.add(HomeWorkService.getHomeWorkList(StaffCode, ClassCode, null, null)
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
     * The subject list is delivered to subjectResponse, not HomeResponseSuccess.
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
     * Single-date staff query. The five-argument overload takes a from/to range instead.
     */
    public void getStaffHomeworkList(int StaffCode, int ClassCode, int DivisionCode, String Date) {
        compositeDisposable.add(HomeWorkService.getStaffHomework(StaffCode, ClassCode, DivisionCode, Date)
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
     * Range variant. Both overloads feed HomeResponseSuccess.
     */
    public void getStaffHomeworkList(int StaffCode, int ClassCode, int DivisionCode, String FromDate, String ToDate) {
        compositeDisposable.add(HomeWorkService.getStaffHomework(StaffCode, ClassCode, DivisionCode, FromDate, ToDate)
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
     * The delete body is built here from the code alone, for example {"HomeWorkCode": 12} for code
     * 12.
     */
    public void removeHomework(int HomeWorkCode) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("HomeWorkCode", HomeWorkCode);
        compositeDisposable.add(HomeWorkService.remove(jsonObject)
                .compose(deliverFirst())
                .subscribe(split((homeWorkListActivity, HomeWorkDeleteModel) -> {
                    if (HomeWorkDeleteModel != null) {
                        homeWorkListActivity.removeResponse(HomeWorkDeleteModel);
                    } else {
                        homeWorkListActivity.onFailure("error");
                    }
                }, (homeWorkListActivity, throwable) -> {
                    homeWorkListActivity.onFailure(AppUtils.checkThrowable(throwable));
                })));

    }

    /**
     * Date-range form of getClasList.
     */
    public void getClasListDate(int StaffCode, int ClassCode, String FromDate, String ToDate) {
        compositeDisposable.add(HomeWorkService.getHomeWorkList(StaffCode, ClassCode, FromDate, ToDate)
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
        compositeDisposable.clear();
    }
}
