/*
 * Maps responsedata to a list of HomeWorkViewPojo. It does not extend HeaderResponse, so this is
 * the only key read into it, and the list stays null if the key is absent.
 */
package com.torvavel.network.response;

import com.torvavel.model.HomeWorkViewPojo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeworkResponse {

    @SerializedName("responsedata")
    private List<HomeWorkViewPojo> staffListModels = null;

    public List<HomeWorkViewPojo> getStaffListModels() {
        return staffListModels;
    }

    public void setStaffListModels(List<HomeWorkViewPojo> staffListModels) {
        this.staffListModels = staffListModels;
    }
}
