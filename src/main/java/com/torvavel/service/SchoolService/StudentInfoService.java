/*
 * Fetches student strength and staff information for the school whose code is stored as
 * "SchoolCode" in "account_prefs". Each result comes back as an Observable that delivers on the
 * Android main thread.
 */
package com.torvavel.service.SchoolService;

import com.torvavel.SharedPrefsUtils;
import com.torvavel.network.ApiClient;
import com.torvavel.network.api.SchoolListApi;
import com.torvavel.network.response.StaffInfoResponse;
import com.torvavel.network.response.StudentStrengthResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class StudentInfoService {

    public static Observable<StudentStrengthResponse> getStudentInfo() {
        // The code is read on each call, so a newly saved school takes effect without rebuilding
        // anything.
        int schoolCode = SharedPrefsUtils.getInt("account_prefs", "SchoolCode");
        return ApiClient.getInstance().createService(SchoolListApi.class)
                .getSchoolInfo(schoolCode)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<StaffInfoResponse> getStaffInfo() {
        int schoolCode = SharedPrefsUtils.getInt("account_prefs", "SchoolCode");
        return ApiClient.getInstance().createService(SchoolListApi.class)
                .getStaffInfo(schoolCode)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
