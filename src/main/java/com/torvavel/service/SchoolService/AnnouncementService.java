/*
 * Static wrappers around SchoolListApi announcement and staff endpoints. Each method reads the
 * school code from the "account_prefs" preferences on every call and asks the ApiClient singleton
 * for a SchoolListApi service. It passes the code along with its own arguments and moves emissions
 * to the Android main thread with observeOn, so subscribers can update views. The list methods
 * pick a dated endpoint when a date string is given and an undated one when it is null.
 */
package com.torvavel.service.SchoolService;

import com.torvavel.SharedPrefsUtils;
import com.torvavel.model.AnnouncementListModel;
import com.torvavel.model.StaffListModel;
import com.torvavel.network.ApiClient;
import com.torvavel.network.api.SchoolListApi;
import com.torvavel.network.response.HeaderResponse;
import com.torvavel.network.response.ParentAnnouncementResponse;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AnnouncementService {
    public static Observable<StaffListModel> getStaffAnnouncement() {
        // The school code is read fresh on each call rather than cached, so a changed preference
        // applies to the next request.
        int code = SharedPrefsUtils.getInt("account_prefs", "SchoolCode");
        return ApiClient.getInstance().createService(SchoolListApi.class).getStaffs(code)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HeaderResponse> insertStaffAnnouncement(JsonObject jsonObject) {
        int code = SharedPrefsUtils.getInt("account_prefs", "SchoolCode");
        // The JSON body goes through unchanged, and the school code travels beside it as a
        // separate argument.
        return ApiClient.getInstance().createService(SchoolListApi.class).insertStaffAnnouncement(jsonObject, code)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HeaderResponse> updateAnnouncement(JsonObject jsonObject) {
        int code = SharedPrefsUtils.getInt("account_prefs", "SchoolCode");
        return ApiClient.getInstance().createService(SchoolListApi.class).updateStaffAnnouncement(jsonObject, code)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<AnnouncementListModel> getAnnouncements(int designationCode, String announcementDate) {
        int code = SharedPrefsUtils.getInt("account_prefs", "SchoolCode");
        // Only null selects the undated endpoint, and an empty string still goes to
        // getAnnouncementsDate. For example, designationCode 3 with a null date calls
        // getAnnouncements(3, code).
        if (announcementDate != null) {
            return ApiClient.getInstance().createService(SchoolListApi.class).getAnnouncementsDate(designationCode, announcementDate, code)
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return ApiClient.getInstance().createService(SchoolListApi.class).getAnnouncements(designationCode, code)
                    .observeOn(AndroidSchedulers.mainThread());
        }

    }

    public static Observable<HeaderResponse> removeAnnouncement(JsonObject jsonObject) {
        int code = SharedPrefsUtils.getInt("account_prefs", "SchoolCode");
        // removeAnnouncement takes a JSON body built by the caller, whereas
        // ParentAnnouncentService.deleteAnnouncement builds its own.
        return ApiClient.getInstance().createService(SchoolListApi.class).removeAnnouncement(jsonObject, code)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<ParentAnnouncementResponse> getTeacherAnnouncement(int StaffCode, String announcementDate) {
        int code = SharedPrefsUtils.getInt("account_prefs", "SchoolCode");
        // The same null-only rule applies here, with the staff code and date sent to the teacher
        // endpoints.
        if (announcementDate != null) {
            return ApiClient.getInstance().createService(SchoolListApi.class).getTeacherAnnouncementDate(StaffCode, announcementDate, code)
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return ApiClient.getInstance().createService(SchoolListApi.class).getTeacherAnnouncement(StaffCode, code)
                    .observeOn(AndroidSchedulers.mainThread());
        }

    }

    public static Observable<ParentAnnouncementResponse> getParentAnnouncement(int classCode, int divisionCode, String announcementDate) {
        int code = SharedPrefsUtils.getInt("account_prefs", "SchoolCode");

        // Class and division codes are always sent. The date only chooses between the dated and
        // undated endpoint, and an empty string counts as a date.
        if (announcementDate != null) {
            return ApiClient.getInstance().createService(SchoolListApi.class).getParentAnnouncementDate(classCode, divisionCode, announcementDate, code)
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return ApiClient.getInstance().createService(SchoolListApi.class).getParentAnnouncement(classCode, divisionCode, code)
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }


}
