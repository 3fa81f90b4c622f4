/*
 * Holds two file names with their extensions, one set prefixed Q and one prefixed A. Alongside
 * them it keeps homework, student, school and division codes as ints, each mapped to a JSON key
 * through Gson's SerializedName.
 */
package com.torvavel.model;

import com.google.gson.annotations.SerializedName;

public class Audio {

    @SerializedName("homeworkcode")
    int homeworkcode;

    /**
     * The wire key is studentccode with a doubled c, while the Java name is studentcode. Renaming
     * either side breaks the match.
     */
    @SerializedName("studentccode")
    int studentcode;

    @SerializedName(value = "QFileExt")
            String QFileExt;
    @SerializedName(value = "AFileExt")
            String AFileExt;

    @SerializedName(value = "QFileName")
            String QFileName;


    /**
     * The Java name starts with a lowercase a but the key is AFileName, so only the annotation
     * ties them together. The accessors follow the field as getaFileName and setaFileName.
     */
    @SerializedName(value = "AFileName")
            String aFileName;

    public int getHomeworkcode() {
        return homeworkcode;
    }

    public void setHomeworkcode(int homeworkcode) {
        this.homeworkcode = homeworkcode;
    }

    public int getStudentcode() {
        return studentcode;
    }

    public void setStudentcode(int studentcode) {
        this.studentcode = studentcode;
    }

    public int getSchoolcode() {
        return schoolcode;
    }

    public void setSchoolcode(int schoolcode) {
        this.schoolcode = schoolcode;
    }

    public int getDivisionCode() {
        return divisionCode;
    }

    public void setDivisionCode(int divisionCode) {
        this.divisionCode = divisionCode;
    }



    /**
     * Declared after the accessors that use them, which Java allows. An int field whose key is
     * absent from the input stays at 0.
     */
    @SerializedName("schoolcode")
    int schoolcode;

    @SerializedName("DivisionCode")
    int divisionCode;

    public String getaFileName() {
        return aFileName;
    }

    public void setaFileName(String aFileName) {
        this.aFileName = aFileName;
    }

    public String getQFileName() {
        return QFileName;
    }

    public void setQFileName(String QFileName) {
        this.QFileName = QFileName;
    }

    public String getAFileExt() {
        return AFileExt;
    }

    public void setAFileExt(String AFileExt) {
        this.AFileExt = AFileExt;
    }

    public String getQFileExt() {
        return QFileExt;
    }

    public void setQFileExt(String QFileExt) {
        this.QFileExt = QFileExt;
    }





}
