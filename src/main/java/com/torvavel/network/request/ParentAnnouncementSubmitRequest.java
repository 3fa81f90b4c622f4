/*
 * Carries an announcement submission as a Gson request body with four keyed fields, each set
 * through a plain setter.
 */
package com.torvavel.network.request;

import com.google.gson.annotations.SerializedName;

public class ParentAnnouncementSubmitRequest {
    @SerializedName("AnnouncementCode")
    int AnnouncementCode;
    /**
     * Unlike AnnouncementRequest, the staff code here is an int and serialises as a JSON number,
     * so an unset value goes out as 0.
     */
    @SerializedName("StaffCode")
    int staffCode;
    /**
     * ClassCode is a String, so it is null when unset and Gson omits it by default.
     */
    @SerializedName("ClassCode")
    String classCode;
    @SerializedName("AnnouncementDescription")
    String AnnouncementDescription;

    public int getAnnouncementCode() {
        return AnnouncementCode;
    }

    public void setAnnouncementCode(int announcementCode) {
        AnnouncementCode = announcementCode;
    }

    public int getStaffCode() {
        return staffCode;
    }

    public void setStaffCode(int staffCode) {
        this.staffCode = staffCode;
    }

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public String getAnnouncementDescription() {
        return AnnouncementDescription;
    }

    public void setAnnouncementDescription(String announcementDescription) {
        AnnouncementDescription = announcementDescription;
    }
}
