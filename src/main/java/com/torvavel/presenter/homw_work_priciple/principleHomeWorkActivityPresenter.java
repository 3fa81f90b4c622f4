/*
 * Loads the staff list for its activity: getStaffs subscribes to the service call, the result or
 * error reaches the attached activity through the inherited deliverFirst and split, and onDestroy
 * clears the pending subscription.
 */
package com.torvavel.presenter.homw_work_priciple;

import com.torvavel.presenter.BasePresenter;
import com.torvavel.service.SchoolService.AnnouncementService;
import com.torvavel.ui.activity.principle_home_work.principleHomeWorkActivity;
import com.torvavel.utils.AppUtils;

import io.reactivex.disposables.CompositeDisposable;

public class principleHomeWorkActivityPresenter extends BasePresenter<principleHomeWorkActivity> {


    private CompositeDisposable compositeDisposable;

    public principleHomeWorkActivityPresenter() {
        compositeDisposable = new CompositeDisposable();
    }

    public void getStaffs() {
        // A non-null response goes to onStaffResponse, and otherwise onFailure gets the literal
        // "error". A thrown error is turned into a message by AppUtils.checkThrowable.
        compositeDisposable.add(AnnouncementService.getStaffAnnouncement().compose(deliverFirst()).subscribe(
                split((activity, response) -> {
                    if (response != null) {
                        activity.onStaffResponse(response);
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
        // clear disposes the held subscription so its callbacks stop, and the container stays
        // reusable.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

}
