package com.torvavel.model;

import com.google.gson.annotations.SerializedName;

/**
 * A division of a class: its strength in the school info, a choice in the class picker.
 */
public class Division {
    @SerializedName("DivisionCode")
    int divisionCode;
    @SerializedName("DivisionName")
    String divisionName;
    @SerializedName("TotalStrength")
    int totalStrength;
    @SerializedName("TotalMale")
    int totalMale;
    @SerializedName("TotalFemale")
    int totalFemale;
    /**
     * Picker state kept on the device only; false until the user ticks the division.
     */
    boolean checked;

    public int getDivisionCode() {
        return divisionCode;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public int getTotalStrength() {
        return totalStrength;
    }

    public int getTotalMale() {
        return totalMale;
    }

    public int getTotalFemale() {
        return totalFemale;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
