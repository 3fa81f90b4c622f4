/*
 * Fetches one staff member's homework list for the TeacherHomeWorkList view and hands it the first
 * result or a failure message.
 */
package com.torvavel.presenter.TeacherHomeWorkList;

import com.torvavel.presenter.BasePresenter;
import com.torvavel.service.SchoolService.HomeWorkService;
import com.torvavel.ui.activity.principle_home_work.TeacherHomeWork.TeacherHomeWorkList;
import com.torvavel.utils.AppUtils;

import io.reactivex.disposables.CompositeDisposable;

public class TeacherHomeWorkListPresenter extends BasePresenter<TeacherHomeWorkList> {
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void getStaffHomeworkList(int StaffCode)
    {
        // The staff code goes straight to HomeWorkService, and deliverFirst passes the first
        // result on only once a view is attached.
        compositeDisposable.add(HomeWorkService.getStaffHomeworkViewPrincipal(StaffCode)
                .compose(deliverFirst())
        .subscribe(delivery -> delivery.split((teacherHomeWorkList,homeWorkViewPojo)
        ->{

            // A null result becomes onFailure("error"); otherwise the whole result is passed on
            // without further checks.
            if (homeWorkViewPojo != null) {

                teacherHomeWorkList.getStaffResponseHomeWork(homeWorkViewPojo);

            } else {
                teacherHomeWorkList.onFailure("error");
            }
        }, (teacherHomeWorkList, throwable)
                -> {
            teacherHomeWorkList.onFailure(AppUtils.checkThrowable(throwable));
        })));


    }

    /**
     * Clears the request subscriptions when the presenter is destroyed so that no result reaches a
     * view that is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }
}
