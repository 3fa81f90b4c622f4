/*
 * Holds strength counts for teaching staff, non-teaching staff and the whole school, each split by
 * male and female, as Gson decodes them from a JSON response, with one getter and setter per
 * count. Each total is stored as received: nothing here adds the male and female counts or the two
 * groups together, so a setter changes only its own field.
 */
package com.torvavel.model;

import com.google.gson.annotations.SerializedName;

public class StudentStrength {
    @SerializedName("NonTeachingTotalFemale")
    int nonTeachingTotalFemale;
    @SerializedName("NonTeachingTotalMale")
    int nonTeachingTotalMale;
    @SerializedName("NonTeachingTotalStrength")
    int nonTeachingTotalStrength;
    @SerializedName("TeachingTotalFemale")
    int teachingTotalFemale;
    @SerializedName("TeachingTotalMale")
    int teachingTotalMale;
    @SerializedName("TeachingTotalStrength")
    int teachingTotalStrength;
    @SerializedName("TotalFemale")
    int totalFemale;
    @SerializedName("TotalMale")
    int totalMale;
    @SerializedName("TotalStrength")
    int totalStrength;

    public int getTeachingTotalStrength() {
        return teachingTotalStrength;
    }

    public void setTeachingTotalStrength(int teachingTotalStrength) {
        this.teachingTotalStrength = teachingTotalStrength;
    }

    public int getTeachingTotalMale() {
        return teachingTotalMale;
    }

    public void setTeachingTotalMale(int teachingTotalMale) {
        this.teachingTotalMale = teachingTotalMale;
    }

    public int getTeachingTotalFemale() {
        return teachingTotalFemale;
    }

    public void setTeachingTotalFemale(int teachingTotalFemale) {
        this.teachingTotalFemale = teachingTotalFemale;
    }

    public int getNonTeachingTotalStrength() {
        return nonTeachingTotalStrength;
    }

    public void setNonTeachingTotalStrength(int nonTeachingTotalStrength) {
        this.nonTeachingTotalStrength = nonTeachingTotalStrength;
    }

    public int getNonTeachingTotalMale() {
        return nonTeachingTotalMale;
    }

    public void setNonTeachingTotalMale(int nonTeachingTotalMale) {
        this.nonTeachingTotalMale = nonTeachingTotalMale;
    }

    public int getNonTeachingTotalFemale() {
        return nonTeachingTotalFemale;
    }

    public void setNonTeachingTotalFemale(int nonTeachingTotalFemale) {
        this.nonTeachingTotalFemale = nonTeachingTotalFemale;
    }

    public int getTotalMale() {
        return totalMale;
    }

    public void setTotalMale(int totalMale) {
        this.totalMale = totalMale;
    }

    public int getTotalFemale() {
        return totalFemale;
    }

    public void setTotalFemale(int totalFemale) {
        this.totalFemale = totalFemale;
    }

    public int getTotalStrength() {
        return totalStrength;
    }

    public void setTotalStrength(int totalStrength) {
        this.totalStrength = totalStrength;
    }
}
