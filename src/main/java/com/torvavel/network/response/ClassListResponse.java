/*
 * Maps a reply whose responsedata array becomes a list of ClassModel. The list stays null until
 * Gson fills it, so callers must check it before iterating.
 */
package com.torvavel.network.response;

import com.torvavel.model.ClassModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassListResponse extends HeaderResponse {

    @SerializedName("responsedata")
    private List<ClassModel> classListModels = null;

    public List<ClassModel> getClassListModels() {
        return classListModels;
    }

    public void setClassListModels(List<ClassModel> classListModels) {
        this.classListModels = classListModels;
    }

}
