/*
 * Holds the fields of an announcement as a Gson request body. Each field has a @SerializedName key
 * that matches the field name exactly, so the JSON keys keep their capitalised form under any
 * naming policy. Callers fill the object through the setters and let Gson serialise it.
 */
package com.torvavel.network.request;

import com.google.gson.annotations.SerializedName;

public class AnnouncementRequest {
    /**
     * AnnouncementCode is a primitive int, so an unset instance still serialises it as 0. The
     * String fields stay null when unset, and Gson leaves them out by default.
     */
    @SerializedName("AnnouncementCode")
    int AnnouncementCode;
    @SerializedName("DesignationCode")
    String DesignationCode;
    @SerializedName("AnnouncementDescription")
    String AnnouncementDescription;
    @SerializedName("StaffCode")
    String StaffCode;
    /**
     * Each file slot pairs with Extension1 or Extension2 below, so a file string travels with its
     * own extension field. Nothing here checks that both halves of a pair are set.
     */
    @SerializedName("AnnouncementFile1")
    String AnnouncementFile1;
    @SerializedName("AnnouncementFile2")
    String AnnouncementFile2;
    @SerializedName("Extension1")
    String Extension1;
    @SerializedName("Extension2")
    String Extension2;

    public int getAnnouncementCode() {
        return AnnouncementCode;
    }

    public void setAnnouncementCode(int announcementCode) {
        AnnouncementCode = announcementCode;
    }

    public String getDesignationCode() {
        return DesignationCode;
    }

    public void setDesignationCode(String designationCode) {
        DesignationCode = designationCode;
    }

    public String getAnnouncementDescription() {
        return AnnouncementDescription;
    }

    public void setAnnouncementDescription(String announcementDescription) {
        AnnouncementDescription = announcementDescription;
    }

    public String getStaffCode() {
        return StaffCode;
    }

    public void setStaffCode(String staffCode) {
        StaffCode = staffCode;
    }

    public String getAnnouncementFile1() {
        return AnnouncementFile1;
    }

    public void setAnnouncementFile1(String announcementFile1) {
        AnnouncementFile1 = announcementFile1;
    }

    public String getAnnouncementFile2() {
        return AnnouncementFile2;
    }

    public void setAnnouncementFile2(String announcementFile2) {
        AnnouncementFile2 = announcementFile2;
    }

    public String getExtension1() {
        return Extension1;
    }

    public void setExtension1(String extension1) {
        Extension1 = extension1;
    }

    public String getExtension2() {
        return Extension2;
    }

    public void setExtension2(String extension2) {
        Extension2 = extension2;
    }
}
