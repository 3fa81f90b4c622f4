package com.torvavel.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VersionResponse extends HeaderResponse {

    /**
     * The app's current version on the server, as a one-entry list.
     */
    @SerializedName("responsedata")
    List<Version> version;

    public List<Version> getVersion() {
        return version;
    }

    public static class Version {
        @SerializedName("VersionCode")
        int versionCode;

        public int getVersionCode() {
            return versionCode;
        }
    }
}
