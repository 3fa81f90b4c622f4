/*
 * Sends a parent announcement to the server, either as a new record or as an edit, and reports the
 * outcome to the submit screen. Both calls add their subscription to one CompositeDisposable and
 * pass the result through the inherited deliverFirst and split to the screen. onDestroy clears
 * every pending call.
 */
package com.torvavel.presenter.parent_announcement_submit_presenter;

import com.torvavel.home.announcements.parent_announcement_submit.ParentAnnouncementSubmit;
import com.torvavel.presenter.BasePresenter;
import com.torvavel.service.SchoolService.ParentAnnouncentService;
import com.torvavel.utils.AppUtils;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

public class ParentAnnouncemnetSubmitPresenter extends BasePresenter<ParentAnnouncementSubmit> {

    private CompositeDisposable compositeDisposable;

    public ParentAnnouncemnetSubmitPresenter() {
        compositeDisposable = new CompositeDisposable();
    }


    public void insertStudentAnnouncement(JsonObject jsonObject) {
        // The JSON body is passed through unchanged. Success calls
        // InsertStudentAnnouncementResponse, a null response sends "error", and a thrown error
        // goes through AppUtils.checkThrowable.
        compositeDisposable.add(ParentAnnouncentService.insertStudentAnnouncement(jsonObject).compose(deliverFirst()).subscribe(
                split((activity, response) -> {
                    if (response != null) {
                        activity.InsertStudentAnnouncementResponse(response);
                    } else {
                        activity.onFailure("error");
                    }
                }, (activity, throwable) -> {
                    activity.onFailure(AppUtils.checkThrowable(throwable));
                })));
    }


    public void updateStudentAnnouncement(JsonObject jsonObject) {
        // Update reports success through the same InsertStudentAnnouncementResponse callback as
        // insert, so the screen cannot tell the two apart by callback alone.
        compositeDisposable.add(ParentAnnouncentService.updateStudentAnnouncement(jsonObject).compose(deliverFirst()).subscribe(
                split((activity, response) -> {
                    if (response != null) {
                        activity.InsertStudentAnnouncementResponse(response);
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
        // The field is assigned once in the constructor and never reassigned, so it is non-null
        // here.
        compositeDisposable.clear();
    }
}
