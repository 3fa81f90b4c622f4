/*
 * Plain holder for a staff member's assignment. It keeps class, division and staff codes as ints,
 * and division, subject, class and staff names as text. It has no annotations, so anything
 * matching fields by name sees the capitalization exactly as declared.
 */
package com.torvavel.model;

public class StaffModel {
    private int ClassCode;
    private int DivisionCode;
    private String DivisionName;
    private String SubjectName;
    /**
     * className alone starts lowercase while every other field starts uppercase, which matters
     * wherever fields are matched by name.
     */
    private String className;
    private int StaffCode;
    private String StaffName;

    public int getClassCode() {
        return ClassCode;
    }

    public void setClassCode(int classCode) {
        ClassCode = classCode;
    }

    public String getDivisionName() {
        return DivisionName;
    }

    public void setDivisionName(String divisionName) {
        DivisionName = divisionName;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getDivisionCode() {
        return DivisionCode;
    }

    public void setDivisionCode(int divisionCode) {
        DivisionCode = divisionCode;
    }

    public int getStaffCode() {
        return StaffCode;
    }

    public void setStaffCode(int staffCode) {
        StaffCode = staffCode;
    }

    public String getStaffName() {
        return StaffName;
    }

    public void setStaffName(String staffName) {
        StaffName = staffName;
    }
}
