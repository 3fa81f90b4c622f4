package com.torvavel.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A class with its divisions, used by the student strength, the class picker and the classes an
 * announcement went to.
 */
public class ClassData {
    @SerializedName("ClassCode")
    int classCode;
    @SerializedName("ClassName")
    String className;
    @SerializedName("TotalStrength")
    int totalStrength;
    @SerializedName("TotalMale")
    int totalMale;
    @SerializedName("TotalFemale")
    int totalFemale;
    @SerializedName("DivisionList")
    List<Division> divisionList;
    /**
     * Picker state kept on the device only: the class ticked, its divisions shown.
     */
    boolean checked;
    boolean visible;

    public int getClassCode() {
        return classCode;
    }

    public String getClassName() {
        return className;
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

    public List<Division> getDivisionList() {
        return divisionList;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
