/*
 * Declares the school service's HTTP endpoints as a Retrofit interface; Retrofit builds the
 * implementation, and each call returns an RxJava Observable that sends its request only when
 * subscribed. All but two methods send a school code as a query parameter, and list calls narrow
 * results through further parameters such as date or subject. Several methods share one path and
 * differ only in the parameters they send, so the method chosen decides the query. Paths begin
 * with a slash, so Retrofit resolves them from the host root of the base URL rather than appending
 * them to its path.
 */
package com.torvavel.network.api;

import com.torvavel.model.AnnouncementListModel;
import com.torvavel.model.HomeWorkDeleteModel;
import com.torvavel.model.HomeWorkViewPojo;
import com.torvavel.model.SchoolListModel;
import com.torvavel.model.StaffListModel;
import com.torvavel.model.StaffLoginResponse;
import com.torvavel.network.request.AudioRequest;
import com.torvavel.network.response.ClassListResponse;
import com.torvavel.network.response.ClassWithDivisonResponse;
import com.torvavel.network.response.DivisionListResponse;
import com.torvavel.network.response.DoubtListResponse;
import com.torvavel.network.response.HeaderResponse;
import com.torvavel.network.response.LoginResoponse;
import com.torvavel.network.response.ParentAnnouncementResponse;
import com.torvavel.network.response.StaffInfoResponse;
import com.torvavel.network.response.StaffListResponse;
import com.torvavel.network.response.StudentStrengthResponse;
import com.torvavel.network.response.SubjectResponse;
import com.torvavel.network.response.VersionResponse;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SchoolListApi {
    /**
     * The body is decoded straight into the model, so a non-2xx status reaches the subscriber as
     * an error instead of an item.
     */
    @GET("/api/getschoolnames")
    io.reactivex.Observable<SchoolListModel> getSchoolList();

    @GET("/api/strength/getstaff")
    io.reactivex.Observable<StaffInfoResponse> getStaffInfo(@Query("SchoolCode") int schoolCode);

    /**
     * Calls the student strength endpoint, the counterpart of getStaffInfo above, which calls the
     * staff one.
     */
    @GET("/api/strength/getstudents")
    io.reactivex.Observable<StudentStrengthResponse> getSchoolInfo(@Query("SchoolCode") int schoolCode);

    /**
     * Because the body is wrapped in Response, an HTTP error status arrives as an item rather than
     * as an error, and body() is then null; callers must check code() or isSuccessful()
     * themselves, and only network or parsing failures reach onError.
     */
    @GET("/api/getStudentdetailslogin")
    Observable<Response<LoginResoponse>> getLoginResponse(@Query("MobileNo") String mobile, @Query("AdmissionNo") String admissionNo, @Query("SchoolCode") int schoolCode);

    /**
     * The login fields travel in the JSON body while the school code stays in the query; this
     * interface does not check the keys in the JsonObject.
     */
    @POST("/api/stafflogin")
    Observable<Response<StaffLoginResponse>> getStaffLogin(@Body JsonObject jsonObject, @Query("SchoolCode") int schoolCode);

    @GET("/api/getstudentprofile")
    Observable<Response<LoginResoponse>> getStudentProfile(@Query("studentcode") int studentCode, @Query("SchoolCode") int schoolCode);

    /**
     * Takes no parameters and calls a different path from the staff overload below; Java picks the
     * endpoint by argument list, so changing an argument list can silently switch paths.
     */
    @GET("/api/getclassdivision")
    io.reactivex.Observable<ClassListResponse> getClasses();

    @GET("/api/getClasswithDivision")
    io.reactivex.Observable<ClassWithDivisonResponse> getClassWithDivison(@Query("SchoolCode") int schoolCode);

    /**
     * staffcode is a String here but an int in the doubt, homework and announcement calls, so one
     * staff code may need converting between the two forms.
     */
    @GET("/api/getClassByStaff")
    io.reactivex.Observable<ClassListResponse> getClasses(@Query("staffcode") String staffCode, @Query("SchoolCode") int schoolCode);

    @GET("/api/getClassWiseStaff")
    io.reactivex.Observable<StaffListResponse> getStaffClass(@Query("classCode") int classcode, @Query("divisioncode") int divisionCode, @Query("SchoolCode") int schoolCode);

    /**
     * Same name as the method above but a different path; the extra staff code argument is what
     * selects GetSubjectByStaff.
     */
    @GET("/api/GetSubjectByStaff")
    io.reactivex.Observable<StaffListResponse> getStaffClass(@Query("classCode") int classcode, @Query("divisioncode") int divisionCode, @Query("staffcode") String staffCode, @Query("SchoolCode") int schoolCode);

    @GET("/api/getdivision")
    io.reactivex.Observable<DivisionListResponse> getDivision(@Query("classCode") int classcode, @Query("SchoolCode") int schoolCode);

    /**
     * Adding the staff code switches the call from getdivision to getStaffClasswiseDivision.
     */
    @GET("/api/getStaffClasswiseDivision")
    io.reactivex.Observable<DivisionListResponse> getDivision(@Query("classCode") int classcode, @Query("staffcode") String staffCode, @Query("SchoolCode") int schoolCode);

    @GET("/api/getStaff")
    io.reactivex.Observable<StaffListModel> getStaffs(@Query("SchoolCode") int schoolCode);

    /**
     * The AudioRequest is serialized by whatever converter the Retrofit instance has registered.
     */
    @POST("/api/homework/insertqaroom")
    io.reactivex.Observable<HeaderResponse> addAudio(@Query("SchoolCode") int schoolCode, @Body AudioRequest request);

    /**
     * Shares its path with getStudentDoubt; this one filters by staff and student, that one by
     * class and division, and both send schoolcode in lower case, unlike the SchoolCode key used
     * elsewhere.
     */
    @GET("/api/homework/getQARoomDtls")
    io.reactivex.Observable<DoubtListResponse> getStaffDoubt(@Query("schoolcode") int schoolcode
            , @Query("staffcode") int staffcode
            , @Query("homeworkcode") int homeworkcode
            , @Query("studentcode") int studentcode);

    @GET("/api/homework/getQARoomDtls")
    io.reactivex.Observable<DoubtListResponse> getStudentDoubt(@Query("schoolcode") int schoolcode
            , @Query("classcode") int classcode
            , @Query("divisioncode") int divisioncode
            , @Query("homeworkcode") int homeworkcode
            , @Query("staffcode") int staffcode);

    @GET("/api/SubjectList")
    io.reactivex.Observable<SubjectResponse> getSubjectlist(@Query("SchoolCode") int schoolCode);

    @GET("/api/homework/gethomeworkByParent")
    Observable<HomeWorkViewPojo> getHomeworkList(@Query("classcode") int classcode, @Query("divisioncode") int divisioncode, @Query("SchoolCode") int SchoolCode);

    @GET("/api/homework/gethomeworkByParent")
    Observable<HomeWorkViewPojo> getHomeworkListSubject(@Query("classcode") int classcode, @Query("divisioncode") int divisioncode, @Query("SchoolCode") int SchoolCode, @Query("subjectname") String subjectname);

    /**
     * Here the date comes before the school code in the query string, while the next method puts
     * it after; only the order in the URL changes.
     */
    @GET("/api/homework/gethomeworkByParent")
    Observable<HomeWorkViewPojo> getHomeworkListDate(@Query("classcode") int classcode
            , @Query("divisioncode") int divisioncode
            , @Query("homeworkdate") String date
            , @Query("SchoolCode") int SchoolCode);

    @GET("/api/homework/gethomeworkByParent")
    Observable<HomeWorkViewPojo> getHomeworkListDateAndSubject(@Query("classcode") int classcode
            , @Query("divisioncode") int divisioncode, @Query("SchoolCode") int SchoolCode
            , @Query("homeworkdate") String date
            , @Query("subjectname") String subjectname);


  /**
   * Both getStaffHomework overloads share this path; the one below adds homeworkdate, and a null
   * date there sends exactly what this one sends.
   */
  @GET("/api/homeWork/getHomework")
    Observable<HomeWorkViewPojo> getStaffHomework(@Query("staffCode") int staffcode
            , @Query("classcode") int classcode
            , @Query("divisioncode") int divisioncode
            , @Query("subject") String subject
            , @Query("SchoolCode") int schoolCode);

  @GET("/api/homeWork/getHomework")
  Observable<HomeWorkViewPojo> getStaffHomework(@Query("staffCode") int staffcode
          , @Query("classcode") int classcode
          , @Query("divisioncode") int divisioncode
          , @Query("subject") String subject
          , @Query("homeworkdate") String homeworkdate
          , @Query("SchoolCode") int schoolCode);


    /**
     * The homework fields go in the JSON body and the school code in the query, the pattern that
     * the insert, update and delete calls below follow.
     */
    @POST("/api/homework/inserthomework")
    Observable<HeaderResponse> insertHomework(@Body JsonObject jsonObject, @Query("SchoolCode") int SchoolCode);

    @POST("/api/homework/updatehomework")
    Observable<HeaderResponse> updateHomework(@Body JsonObject jsonObject, @Query("SchoolCode") int SchoolCode);

    /**
     * Unlike the other write calls, which return HeaderResponse, this one decodes into
     * HomeWorkDeleteModel, so its result is read differently.
     */
    @POST("/api/homework/deletehomework")
    Observable<HomeWorkDeleteModel> removeHomework(@Body JsonObject jsonObject, @Query("SchoolCode") int SchoolCode);

    @POST("/api/AnnounceMent/insertStaffAnnouncement")
    Observable<HeaderResponse> insertStaffAnnouncement(@Body JsonObject jsonObject, @Query("SchoolCode") int SchoolCode);

    @POST("/api/AnnounceMent/updateStaffAnnouncement")
    Observable<HeaderResponse> updateStaffAnnouncement(@Body JsonObject jsonObject, @Query("SchoolCode") int SchoolCode);

    @POST("/api/Announcement/deleteStaffAnnouncement")
    Observable<HeaderResponse> removeAnnouncement(@Body JsonObject jsonObject, @Query("SchoolCode") int SchoolCode);

    /**
     * The Date variant on the next method adds announcementDate as a string in whatever format the
     * server expects; a null date drops the parameter, which makes it equal to this call.
     */
    @GET("/api/Announcement/getStaffAnnouncement")
    Observable<ParentAnnouncementResponse> getTeacherAnnouncement(@Query("staffcode") int staffcode, @Query("SchoolCode") int SchoolCode);

    @GET("/api/Announcement/getStaffAnnouncement")
    Observable<ParentAnnouncementResponse> getTeacherAnnouncementDate(@Query("staffcode") int staffcode, @Query("announcementDate") String date, @Query("SchoolCode") int SchoolCode);

    @POST("/api/Announcement/insertStudentAnnouncement")
    Observable<HeaderResponse> insertStudentAnnouncement(@Body JsonObject jsonObject, @Query("SchoolCode") int SchoolCode);

    @POST("/api/Announcement/updateStudentAnnouncement")
    Observable<HeaderResponse> updateStudentAnnouncement(@Body JsonObject jsonObject, @Query("SchoolCode") int SchoolCode);

    @POST("/api/Announcement/deleteStudentAnnouncement")
    Observable<HeaderResponse> deleteAnnouncement(@Body JsonObject jsonObject, @Query("SchoolCode") int SchoolCode);

    /**
     * Parents query by class and division, while the staff calls above query by staff code.
     */
    @GET("/api/Announcement/getAnnouncementStudent")
    Observable<ParentAnnouncementResponse> getParentAnnouncement(@Query("classcode") int classCode, @Query("divisioncode") int divisionCode, @Query("SchoolCode") int SchoolCode);

    /**
     * Takes only the school code, so the version reported depends on the school selected.
     */
    @GET("/api/getVersion")
    Observable<VersionResponse> getVersion(@Query("SchoolCode") int SchoolCode);

    @GET("/api/Announcement/getAnnouncementStudent")
    Observable<ParentAnnouncementResponse> getParentAnnouncementDate(@Query("classcode") int classCode, @Query("divisioncode") int divisionCode, @Query("announcementDate") String date, @Query("SchoolCode") int SchoolCode);

    @GET("/api/Announcement/getAnnouncementStudentbyStaff")
    Observable<ParentAnnouncementResponse> getAnnouncementStudentbyStaff(@Query("StaffCode") int staffcode, @Query("SchoolCode") int SchoolCode);

    @GET("/api/Announcement/getAnnouncementStudentbyStaff")
    Observable<ParentAnnouncementResponse> getAnnouncementStudentbyStaffDate(@Query("StaffCode") int staffcode, @Query("announcementDate") String date, @Query("SchoolCode") int SchoolCode);

    /**
     * Filters the staff announcement list by designation code; the Date variant below narrows it
     * further by day.
     */
    @GET("/api/Announcement/getStaffAnnouncementList")
    Observable<AnnouncementListModel> getAnnouncements(@Query("designationCode") int designationCode, @Query("SchoolCode") int SchoolCode);

    @GET("/api/Announcement/getStaffAnnouncementList")
    Observable<AnnouncementListModel> getAnnouncementsDate(@Query("designationCode") int designationCode, @Query("announcementDate") String date, @Query("SchoolCode") int SchoolCode);


  /**
   * Sends only the staff and school codes, with no class, division or subject filter, unlike the
   * other staff homework calls.
   */
  @GET("/api/homeWork/gethomeworkByPrincipal")
  Observable<HomeWorkViewPojo> getStaffHomeworkViewPrincipal(@Query("staffCode") int staffcode
          , @Query("SchoolCode") int schoolCode);



}
