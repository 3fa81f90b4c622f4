/*
 * Carries one subject name, which Gson reads from the JSON key SubjectName; a missing key leaves
 * it null.
 */
package com.torvavel.model;

import com.google.gson.annotations.SerializedName;

public class Subject {
    @SerializedName("SubjectName")
    String subjectName;

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
}
