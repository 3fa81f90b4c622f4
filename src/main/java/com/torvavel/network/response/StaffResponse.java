/*
 * Binds responsedata to one Staff object in a package-private field that has no accessors.
 */
package com.torvavel.network.response;

import com.torvavel.model.Staff;
import com.google.gson.annotations.SerializedName;

public class StaffResponse {
    @SerializedName("responsedata")
    Staff staff;




}
