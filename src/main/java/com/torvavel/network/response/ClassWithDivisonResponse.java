package com.torvavel.network.response;

import com.torvavel.model.ClassData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassWithDivisonResponse extends HeaderResponse {

    /**
     * Every class of the school with its divisions.
     */
    @SerializedName("responsedata")
    List<ClassData> classDataList;

    public List<ClassData> getClassDataList() {
        return classDataList;
    }
}
