/*
 * Base for Nucleus Rx presenters that gives subclasses the application context from the
 * AcadamicApp singleton, never an activity context.
 */
package com.torvavel.presenter;

import android.content.Context;

import com.torvavel.AcadamicApp;

import nucleus5.presenter.RxPresenter;

public class BasePresenter<View> extends RxPresenter<View> {

    protected Context getContext() {
        return AcadamicApp.getInstance().getApplicationContext();
    }
}
