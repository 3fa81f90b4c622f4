/*
 * Gson fills these fields from a student record, each from the key named in its SerializedName. A
 * key the reply lacks leaves its field at the default: null for every String and 0 for
 * studentCode. The class has no setters, and each getter returns its field as stored, with no
 * parsing or trimming.
 */
package com.torvavel.model;

import com.google.gson.annotations.SerializedName;

/**
 * One student of a parent login, also the student profile. Codes the callers parse with
 * Integer.parseInt are kept as Strings; every shown value is a String so setText never takes it
 * for a resource id.
 */
public class LoginModel {
    /**
     * The only int field, so a missing key reads as 0, not null.
     */
    @SerializedName("StudentCode")
    int studentCode;
    @SerializedName("StudentName")
    String studentName;
    @SerializedName("ClassCode")
    String classCode;
    @SerializedName("ClassName")
    String className;
    @SerializedName("DivisionCode")
    String divisionCode;
    @SerializedName("Division")
    String division;
    @SerializedName("DivisionProfile")
    String divisionProfile;
    @SerializedName("AdmissionNumber")
    String admissionNumber;
    /**
     * Kept as the server's text; nothing here parses it into a date.
     */
    @SerializedName("DateOfBirth")
    String dateOfBirth;
    @SerializedName("FatherName")
    String fatherName;
    /**
     * Gson matches keys case by case, so the key must stay spelled Mothername, with a lower-case
     * n, as the server sends it.
     */
    @SerializedName("Mothername")
    String mothername;
    @SerializedName("Address1")
    String address1;
    @SerializedName("Address2")
    String address2;
    @SerializedName("City")
    String city;
    @SerializedName("Pincode")
    String pincode;
    @SerializedName("EmergencyContact")
    String emergencyContact;
    @SerializedName("BloodGroup")
    String bloodGroup;
    /**
     * GRNo and SMSMobileNo keep the key's capitals in their field and getter names.
     */
    @SerializedName("GRNo")
    String GRNo;
    @SerializedName("SMSMobileNo")
    String SMSMobileNo;
    @SerializedName("FatherEmail")
    String fatherEmail;
    @SerializedName("MotherEmail")
    String motherEmail;
    /**
     * Read as an opaque String and returned unchanged.
     */
    @SerializedName("PhotoPrefix")
    String photoPrefix;

    public int getStudentCode() {
        return studentCode;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getClassCode() {
        return classCode;
    }

    public String getClassName() {
        return className;
    }

    public String getDivisionCode() {
        return divisionCode;
    }

    public String getDivision() {
        return division;
    }

    public String getDivisionProfile() {
        return divisionProfile;
    }

    public String getAdmissionNumber() {
        return admissionNumber;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getMothername() {
        return mothername;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getPincode() {
        return pincode;
    }

    public String getEmergencyContact() {
        return emergencyContact;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public String getGRNo() {
        return GRNo;
    }

    public String getSMSMobileNo() {
        return SMSMobileNo;
    }

    public String getFatherEmail() {
        return fatherEmail;
    }

    public String getMotherEmail() {
        return motherEmail;
    }

    public String getPhotoPrefix() {
        return photoPrefix;
    }
}
