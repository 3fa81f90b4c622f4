/*
 * Holds staff head counts as ints, split into overall, teaching and non-teaching figures by sex.
 * Each field is mapped from a capitalized key through Gson's SerializedName.
 */
package com.torvavel.model;

import com.google.gson.annotations.SerializedName;

public class Staff {

    /**
     * Each count is stored exactly as given. Nothing here adds the male and female figures or
     * checks them against totalStrength, and a key absent from the input leaves a 0 that looks the
     * same as a real zero.
     */
    @SerializedName("TotalMale")
    int totalMale;

    @SerializedName("TotalFemale")
    int totalFemale;

    @SerializedName("TotalStrength")
    int totalStrength;

    /**
     * The teaching group has strength and female fields but no male field. The non-teaching group
     * has male and female fields but no strength field. So none of these three figures can be read
     * from this class.
     */
    @SerializedName("TeachingTotalStrength")
    int teachingTotalStrength;

    @SerializedName("TeachingTotalFemale")
    int teachingTotalFemale;

    @SerializedName("NonTeachingTotalMale")
    int nonTeachingTotalMale;

    @SerializedName("NonTeachingTotalFemale")
    int nonTeachingTotalFemale;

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

    public int getTeachingTotalStrength() {
        return teachingTotalStrength;
    }

    public void setTeachingTotalStrength(int teachingTotalStrength) {
        this.teachingTotalStrength = teachingTotalStrength;
    }

    public int getTeachingTotalFemale() {
        return teachingTotalFemale;
    }

    public void setTeachingTotalFemale(int teachingTotalFemale) {
        this.teachingTotalFemale = teachingTotalFemale;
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
}
