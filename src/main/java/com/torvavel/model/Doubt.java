/*
 * Carries an entry's homework title, description and date, up to three photo references, two file
 * names with their own dates, and a student name, alongside homework, student and staff codes.
 * Each field has a paired getter and setter, and no value is derived from or checked against
 * another.
 */
package com.torvavel.model;

import com.google.gson.annotations.SerializedName;

/**
 * Doubt record tied to a homework item and a student. Keys come from the annotation strings, and
 * the value = form means the same as the plain form. Fields are package-private, so other classes
 * in com.torvavel.model can reach them directly.
 */
public class Doubt  {

    /**
     * Codes are ints, so a missing key leaves 0, and a non-numeric value fails during parsing
     * rather than being kept as text.
     */
    @SerializedName(value = "homeworkcode")
    int homeWorkCode;

    /**
     * The key is studentccode with a doubled c, the same key Audio uses; the Java field is
     * studentCode.
     */
    @SerializedName(value = "studentccode")
    int studentCode;

    @SerializedName(value = "staffcode")
    int staffCode;

    @SerializedName(value = "HWtitle")
    String HWtitle;

    @SerializedName(value = "HWDescription")
    String HWDescription;

    @SerializedName(value = "HWDate")
    String HWDate;

    /**
     * Three separate photo slots rather than an array. A caller wanting all of them must read
     * photo1, photo2 and photo3 one by one, and any of them may be null.
     */
    @SerializedName(value = "photo1")
            String photo1;

    @SerializedName(value = "photo2")
            String photo2;

    @SerializedName(value = "photo3")
            String photo3;

    @SerializedName(value = "QFileName")
            String QFileName;

    @SerializedName(value = "AFileName")
            String AFileName;

    /**
     * This date, like HWDate and ADate, is a raw string with no format enforced, so any comparison
     * or ordering must parse it first.
     */
    @SerializedName(value = "QDate")
            String QDate;

    @SerializedName(value = "ADate")
             String ADate;

    @SerializedName(value = "studentname")
    String studentname;

    public int getHomeWorkCode() {
        return homeWorkCode;
    }

    public void setHomeWorkCode(int homeWorkCode) {
        this.homeWorkCode = homeWorkCode;
    }

    public int getStudentCode() {
        return studentCode;
    }

    public void setStudentCode(int studentCode) {
        this.studentCode = studentCode;
    }

    public int getStaffCode() {
        return staffCode;
    }

    public void setStaffCode(int staffCode) {
        this.staffCode = staffCode;
    }

    public String getHWtitle() {
        return HWtitle;
    }

    public void setHWtitle(String HWtitle) {
        this.HWtitle = HWtitle;
    }

    public String getHWDescription() {
        return HWDescription;
    }

    public void setHWDescription(String HWDescription) {
        this.HWDescription = HWDescription;
    }

    public String getHWDate() {
        return HWDate;
    }

    public void setHWDate(String HWDate) {
        this.HWDate = HWDate;
    }

    public String getPhoto1() {
        return photo1;
    }

    public void setPhoto1(String photo1) {
        this.photo1 = photo1;
    }

    public String getPhoto2() {
        return photo2;
    }

    public void setPhoto2(String photo2) {
        this.photo2 = photo2;
    }

    public String getPhoto3() {
        return photo3;
    }

    public void setPhoto3(String photo3) {
        this.photo3 = photo3;
    }

    public String getQFileName() {
        return QFileName;
    }

    public void setQFileName(String QFileName) {
        this.QFileName = QFileName;
    }

    public String getAFileName() {
        return AFileName;
    }

    public void setAFileName(String AFileName) {
        this.AFileName = AFileName;
    }

    public String getQDate() {
        return QDate;
    }

    public void setQDate(String QDate) {
        this.QDate = QDate;
    }

    public String getADate() {
        return ADate;
    }

    public void setADate(String ADate) {
        this.ADate = ADate;
    }

    /**
     * Explicit no-argument constructor that sets nothing, leaving every int at 0 and every String
     * at null.
     */
    public Doubt() {
    }

    public String getStudentname() {
        return studentname;
    }

    public void setStudentname(String studentname) {
        this.studentname = studentname;
    }
}
