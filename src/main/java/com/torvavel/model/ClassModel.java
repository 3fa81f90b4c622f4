package com.torvavel.model;

import com.google.gson.annotations.SerializedName;

/**
 * A class the staff teaches. The list dialog tells it from DivisionModel by its exact class.
 */
public class ClassModel {
    @SerializedName("ClassCode")
    int classCode;
    /**
     * Also read from the lower-case key className, as StaffModel spells it.
     */
    @SerializedName(value = "ClassName", alternate = "className")
    String className;

    public int getClassCode() {
        return classCode;
    }

    public String getClassName() {
        return className;
    }
}
