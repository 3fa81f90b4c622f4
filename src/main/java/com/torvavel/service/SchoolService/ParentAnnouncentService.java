/*
 * Static wrappers over SchoolListApi endpoints for student announcements: listing by staff code
 * with an optional date, class and division lookup, and insert, update and delete. Each call reads
 * the school code from "account_prefs", builds the SchoolListApi service from the ApiClient
 * singleton, and observes on the Android main thread.
 */
package com.torvavel.service.SchoolService;

import com.torvavel.SharedPrefsUtils;
import com.torvavel.network.ApiClient;
import com.torvavel.network.api.SchoolListApi;
import com.torvavel.network.response.ClassWithDivisonResponse;
import com.torvavel.network.response.HeaderResponse;
import com.torvavel.network.response.ParentAnnouncementResponse;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ParentAnnouncentService {
    /**
     * announcementDate is sent to the dated endpoint. Only null selects the undated endpoint.
     */
    public static Observable<ParentAnnouncementResponse> getParentAnnouncementStudent(int staffCode, String announcementDate) {
        int code = SharedPrefsUtils.getInt("account_prefs", "SchoolCode");
        // For example, staffCode 7 with a null date calls getAnnouncementStudentbyStaff(7, code),
        // while any non-null date calls getAnnouncementStudentbyStaffDate.
        if (announcementDate != null) {
            return ApiClient.getInstance().createService(SchoolListApi.class).getAnnouncementStudentbyStaffDate(staffCode, announcementDate, code)
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return ApiClient.getInstance().createService(SchoolListApi.class).getAnnouncementStudentbyStaff(staffCode, code)
                    .observeOn(AndroidSchedulers.mainThread());
        }

    }

    public static Observable<ClassWithDivisonResponse> getClassWithDivison() {
        int code = SharedPrefsUtils.getInt("account_prefs", "SchoolCode");
        // Returns classes with their divisions for the stored school, and
        // ParentAnnouncementPresenter.getClassWithDivision passes this result to its activity.
        return ApiClient.getInstance().createService(SchoolListApi.class).getClassWithDivison(code)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HeaderResponse> insertStudentAnnouncement(JsonObject jsonObject) {
        int code = SharedPrefsUtils.getInt("account_prefs", "SchoolCode");
        // Insert and update both post the caller's JSON as it is and differ only in endpoint.
        return ApiClient.getInstance().createService(SchoolListApi.class).insertStudentAnnouncement(jsonObject, code)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HeaderResponse> updateStudentAnnouncement(JsonObject jsonObject) {
        int code = SharedPrefsUtils.getInt("account_prefs", "SchoolCode");
        return ApiClient.getInstance().createService(SchoolListApi.class).updateStudentAnnouncement(jsonObject, code)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HeaderResponse> deleteAnnouncement(int announcementCode) {
        int code = SharedPrefsUtils.getInt("account_prefs", "SchoolCode");
        // The delete body is built here, so callers pass only the code. For example,
        // announcementCode 42 becomes {"AnnouncementCode":42}, sent with the school code.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("AnnouncementCode", announcementCode);
        return ApiClient.getInstance().createService(SchoolListApi.class).deleteAnnouncement(jsonObject, code)
                .observeOn(AndroidSchedulers.mainThread());
    }


}
