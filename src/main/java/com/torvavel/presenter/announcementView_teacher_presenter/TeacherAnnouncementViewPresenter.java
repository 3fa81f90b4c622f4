/*
 * Loads announcements for the announcement view screen in two ways: by staff code, or by class and
 * division codes, each with an optional date. The four methods differ only in the service method
 * and its arguments. All of them deliver the first result to onTeacherAnnouncementResponse, so the
 * screen handles both kinds of result the same way. A null result or an error ends in onFailure,
 * and every request is tracked in one CompositeDisposable that is cleared on destroy.
 */
package com.torvavel.presenter.announcementView_teacher_presenter;

import com.torvavel.home.announcements.announcementView_teacher.TeacherAnnouncementViewActivity;
import com.torvavel.presenter.BasePresenter;
import com.torvavel.service.SchoolService.AnnouncementService;
import com.torvavel.utils.AppUtils;

import io.reactivex.disposables.CompositeDisposable;

public class TeacherAnnouncementViewPresenter extends BasePresenter<TeacherAnnouncementViewActivity> {

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Sends null as the date; getTeacherAnnouncementDate makes the same call with the caller's
     * date.
     */
    public void getTeacherAnnouncement(int StaffCode) {
        compositeDisposable.add(AnnouncementService.getTeacherAnnouncement(StaffCode, null)
                .compose(deliverFirst())
                .subscribe(split((activity, response) -> {
                    if (response != null) {
                        activity.onTeacherAnnouncementResponse(response);
                    } else {
                        activity.onFailure("error");
                    }
                }, (activity, throwable) -> {
                    // The throwable is not passed on raw: AppUtils.checkThrowable turns it into
                    // the string given to onFailure.
                    activity.onFailure(AppUtils.checkThrowable(throwable));
                })));
    }

    public void getTeacherAnnouncementDate(int StaffCode, String Date) {
        compositeDisposable.add(AnnouncementService.getTeacherAnnouncement(StaffCode, Date)
                .compose(deliverFirst())
                .subscribe(split((activity, response) -> {
                    if (response != null) {
                        activity.onTeacherAnnouncementResponse(response);
                    } else {
                        activity.onFailure("error");
                    }
                }, (activity, throwable) -> {
                    activity.onFailure(AppUtils.checkThrowable(throwable));
                })));
    }


    //Parent
    public void getParentAnnouncement(int ClassCode, int DivisionCode) {
        // Parent lookup is keyed by class and division codes instead of a staff code. The date is
        // null here.
        compositeDisposable.add(AnnouncementService.getParentAnnouncement(ClassCode, DivisionCode, null)
                .compose(deliverFirst())
                .subscribe(split((activity, response) -> {
                    if (response != null) {
                        // Parent results reuse the teacher callback, so both service methods must
                        // yield the type that onTeacherAnnouncementResponse takes.
                        activity.onTeacherAnnouncementResponse(response);
                    } else {
                        activity.onFailure("error");
                    }
                }, (activity, throwable) -> {
                    activity.onFailure(AppUtils.checkThrowable(throwable));
                })));
    }

    /**
     * A null Date here behaves like getParentAnnouncement, since both forward the value to the
     * same service method.
     */
    public void getParentAnnouncementDate(int ClassCode, int DivisionCode, String Date) {
        compositeDisposable.add(AnnouncementService.getParentAnnouncement(ClassCode, DivisionCode, Date)
                .compose(deliverFirst())
                .subscribe(split((activity, response) -> {
                    if (response != null) {
                        activity.onTeacherAnnouncementResponse(response);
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
        // Clears every pending lookup when the screen goes away.
        compositeDisposable.clear();
    }
}
