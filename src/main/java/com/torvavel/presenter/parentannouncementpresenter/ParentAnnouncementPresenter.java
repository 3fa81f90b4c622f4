/*
 * Drives the announcement list screen: it loads announcements for a staff code with or without a
 * date, loads the class-and-division list, and deletes an announcement. Each method subscribes to
 * a ParentAnnouncentService call, keeps the subscription in one CompositeDisposable, and delivers
 * the outcome to the activity through deliverFirst and split. A null response maps to
 * onFailure("error") and a throwable to AppUtils.checkThrowable. onDestroy clears every
 * subscription.
 */
package com.torvavel.presenter.parentannouncementpresenter;

import com.torvavel.home.announcements.parentannouncement.ParentAnnouncementActivity;
import com.torvavel.presenter.BasePresenter;
import com.torvavel.service.SchoolService.ParentAnnouncentService;
import com.torvavel.utils.AppUtils;

import io.reactivex.disposables.CompositeDisposable;

public class ParentAnnouncementPresenter extends BasePresenter<ParentAnnouncementActivity> {

    private CompositeDisposable compositeDisposable;

    public ParentAnnouncementPresenter() {
        compositeDisposable = new CompositeDisposable();
    }


    public void getAnnouncements(int staffCode) {
        // Passing null as the date makes the service pick its undated endpoint.
        compositeDisposable.add(ParentAnnouncentService.getParentAnnouncementStudent(staffCode, null).compose(deliverFirst()).subscribe(
                split((activity, response) -> {
                    if (response != null) {
                        activity.parentAnnouncementStudentResponse(response);
                    } else {
                        activity.onFailure("error");
                    }
                }, (activity, throwable) -> {
                    activity.onFailure(AppUtils.checkThrowable(throwable));
                })));
    }

    /**
     * A null date gives the same result as getAnnouncements(staffCode). An empty string still goes
     * to the dated endpoint.
     */
    public void getAnnouncementsDate(int staffCode, String date) {
        // Both list methods report to parentAnnouncementStudentResponse, so the activity receives
        // dated and undated results through one callback.
        compositeDisposable.add(ParentAnnouncentService.getParentAnnouncementStudent(staffCode, date).compose(deliverFirst()).subscribe(
                split((activity, response) -> {
                    if (response != null) {
                        activity.parentAnnouncementStudentResponse(response);
                    } else {
                        activity.onFailure("error");
                    }
                }, (activity, throwable) -> {
                    activity.onFailure(AppUtils.checkThrowable(throwable));
                })));
    }


    public void getClassWithDivision() {

        // Takes no arguments because the service reads the school code from preferences itself.
        compositeDisposable.add(ParentAnnouncentService.getClassWithDivison().compose(deliverFirst()).subscribe(
                split((activity, response) -> {
                    if (response != null) {
                        activity.ClassWithSectionResponse(response);
                    } else {
                        activity.onFailure("error");
                    }
                }, (activity, throwable) -> {
                    activity.onFailure(AppUtils.checkThrowable(throwable));
                })));
    }

    public void deleteAnnouncement(int announcementCode) {

        // The service wraps announcementCode in a JSON body. Success goes to deleteSuccess, and
        // the list is not reloaded here.
        compositeDisposable.add(ParentAnnouncentService.deleteAnnouncement(announcementCode).compose(deliverFirst()).subscribe(
                split((activity, response) -> {
                    if (response != null) {
                        activity.deleteSuccess(response);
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
