/*
 * Sends new and edited announcements to the server and reports the reply to the announcement form.
 * Both methods forward a JsonObject built by the caller and deliver the first result to the
 * attached view. Both report through the same onSendResponse callback, so the callback alone does
 * not show which request answered. Null responses and errors go to onFailure.
 */
package com.torvavel.presenter.announcement;

import com.torvavel.home.announcements.Announcement;
import com.torvavel.presenter.BasePresenter;
import com.torvavel.service.SchoolService.AnnouncementService;
import com.torvavel.utils.AppUtils;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

public class AnnouncementSendPresenter extends BasePresenter<Announcement> {

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * A non-null reply is passed on with its code and message even when the code is not a success
     * code. Judging it is left to onSendResponse.
     */
    public void insertStaffAnnouncement(JsonObject jsonObject) {
        compositeDisposable.add(AnnouncementService.insertStaffAnnouncement(jsonObject)
                .compose(deliverFirst())
                .subscribe(split((announcementAdd, headerResponse) -> {
                    if (headerResponse != null) {
                        announcementAdd.onSendResponse(headerResponse.getResponseCode(), headerResponse.getMessage());
                    } else {
                        announcementAdd.onFailure("error");
                    }
                }, (announcementAdd, throwable) -> {
                    announcementAdd.onFailure(AppUtils.checkThrowable(throwable));
                })));
    }

    public void updateAnnouncement(JsonObject jsonObject) {
        compositeDisposable.add(AnnouncementService.updateAnnouncement(jsonObject)
                .compose(deliverFirst())
                .subscribe(split((announcementAdd, headerResponse) -> {
                    if (headerResponse != null) {
                        announcementAdd.onSendResponse(headerResponse.getResponseCode(), headerResponse.getMessage());
                    } else {
                        announcementAdd.onFailure("error");
                    }
                }, (announcementAdd, throwable) -> {
                    announcementAdd.onFailure(AppUtils.checkThrowable(throwable));
                })));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any insert or update still in flight.
        compositeDisposable.clear();
    }
}
