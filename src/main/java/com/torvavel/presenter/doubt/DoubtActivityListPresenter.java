/*
 * Loads the doubt list for a homework item, by a student-side lookup or a staff-side lookup, and
 * sends it to the doubt list screen. Both lookups end in DoubtListSuccess with a non-null result,
 * or in onFailure for a null result or an error, so the screen handles both lists the same way.
 * Requests are kept in one CompositeDisposable that onDestroy clears.
 */
package com.torvavel.presenter.doubt;

import com.torvavel.presenter.BasePresenter;
import com.torvavel.service.SchoolService.HomeWorkService;
import com.torvavel.ui.activity.doubt.DoubtActivityList;
import com.torvavel.utils.AppUtils;

import io.reactivex.disposables.CompositeDisposable;

public class DoubtActivityListPresenter extends BasePresenter<DoubtActivityList> {

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The student lookup needs homework, class, division and staff codes, while the staff lookup
     * uses only staff and homework.
     */
    public void getStudentDoubtList(int HomeWorkCode, int ClassCode, int DivisionCode, int StaffCode) {
        compositeDisposable.add(HomeWorkService.getStudentDoubt(HomeWorkCode, ClassCode, DivisionCode, StaffCode)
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

    /**
     * The staff code comes first here and the homework code second, while getStudentDoubtList
     * starts with the homework code. Both are int, so swapping them still compiles.
     */
    public void getStaffDoubtList(int StaffCode, int HomeWorkCode) {
        compositeDisposable.add(HomeWorkService.getStaffDoubt(StaffCode, HomeWorkCode)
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
        // Disposing here keeps a late list from reaching a destroyed screen.
        compositeDisposable.clear();
    }
}
