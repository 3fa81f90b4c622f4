/*
 * Fetches announcements and the staff list, and deletes announcements, for the announcement list
 * screen. Each is an independent request, so no call order is needed. Every request goes into the
 * shared CompositeDisposable, and its first result is delivered while a view is attached. The
 * callback gets that view as its first argument instead of keeping a reference to it. A null body
 * becomes onFailure("error"), and a thrown error is turned into a message by
 * AppUtils.checkThrowable.
 */
package com.torvavel.presenter.announcement;

import com.torvavel.home.announcements.AnnouncementList;
import com.torvavel.presenter.BasePresenter;
import com.torvavel.service.SchoolService.AnnouncementService;
import com.torvavel.utils.AppUtils;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Loads announcements for one designation, with or without a date, plus the staff list, and
 * deletes announcements. Every failure path ends in the view's onFailure.
 */
public class AnnouncementListPresenter extends BasePresenter<AnnouncementList> {

    /**
     * Holds every request started here, so onDestroy can cancel them all at once.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Passes a null date, so this method and getAnnouncementWithDate differ only in that argument,
     * and both end in showAnnouncements.
     */
    public void getAnnouncement(int DesignationCode) {
        compositeDisposable.add(AnnouncementService.getAnnouncements(DesignationCode, null)
                .compose(deliverFirst())
                .subscribe(split((announcementList, announcementListModel) -> {
                    if (announcementListModel != null) {
                        announcementList.showAnnouncements(announcementListModel);
                    } else {
                        announcementList.onFailure("error");
                    }
                }, (announcementList, throwable) -> {
                    announcementList.onFailure(AppUtils.checkThrowable(throwable));
                })));

    }

    public void getAnnouncementWithDate(int DesignationCode, String Date) {
        compositeDisposable.add(AnnouncementService.getAnnouncements(DesignationCode, Date)
                .compose(deliverFirst())
                .subscribe(split((announcementList, announcementListModel) -> {
                    if (announcementListModel != null) {
                        announcementList.showAnnouncements(announcementListModel);
                    } else {
                        announcementList.onFailure("error");
                    }
                }, (announcementList, throwable) -> {
                    announcementList.onFailure(AppUtils.checkThrowable(throwable));
                })));

    }

    /**
     * The staff list goes to onStaffResponse rather than showAnnouncements, so the view receives
     * the two results through separate callbacks.
     */
    public void getStaffs() {
        compositeDisposable.add(AnnouncementService.getStaffAnnouncement()
                .compose(deliverFirst())
                .subscribe(split((announcementAdd, staffListModel) -> {
                    if (staffListModel != null) {
                        announcementAdd.onStaffResponse(staffListModel);
                    } else {
                        announcementAdd.onFailure("error");
                    }
                }, (announcementAdd, throwable) -> {
                    announcementAdd.onFailure(AppUtils.checkThrowable(throwable));
                })));

    }

    /**
     * The JsonObject is forwarded unchanged, so the caller must build the whole delete body.
     */
    public void removeAnnouncement(JsonObject jsonObject) {
        compositeDisposable.add(AnnouncementService.removeAnnouncement(jsonObject)
                .compose(deliverFirst())
                .subscribe(split((announcementAdd, headerResponse) -> {
                    if (headerResponse != null) {
                        // Code and message are handed over separately. A non-null response with
                        // any code reaches showDeleteResponse, and the view decides what counts as
                        // success.
                        announcementAdd.showDeleteResponse(headerResponse.getResponseCode(), headerResponse.getMessage());
                    } else {
                        announcementAdd.onFailure("error");
                    }
                }, (announcementAdd, throwable) -> {
                    announcementAdd.onFailure(AppUtils.checkThrowable(throwable));
                })));

    }

    /**
     * Requests still running when the screen is destroyed are cancelled with it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }
}
