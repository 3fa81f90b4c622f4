/*
 * Maps responsedata to a single StudentStrength object, not a list, exposed through
 * getStaffStrength. It is null if the key is absent.
 */
package com.torvavel.network.response;

import com.torvavel.model.StudentStrength;
import com.google.gson.annotations.SerializedName;

public class StaffInfoResponse extends HeaderResponse {
    public StudentStrength getStaffStrength() {
        return staffStrength;
    }

    public void setStaffStrength(StudentStrength staffStrength) {
        this.staffStrength = staffStrength;
    }

    @SerializedName("responsedata")
    StudentStrength staffStrength;
}
