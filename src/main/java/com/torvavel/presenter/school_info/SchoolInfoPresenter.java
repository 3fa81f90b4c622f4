/*
 * Loads student information for the Student_info fragment: getStudentInfo subscribes to the
 * service, and the result or error reaches the attached fragment through deliverFirst and split.
 * onDestroy clears the subscription.
 */
package com.torvavel.presenter.school_info;

import com.torvavel.presenter.BasePresenter;
import com.torvavel.service.SchoolService.StudentInfoService;
import com.torvavel.ui.activity.school_info.fragments.Student_info;
import com.torvavel.utils.AppUtils;

import io.reactivex.disposables.CompositeDisposable;

public class SchoolInfoPresenter extends BasePresenter<Student_info> {


    private CompositeDisposable compositeDisposable;

    public SchoolInfoPresenter() {
        compositeDisposable = new CompositeDisposable();
    }

    public void getStudentInfo() {
        compositeDisposable.add(StudentInfoService.getStudentInfo().compose(deliverFirst()).subscribe(
                split((fragment, response) -> {
                            if (response != null) {
                                fragment.onResponseSuccess(response);
                            } else {
                                fragment.onFailure("error");
                            }
                        },
                        (fragment, throwable) -> {
                            fragment.onFailure(AppUtils.checkThrowable(throwable));
                        }
                )
        ));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }
}
