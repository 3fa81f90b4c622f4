/*
 * Holds a list-style reply: a response code, a message and an array of announcement entries, each
 * of which may carry its own array of staff entries. The three levels are nested inner classes, so
 * each Responsedata belongs to an AnnouncementListModel instance and each StaffList belongs to a
 * Responsedata instance. No method does more than read or write one field, so all content must be
 * put in through the setters or by writing the fields directly.
 */
package com.torvavel.model;

public class AnnouncementListModel {

    /**
     * Kept as a String, so the code is stored as text with no parsing or range check.
     */
    private String responsecode;

    /**
     * Java starts this at null and nothing here gives it an empty default. The getter returns this
     * same array reference, so callers must null-check it before looping.
     */
    private Responsedata[] responsedata;

    private String responsemessage;

    public String getResponsecode ()
    {
        return responsecode;
    }

    public void setResponsecode (String responsecode)
    {
        this.responsecode = responsecode;
    }

    public Responsedata[] getResponsedata ()
    {
        return responsedata;
    }

    public void setResponsedata (Responsedata[] responsedata)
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
        // Concatenating the array field prints its type and identity hash rather than its entries,
        // so the announcements themselves do not appear in this text.
        return "ClassPojo [responsecode = "+responsecode+", responsedata = "+responsedata+", responsemessage = "+responsemessage+"]";
    }


    /**
     * This is a non-static inner class, so constructing one in code needs an enclosing instance,
     * as in outer.new Responsedata().
     */
    public class Responsedata
    {
        private String AnnouncementCode;

        private String AnnouncementDate;

        private String AnnouncementDescription;

        private String AnnouncementFile1;

        private String AnnouncementFile2;

        private String DesignationCode;

        /**
         * The field shares its name with the nested type StaffList. Java resolves the name as the
         * class where a type is expected and as the field where an expression is expected.
         */
        private StaffList[] StaffList;

        private String Extension1;

        private String Extension2;

        public String getExtension1() {
            return Extension1;
        }

        public void setExtension1(String extension1) {
            Extension1 = extension1;
        }

        public String getExtension2() {
            return Extension2;
        }

        public void setExtension2(String extension2) {
            Extension2 = extension2;
        }

        public String getAnnouncementFile1() {
            return AnnouncementFile1;
        }

        public void setAnnouncementFile1(String announcementFile1) {
            AnnouncementFile1 = announcementFile1;
        }

        public String getAnnouncementFile2() {
            return AnnouncementFile2;
        }

        public void setAnnouncementFile2(String announcementFile2) {
            AnnouncementFile2 = announcementFile2;
        }

        public String getAnnouncementCode ()
        {
            return AnnouncementCode;
        }

        public void setAnnouncementCode (String AnnouncementCode)
        {
            this.AnnouncementCode = AnnouncementCode;
        }

        public String getAnnouncementDescription ()
        {
            return AnnouncementDescription;
        }

        public void setAnnouncementDescription (String AnnouncementDescription)
        {
            this.AnnouncementDescription = AnnouncementDescription;
        }

        public String getAnnouncementDate ()
        {
            return AnnouncementDate;
        }

        public void setAnnouncementDate (String AnnouncementDate)
        {
            this.AnnouncementDate = AnnouncementDate;
        }

        public String getDesignationCode ()
        {
            return DesignationCode;
        }

        public void setDesignationCode (String DesignationCode)
        {
            this.DesignationCode = DesignationCode;
        }

        public StaffList[] getStaffList ()
        {
            return StaffList;
        }

        public void setStaffList (StaffList[] StaffList)
        {
            this.StaffList = StaffList;
        }

        @Override
        public String toString()
        {
            // Prints only five fields. The two file fields and the two extension fields are left
            // out, and StaffList shows as an array identity rather than its entries.
            return "ClassPojo [AnnouncementCode = "+AnnouncementCode+", AnnouncementDescription = "+AnnouncementDescription+", AnnouncementDate = "+AnnouncementDate+", DesignationCode = "+DesignationCode+", StaffList = "+StaffList+"]";
        }



        /**
         * Inner to Responsedata, so creating one needs a Responsedata instance. The two field
         * names differ in case: StaffName starts uppercase and staffCode starts lowercase.
         */
        public class StaffList
        {
            private String StaffName;

            private String staffCode;

            public String getStaffCode() {
                return staffCode;
            }

            public void setStaffCode(String staffCode) {
                this.staffCode = staffCode;
            }

            public String getStaffName ()
            {
                return StaffName;
            }

            public void setStaffName (String StaffName)
            {
                this.StaffName = StaffName;
            }

            @Override
            public String toString()
            {
                return "ClassPojo [staffCode = "+staffCode+", StaffName = "+StaffName+"]";
            }
        }
    }
}
