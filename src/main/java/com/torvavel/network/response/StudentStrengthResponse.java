/*
 * Maps responsedata to a single StudentStrengthdata object alongside HeaderResponse's fields. The
 * object is null when the key is missing, so the getter can return null.
 */
package com.torvavel.network.response;

import com.torvavel.model.StudentStrengthdata;
import com.google.gson.annotations.SerializedName;

public class StudentStrengthResponse extends HeaderResponse {
    public StudentStrengthdata getStudentStrengthdata() {
        return studentStrengthdata;
    }

    public void setStudentStrengthdata(StudentStrengthdata studentStrengthdata) {
        this.studentStrengthdata = studentStrengthdata;
    }

    @SerializedName("responsedata")
    StudentStrengthdata studentStrengthdata;
}
