/*
 * Loads the staff list for the announcement screen through
 * AnnouncementService.getStaffAnnouncement and hands the first result to the view's
 * onStaffResponse. A null list or an error goes to onFailure. The single request is tracked in a
 * CompositeDisposable that onDestroy clears.
 */
package com.torvavel.presenter.announcement;

import com.torvavel.home.announcements.AnnouncementView;
import com.torvavel.presenter.BasePresenter;
import com.torvavel.service.SchoolService.AnnouncementService;
import com.torvavel.utils.AppUtils;

import io.reactivex.disposables.CompositeDisposable;

public class AnnouncementPresenter extends BasePresenter<AnnouncementView> {

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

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


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing after super.onDestroy() stops a pending staff request from delivering to a
        // screen that is gone.
        compositeDisposable.clear();
    }
}
