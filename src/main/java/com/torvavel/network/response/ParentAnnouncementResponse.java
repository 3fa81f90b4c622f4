/*
 * Maps a parent-announcement reply with its own message, code and data fields instead of extending
 * HeaderResponse. Each field is bound to a lowercase JSON key.
 */
package com.torvavel.network.response;

import com.torvavel.model.ParentsAnnouncementData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ParentAnnouncementResponse {
    @SerializedName("responsemessage")
    String responseMessage;
    /**
     * The response code is kept as a String here, so compare it as text, not as a number.
     */
    @SerializedName("responsecode")
    String responsecode;
    /**
     * This is null when the reply has no responsedata key, while an empty JSON array gives an
     * empty list.
     */
    @SerializedName("responsedata")
    List<ParentsAnnouncementData> parentsAnnouncementDataList;

    public List<ParentsAnnouncementData> getParentsAnnouncementDataList() {
        return parentsAnnouncementDataList;
    }

    public void setParentsAnnouncementDataList(List<ParentsAnnouncementData> parentsAnnouncementDataList) {
        this.parentsAnnouncementDataList = parentsAnnouncementDataList;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getResponsecode() {
        return responsecode;
    }

    public void setResponsecode(String responsecode) {
        this.responsecode = responsecode;
    }
}
