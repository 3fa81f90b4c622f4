package com.torvavel.network.response;

import com.google.gson.annotations.SerializedName;

/**
 * Code and message every reply carries. Subclasses map responsedata to their own payload.
 */
public class HeaderResponse {

    /**
     * An Integer, so compare it with a number, e.g. 200.
     */
    @SerializedName("responsecode")
    Integer responseCode;

    @SerializedName("responsemessage")
    String message;

    public Integer getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
