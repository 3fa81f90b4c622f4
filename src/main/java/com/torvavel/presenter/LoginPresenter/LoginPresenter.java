/*
 * Runs the parent and staff login calls and routes each reply to the LoginActivity view. Each
 * method starts an observable from LoginService and passes it through deliverFirst, which holds
 * the first result until a view is attached. That delivery is then split into a result handler and
 * an error handler. Results are sorted by the body's response code and message into a parent
 * success, a staff success or a toast, and onDestroy clears the collected subscriptions.
 */
package com.torvavel.presenter.LoginPresenter;

import com.torvavel.service.SchoolService.LoginService;
import com.torvavel.ui.activity.Login.LoginActivity;
import com.torvavel.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import nucleus5.presenter.RxPresenter;

public class LoginPresenter extends RxPresenter<LoginActivity> {

    /**
     * Collects both login subscriptions so onDestroy can stop them together. It is separate from
     * the presenter's own Rx bookkeeping.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Checks in this order: no response gives onFailure("error") and a null body gives the
     * mobile-number toast. Code 200 gives onResponseSuccess with both the body as JSON and the raw
     * response, and a "Success" message gives onStaffResponse. Anything else shows the server
     * message.
     */
    public void getLoginResponse(String mobile, String admissionNo) {
        compositeDisposable.add(LoginService.getLoginResponse(mobile, admissionNo)
                .compose(deliverFirst())
                .subscribe(delivery -> delivery.split((loginActivityDelivery, loginResoponseResponse)
                        -> {
                    if (loginResoponseResponse != null) {
                        // The body is converted to JSON before the null check, so with a null body
                        // this string is built but not used.
                        String loginJson = new Gson().toJson(loginResoponseResponse.body());
                        if (loginResoponseResponse.body() != null) {
                            // Only code 200 counts as a parent login.
                            if (loginResoponseResponse.body().getResponseCode().equals(200)) {
                                loginActivityDelivery.onResponseSuccess(loginJson, loginResoponseResponse);
                            } else {
                                if (loginResoponseResponse.body().getMessage().equals("Success")) {
                                    loginActivityDelivery.onStaffResponse(loginJson);
                                } else {
                                    loginActivityDelivery.showToast(loginResoponseResponse.body().getMessage());
                                }
                            }
                        } else {
                            loginActivityDelivery.showToast("Invalid mobile number");
                        }
                    } else {
                        loginActivityDelivery.onFailure("error");
                    }
                }, (loginActivityDelivery, throwable)
                        -> {
                    // Errors arrive here, and AppUtils.checkThrowable turns the throwable into the
                    // string passed to onFailure.
                    loginActivityDelivery.onFailure(AppUtils.checkThrowable(throwable));
                })));
    }

    /**
     * Unlike the parent login, every successful outcome here goes to onStaffResponse, so this
     * method never calls onResponseSuccess.
     */
    public void getStaffResponse(String mobile, String password) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("MobileNo", mobile);
        jsonObject.addProperty("Password", password);
        compositeDisposable.add(LoginService.getStaffLoginResponse(jsonObject)
                .compose(deliverFirst())
                .subscribe(delivery -> delivery.split((loginActivityDelivery, staffLoginResponse)
                        -> {
                    if (staffLoginResponse != null) {
                        String staffResponse = new Gson().toJson(staffLoginResponse.body());
                        if (staffLoginResponse.body() != null) {
                            // A 200 code and a "Success" message both lead to onStaffResponse.
                            if (staffLoginResponse.body().getResponseCode().equals(200)) {
                                loginActivityDelivery.onStaffResponse(staffResponse);
                            } else {
                                if (staffLoginResponse.body().getMessage().equals("Success")) {
                                    loginActivityDelivery.onStaffResponse(staffResponse);
                                } else {
                                    loginActivityDelivery.showToast(staffLoginResponse.body().getMessage());
                                }
                            }
                        } else {
                            loginActivityDelivery.showToast("Invalid mobile number");
                        }
                    } else {
                        loginActivityDelivery.onFailure("error");
                    }
                }, (loginActivityDelivery, throwable)
                        -> {
                    loginActivityDelivery.onFailure(AppUtils.checkThrowable(throwable));
                })));
    }


    /**
     * Clearing disposes every pending login call, so no result is delivered after the presenter is
     * destroyed. The null check only guards the field, which is set at construction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null)
            compositeDisposable.clear();
    }
}
