package com.torvavel.presenter.TeacherHomeWorkList;

import com.torvavel.presenter.BasePresenter;
import com.torvavel.service.SchoolService.HomeWorkService;
import com.torvavel.ui.activity.principle_home_work.TeacherHomeWork.TeacherHomeWorkList;
import com.torvavel.utils.AppUtils;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Loads the staff homework list for a principal.
 */
public class TeacherHomeWorkListPresenter extends BasePresenter<TeacherHomeWorkList> {
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void getStaffHomeworkList(int PrincipalCode)
    {
        // deliverFirst holds the single result until the view attaches, then delivers only that
        // one.
        compositeDisposable.add(HomeWorkService.getStaffHomeworkViewPrincipal(PrincipalCode)
                .compose(deliverFirst())
        .subscribe(delivery -> delivery.split((classListDelivery,loginResoponseResponse)
        ->{

            // Only the Response object is checked. A null body is still passed to the view, which
            // must handle it.
            if (loginResoponseResponse != null) {

                classListDelivery.getStaffResponseHomwWork(loginResoponseResponse);

            } else {
                classListDelivery.onFailure("error");
            }
        }, (loginActivityDelivery, throwable)
                -> {
            // Errors become a message through AppUtils.checkThrowable.
            loginActivityDelivery.onFailure(AppUtils.checkThrowable(throwable));
        })));


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }
}
