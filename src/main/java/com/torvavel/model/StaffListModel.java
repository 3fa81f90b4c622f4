/*
 * Holds a list-style reply: a code, a message and a List of staff entries. Each entry stores type,
 * designation, subject, gender, code and name as text, plus a selected flag. Because the entries
 * sit in a java.util.List rather than an array, toString prints each entry through
 * Responsedata.toString instead of an array identity.
 */
package com.torvavel.model;

import java.util.List;

public class StaffListModel {

    private String responsecode;

    /**
     * A List rather than an array. It is null until set, and the getter returns the same list, so
     * adding or removing through it changes this model.
     */
    private List<Responsedata> responsedata;

    private String responsemessage;

    public String getResponsecode ()
    {
        return responsecode;
    }

    public void setResponsecode (String responsecode)
    {
        this.responsecode = responsecode;
    }

    public List<Responsedata> getResponsedata ()
    {
        return responsedata;
    }

    public void setResponsedata (List<Responsedata> responsedata)
    {
        this.responsedata = responsedata;
    }

    public String getResponsemessage ()
    {
        return responsemessage;
    }

    public void setResponsemessage (String responsemessage)
    {
        this.responsemessage = responsemessage;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [responsecode = "+responsecode+", responsedata = "+responsedata+", responsemessage = "+responsemessage+"]";
    }
    /**
     * Non-static inner class, so constructing one in code needs an enclosing StaffListModel
     * instance.
     */
    public class Responsedata
    {
        private String StaffType;

        private String DesignationCode;

        private String DesignationName;

        private String PrimarySubject;

        private String Gender;

        private String StaffCode;

        private String StaffName;

        /**
         * Starts false and changes only through setSelected. It is left out of toString, and no
         * equals is defined here, so two entries with the same staff code keep separate flags.
         */
        private boolean selected;

        public String getStaffType() {
            return StaffType;
        }

        public void setStaffType(String staffType) {
            StaffType = staffType;
        }

        public String getDesignationCode() {
            return DesignationCode;
        }

        public void setDesignationCode(String designationCode) {
            DesignationCode = designationCode;
        }

        public String getDesignationName() {
            return DesignationName;
        }

        public void setDesignationName(String designationName) {
            DesignationName = designationName;
        }

        public String getPrimarySubject() {
            return PrimarySubject;
        }

        public void setPrimarySubject(String primarySubject) {
            PrimarySubject = primarySubject;
        }

        public String getGender() {
            return Gender;
        }

        public void setGender(String gender) {
            Gender = gender;
        }

        public String getStaffCode() {
            return StaffCode;
        }

        public void setStaffCode(String staffCode) {
            StaffCode = staffCode;
        }

        public String getStaffName() {
            return StaffName;
        }

        public void setStaffName(String staffName) {
            StaffName = staffName;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isSelected() {
            return selected;
        }

        @Override
        public String toString() {
            // Omits the selected flag, so a logged entry does not show whether it is marked.
            return "ClassPojo [StaffType = "+StaffType+", DesignationCode = "+DesignationCode+", DesignationName = "+DesignationName+", PrimarySubject = "+PrimarySubject+", Gender = "+Gender+", StaffCode = "+StaffCode+", StaffName = "+StaffName+"]";
        }
    }

}
