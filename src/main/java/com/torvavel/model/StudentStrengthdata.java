/*
 * Gson reads the strength reply into three int totals, each 0 when its key is missing, and a
 * ClassList of ClassData entries that carry the same counts per class and per division.
 */
package com.torvavel.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The school's student strength: totals, and per class with its divisions.
 */
public class StudentStrengthdata {
    @SerializedName("TotalStrength")
    int totalStrength;
    @SerializedName("TotalMale")
    int totalMale;
    @SerializedName("TotalFemale")
    int totalFemale;
    @SerializedName("ClassList")
    List<ClassData> classDataList;

    public int getTotalStrength() {
        return totalStrength;
    }

    public int getTotalMale() {
        return totalMale;
    }

    public int getTotalFemale() {
        return totalFemale;
    }

    public List<ClassData> getClassDataList() {
        return classDataList;
    }
}
