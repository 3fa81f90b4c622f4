/*
 * Maps responsedata to a list of StaffModel on top of HeaderResponse. The list starts null and
 * stays null when the reply omits that key.
 */
package com.torvavel.network.response;

import com.torvavel.model.StaffModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StaffListResponse extends HeaderResponse {
    @SerializedName("responsedata")
    private List<StaffModel> staffListModels = null;

    public List<StaffModel> getStaffListModels() {
        return staffListModels;
    }

    public void setStaffListModels(List<StaffModel> staffListModels) {
        this.staffListModels = staffListModels;
    }
}
