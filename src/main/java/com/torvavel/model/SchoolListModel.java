/*
 * Holds a list-style reply: a code, a message and an array of school entries. Each entry stores a
 * code, a name, a logo reference and two domain names as text. Every accessor reads or writes a
 * single field and does nothing else.
 */
package com.torvavel.model;

public class SchoolListModel {

    private String responsecode;

    /**
     * Null until set, and the getter returns this same array, so callers must null-check it before
     * iterating.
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
        // Concatenating the array prints its identity rather than the school entries.
        return "ClassPojo [responsecode = "+responsecode+", responsedata = "+responsedata+", responsemessage = "+responsemessage+"]";
    }
    /**
     * Non-static inner class, so building one in code needs an enclosing SchoolListModel instance.
     */
    public class Responsedata
    {
        private String DomainName;

        /**
         * Kept separate from DomainName; nothing here derives one from the other, so each must be
         * supplied on its own.
         */
        private String ParentDomainName;

        private String SchoolCode;

        private String SchoolName;

        private String SchoolLogo;

        public String getSchoolCode ()
        {
            return SchoolCode;
        }

        public void setSchoolCode (String SchoolCode)
        {
            this.SchoolCode = SchoolCode;
        }

        public String getSchoolName ()
        {
            return SchoolName;
        }

        public void setSchoolName (String SchoolName)
        {
            this.SchoolName = SchoolName;
        }

        public String getDomainName ()
        {
            return DomainName;
        }

        public void setDomainName (String DomainName)
        {
            this.DomainName = DomainName;
        }

        public String getParentDomainName ()
        {
            return ParentDomainName;
        }

        public void setParentDomainName (String ParentDomainName)
        {
            this.ParentDomainName = ParentDomainName;
        }

        public String getSchoolLogo() {
            return SchoolLogo;
        }

        public void setSchoolLogo(String schoolLogo) {
            SchoolLogo = schoolLogo;
        }

        @Override
        public String toString()
        {
            // Prints all five entry fields, unlike the outer toString, which shows only the array
            // reference.
            return "ClassPojo [SchoolCode = "+SchoolCode+", SchoolName = "+SchoolName+", DomainName = "+DomainName+", ParentDomainName = "+ParentDomainName+", SchoolLogo = "+SchoolLogo+"]";
        }
    }

}
