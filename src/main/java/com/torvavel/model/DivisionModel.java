package com.torvavel.model;

import com.google.gson.annotations.SerializedName;

/**
 * A division of a class that the staff teaches.
 */
public class DivisionModel {
    @SerializedName("DivisionCode")
    int divisionCode;
    @SerializedName("DivisionName")
    String divisionName;

    public int getDivisionCode() {
        return divisionCode;
    }

    public String getDivisionName() {
        return divisionName;
    }
}
