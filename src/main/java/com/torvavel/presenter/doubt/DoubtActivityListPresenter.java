package com.torvavel.presenter.doubt;

import com.torvavel.presenter.BasePresenter;
import com.torvavel.service.SchoolService.HomeWorkService;
import com.torvavel.ui.activity.doubt.DoubtActivityList;
import com.torvavel.utils.AppUtils;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Loads the doubt list for either a student or a staff member. Both feed DoubtListSuccess, so the
 * view gets one callback whichever role asked.
 */
public class DoubtActivityListPresenter extends BasePresenter<DoubtActivityList> {

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The student lookup needs class, division and year codes, while the staff lookup uses only
     * staff and class.
     */
    public void getStudentDoubtList(int StudentCode, int ClassCode, int DivisionCode, int YearCode) {
        compositeDisposable.add(HomeWorkService.getStudentDoubt(StudentCode, ClassCode, DivisionCode, YearCode)
                .compose(deliverFirst())
                .subscribe(split((doubtActivityList, response) -> {
                    if (response != null) {
                        doubtActivityList.DoubtListSuccess(response);
                    } else {
                        doubtActivityList.onFailure("error");
                    }
                }, (doubtActivityList, throwable) -> {
                    doubtActivityList.onFailure(AppUtils.checkThrowable(throwable));
                })));

    }

    public void getStaffDoubtList(int StaffCode, int ClassCode) {
        compositeDisposable.add(HomeWorkService.getStaffDoubt(StaffCode, ClassCode)
                .compose(deliverFirst())
                .subscribe(split((doubtActivityList, response) -> {
                    if (response != null) {
                        doubtActivityList.DoubtListSuccess(response);
                    } else {
                        doubtActivityList.onFailure("error");
                    }
                }, (doubtActivityList, throwable) -> {
                    doubtActivityList.onFailure(AppUtils.checkThrowable(throwable));
                })));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }
}
