/*
 * Nucleus Rx presenter typed to StudentSelectionActivity, holding no logic of its own.
 */
package com.torvavel.home.studentSelection;

import nucleus5.presenter.RxPresenter;

public class SelectStudentPresenter extends RxPresenter<StudentSelectionActivity> {
}
