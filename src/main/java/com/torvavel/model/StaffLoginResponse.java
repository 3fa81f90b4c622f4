/*
 * Extends HeaderResponse with an array of staff entries. The code and message accessors are
 * overridden only to pass straight through to the parent, so they behave exactly as inherited.
 */
package com.torvavel.model;

import com.torvavel.network.response.HeaderResponse;

public class StaffLoginResponse extends HeaderResponse {

    /**
     * Has a getter but no setter, so it can be filled only by code that writes the field directly,
     * such as reflective mapping. Otherwise it stays null.
     */
    private StaffLoginResponse.Responsedata[] responsedata;

    /**
     * This and the next three overrides only delegate to super, so removing them would not change
     * behavior.
     */
    @Override
    public Integer getResponseCode() {
        return super.getResponseCode();
    }

    @Override
    public void setResponseCode(Integer responseCode) {
        super.setResponseCode(responseCode);
    }

    @Override
    public String getMessage() {
        return super.getMessage();
    }

    @Override
    public void setMessage(String message) {
        super.setMessage(message);
    }

    public StaffLoginResponse.Responsedata[] getResponsedata ()
    {
        return responsedata;
    }
    /**
     * Non-static inner class, so creating one in code needs an enclosing StaffLoginResponse
     * instance.
     */
    public class Responsedata
    {
         private String StaffType;

        public String getStaffType() {
            return StaffType;
        }

        public void setStaffType(String staffType) {
            StaffType = staffType;
        }

        /**
         * Designation and DesignationCode have getters but no setters, so, like the outer array,
         * they are filled only by direct field writes.
         */
        private String Designation;

        private String DesignationCode;

        private String PrimarySubject;

        private String Gender;

        private String StaffCode;

        private String StaffName;

        public String getPrimarySubject ()
        {
            return PrimarySubject;
        }

        public void setPrimarySubject (String PrimarySubject)
        {
            this.PrimarySubject = PrimarySubject;
        }

        public String getGender ()
        {
            return Gender;
        }

        public void setGender (String Gender)
        {
            this.Gender = Gender;
        }

        public String getStaffCode ()
        {
            return StaffCode;
        }

        public void setStaffCode (String StaffCode)
        {
            this.StaffCode = StaffCode;
        }

        public String getStaffName ()
        {
            return StaffName;
        }

        public void setStaffName (String StaffName)
        {
            this.StaffName = StaffName;
        }

        public String getDesignation() {
            return Designation;
        }

        public String getDesignationCode() {
            return DesignationCode;
        }


        @Override
        public String toString()
        {
            // Leaves out Designation and DesignationCode, so those two values never appear in this
            // text.
            return "ClassPojo [StaffType = "+StaffType+", PrimarySubject = "+PrimarySubject+", Gender = "+Gender+", StaffCode = "+StaffCode+", StaffName = "+StaffName+"]";
        }
    }


}
