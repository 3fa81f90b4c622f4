/*
 * Builds request Observables for the school, class, division and staff lists through the
 * SchoolListApi service from the ApiClient singleton, with results delivered on the Android main
 * thread. Every call except the school list adds the school code stored as "SchoolCode" in
 * "account_prefs". That code is read at call time, so it must be saved first.
 */
package com.torvavel.service.SchoolService;

import com.torvavel.SharedPrefsUtils;
import com.torvavel.model.SchoolListModel;
import com.torvavel.network.ApiClient;
import com.torvavel.network.api.SchoolListApi;
import com.torvavel.network.response.ClassListResponse;
import com.torvavel.network.response.DivisionListResponse;
import com.torvavel.network.response.StaffListResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SchoolService {

    /**
     * Needs no stored school code, so it can run before one is saved.
     */
    public static Observable<SchoolListModel> getSchoolList() {
        return ApiClient.getInstance().createService(SchoolListApi.class)
                .getSchoolList()
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<ClassListResponse> getClasses(String staffCode) {
        // Read on every call rather than cached, so a changed school code takes effect on the next
        // request.
        int schoolCode = SharedPrefsUtils.getInt("account_prefs", "SchoolCode");
        return ApiClient.getInstance().createService(SchoolListApi.class)
                .getClasses(staffCode, schoolCode)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<DivisionListResponse> getDivision(int classCode, String staffCode) {
        int schoolCode = SharedPrefsUtils.getInt("account_prefs", "SchoolCode");
        return ApiClient.getInstance().createService(SchoolListApi.class)
                .getDivision(classCode, staffCode, schoolCode)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Passes the class, division and staff codes straight through, along with the stored school
     * code.
     */
    public static Observable<StaffListResponse> getStaff(int classCode, int divisionCode, String staffCode) {
        int schoolCode = SharedPrefsUtils.getInt("account_prefs", "SchoolCode");
        return ApiClient.getInstance().createService(SchoolListApi.class)
                .getStaffClass(classCode, divisionCode, staffCode, schoolCode)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
