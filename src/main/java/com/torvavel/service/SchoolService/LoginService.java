/*
 * Static wrappers over SchoolListApi login and profile endpoints plus the version check. Each
 * reads the school code from "account_prefs" per call and observes on the Android main thread. The
 * login and profile calls emit Retrofit Response wrappers, so HTTP status and body reach the
 * caller together, while getVersion emits the parsed body only.
 */
package com.torvavel.service.SchoolService;

import com.torvavel.SharedPrefsUtils;
import com.torvavel.model.StaffLoginResponse;
import com.torvavel.network.ApiClient;
import com.torvavel.network.api.SchoolListApi;
import com.torvavel.network.response.LoginResoponse;
import com.torvavel.network.response.VersionResponse;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import retrofit2.Response;

public class LoginService {
    public static Observable<Response<LoginResoponse>> getLoginResponse(String mobile, String admissionNo) {
        int code = SharedPrefsUtils.getInt("account_prefs", "SchoolCode");
        // The mobile and admission numbers are sent as given, together with the school code.
        return ApiClient.getInstance().createService(SchoolListApi.class).getLoginResponse(mobile, admissionNo, code)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<Response<StaffLoginResponse>> getStaffLoginResponse(JsonObject jsonObject) {
        int code = SharedPrefsUtils.getInt("account_prefs", "SchoolCode");
        // Staff login takes a JSON body built by the caller instead of separate fields.
        return ApiClient.getInstance().createService(SchoolListApi.class).getStaffLogin(jsonObject, code)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<Response<LoginResoponse>> getStudentProfile(int studentCode) {
        int code = SharedPrefsUtils.getInt("account_prefs", "SchoolCode");
        // The profile is read through the same LoginResoponse type as the login call.
        return ApiClient.getInstance().createService(SchoolListApi.class).getStudentProfile(studentCode, code)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<VersionResponse> getVersion() {
        int code = SharedPrefsUtils.getInt("account_prefs", "SchoolCode");
        // The version lookup is scoped by the stored school code.
        return ApiClient.getInstance().createService(SchoolListApi.class).getVersion(code)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
