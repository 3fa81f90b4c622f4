/*
 * Holds a reply whose responsedata array Gson maps to Doubt objects, with HeaderResponse supplying
 * the code and message.
 */
package com.torvavel.network.response;

import com.torvavel.model.Doubt;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoubtListResponse extends HeaderResponse {

    /**
     * Null when responsedata is missing.
     */
    @SerializedName("responsedata")
    List<Doubt> doubtList;

    public List<Doubt> getDoubtList() {
        return doubtList;
    }
}
