package com.torvavel.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An announcement to staff or to classes. File fields hold URLs, "" when there is no file; the
 * extensions are "JPEG", "PDF" or "MP4".
 */
public class ParentsAnnouncementData {
    @SerializedName("AnnouncementCode")
    int announcementCode;
    @SerializedName("AnnouncementDescription")
    String announcementDescription;
    /**
     * Passed through TimeUtils.
     */
    @SerializedName("AnnouncementDate")
    String announcementDate;
    @SerializedName("AnnouncementFile1")
    String announcementFile1;
    @SerializedName("Extension1")
    String extension1;
    @SerializedName("AnnouncementFile2")
    String announcementFile2;
    @SerializedName("Extension2")
    String extension2;
    /**
     * The classes, with their divisions, a class announcement went to.
     */
    @SerializedName("ClassList")
    List<ClassData> classDataList;

    public int getAnnouncementCode() {
        return announcementCode;
    }

    public String getAnnouncementDescription() {
        return announcementDescription;
    }

    public String getAnnouncementDate() {
        return announcementDate;
    }

    public String getAnnouncementFile1() {
        return announcementFile1;
    }

    public String getExtension1() {
        return extension1;
    }

    public String getAnnouncementFile2() {
        return announcementFile2;
    }

    public String getExtension2() {
        return extension2;
    }

    public List<ClassData> getClassDataList() {
        return classDataList;
    }
}
