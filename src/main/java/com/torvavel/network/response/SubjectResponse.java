/*
 * Reads a reply whose responsedata is a list of Subject, with the code and message taken from
 * HeaderResponse.
 */
package com.torvavel.network.response;

import com.torvavel.model.Subject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubjectResponse extends HeaderResponse {

    @SerializedName("responsedata")
    List<Subject> subjectList;

    public List<Subject> getSubjectList() {
        return subjectList;
    }
}
