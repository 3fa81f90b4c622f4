/*
 * Static wrappers over SchoolListApi homework endpoints: listing homework by class and division
 * with optional date and subject filters, staff and principal views, add, update and remove, audio
 * upload, the subject list, and doubt lists. Most methods read the school code from
 * "account_prefs" on each call, but addAudio takes it from the request instead. Every returned
 * Observable is switched to the Android main thread with observeOn, so the presenters' callbacks
 * run there.
 */
package com.torvavel.service.SchoolService;

import com.torvavel.SharedPrefsUtils;
import com.torvavel.model.HomeWorkDeleteModel;
import com.torvavel.model.HomeWorkViewPojo;
import com.torvavel.network.ApiClient;
import com.torvavel.network.api.SchoolListApi;
import com.torvavel.network.request.AudioRequest;
import com.torvavel.network.response.DoubtListResponse;
import com.torvavel.network.response.HeaderResponse;
import com.torvavel.network.response.SubjectResponse;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class HomeWorkService {


    public static Observable<HomeWorkViewPojo> getHomeWorkList(int classCode, int divisonCode, String homeworkDate, String subjectName) {
        int sCode = SharedPrefsUtils.getInt("account_prefs", "SchoolCode");
        // The four branches pick an endpoint by which filters are present, treating null and empty
        // alike. For example, a non-empty date with subject "" skips the first branch and takes
        // the date-only endpoint. Both null falls through to the unfiltered list.
        if (homeworkDate != null && subjectName != null && !homeworkDate.isEmpty() && !subjectName.isEmpty()) {
            return ApiClient.getInstance().createService(SchoolListApi.class).getHomeworkListDateAndSubject(classCode, divisonCode, sCode, homeworkDate, subjectName)
                    .observeOn(AndroidSchedulers.mainThread());
        } else if (homeworkDate != null && !homeworkDate.isEmpty()) {
            // The date-only endpoint takes the date before the school code, while the subject
            // endpoints take the school code before the subject. Keep that order when changing
            // these calls.
            return ApiClient.getInstance().createService(SchoolListApi.class).getHomeworkListDate(classCode, divisonCode, homeworkDate, sCode)
                    .observeOn(AndroidSchedulers.mainThread());
        } else if (subjectName != null && !subjectName.isEmpty()) {
            return ApiClient.getInstance().createService(SchoolListApi.class).getHomeworkListSubject(classCode, divisonCode, sCode, subjectName)
                    .observeOn(AndroidSchedulers.mainThread());
        }
        // Reached when both filters are null or empty.
        return ApiClient.getInstance().createService(SchoolListApi.class).getHomeworkList(classCode, divisonCode, sCode)
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * subject is passed through without a null or empty check.
     */
    public static Observable<HomeWorkViewPojo> getStaffHomework(int staffCode, int classCode, int divisionCode, String subject) {
        int sCode = SharedPrefsUtils.getInt("account_prefs", "SchoolCode");
        // This calls the same endpoint that the five-argument overload uses when its date is null.
        return ApiClient.getInstance().createService(SchoolListApi.class).getStaffHomework(staffCode, classCode, divisionCode, subject, sCode)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HomeWorkViewPojo> getStaffHomeworkViewPrincipal(int staffCode) {
        int sCode = SharedPrefsUtils.getInt("account_prefs", "SchoolCode");
        // Only the staff code and school code are sent, with no class, division or subject filter.
        return ApiClient.getInstance().createService(SchoolListApi.class).getStaffHomeworkViewPrincipal(staffCode, sCode)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HomeWorkViewPojo> getStaffHomework(int staffCode, int classCode, int divisionCode, String subject, String date) {
        int sCode = SharedPrefsUtils.getInt("account_prefs", "SchoolCode");
        // Only null counts as absent here, unlike in getHomeWorkList: an empty date still selects
        // the dated endpoint.
        if (date != null) {
            return ApiClient.getInstance().createService(SchoolListApi.class).getStaffHomework(staffCode, classCode, divisionCode, subject, date, sCode)
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return ApiClient.getInstance().createService(SchoolListApi.class).getStaffHomework(staffCode, classCode, divisionCode, subject, sCode)
                    .observeOn(AndroidSchedulers.mainThread());
        }

    }

    public static Observable<HomeWorkDeleteModel> remove(JsonObject jsonObject) {
        int code = SharedPrefsUtils.getInt("account_prefs", "SchoolCode");
        // remove emits HomeWorkDeleteModel, while add and update emit HeaderResponse.
        return ApiClient.getInstance().createService(SchoolListApi.class).removeHomework(jsonObject, code)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HeaderResponse> addHomework(JsonObject jsonObject) {
        int code = SharedPrefsUtils.getInt("account_prefs", "SchoolCode");
        return ApiClient.getInstance().createService(SchoolListApi.class).insertHomework(jsonObject, code)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HeaderResponse> updateHomework(JsonObject jsonObject) {
        int code = SharedPrefsUtils.getInt("account_prefs", "SchoolCode");
        return ApiClient.getInstance().createService(SchoolListApi.class).updateHomework(jsonObject, code)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HeaderResponse> addAudio(AudioRequest audioRequest) {
        // The school code comes from audioRequest.getAudio().getSchoolcode() instead of
        // preferences. The request must therefore carry a non-null audio object, or a
        // NullPointerException is thrown before the API method is called.
        return ApiClient.getInstance().createService(SchoolListApi.class).addAudio(audioRequest.getAudio().getSchoolcode(), audioRequest)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<SubjectResponse> getSubjectList() {
        int code = SharedPrefsUtils.getInt("account_prefs", "SchoolCode");
        // The subject list is keyed only by the stored school code.
        return ApiClient.getInstance().createService(SchoolListApi.class).getSubjectlist(code)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The method's parameters run homework, class, division, staff, but the endpoint is called with
     * school code, class, division, homework, staff.
     */
    public static Observable<DoubtListResponse> getStudentDoubt(int homeWorkCode, int classCode, int divisonCode, int staffCode) {
        int code = SharedPrefsUtils.getInt("account_prefs", "SchoolCode");
        return ApiClient.getInstance().createService(SchoolListApi.class).getStudentDoubt(code, classCode, divisonCode, homeWorkCode, staffCode)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Passes a fixed 0 as the student code.
     */
    public static Observable<DoubtListResponse> getStaffDoubt(int staffCode, int homeWorkCode) {
        int code = SharedPrefsUtils.getInt("account_prefs", "SchoolCode");
        // The school code goes first, then the staff and homework codes.
        return ApiClient.getInstance().createService(SchoolListApi.class).getStaffDoubt(code, staffCode, homeWorkCode, 0)
                .observeOn(AndroidSchedulers.mainThread());
    }


}
