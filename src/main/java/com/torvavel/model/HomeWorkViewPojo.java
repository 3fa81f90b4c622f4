/*
 * Holds a list-style reply: a code, a message and an array of homework entries. Each entry stores
 * up to five photo references, five extension strings, class, division, staff and homework codes,
 * a subject name, a title, a short description and a date, all as text. Only the extension fields
 * carry SerializedName. Under Gson's default naming, the unannotated fields match keys spelled
 * exactly as declared, so their capitalization is part of the key.
 */
package com.torvavel.model;

import com.google.gson.annotations.SerializedName;

public class HomeWorkViewPojo {

    private String responsecode;

    /**
     * Null until set. The getter hands back this same array, so a change to its elements is seen
     * by every holder of the model.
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
        // The array field prints as its type and identity hash, not as the homework entries.
        return "ClassPojo [responsecode = "+responsecode+", responsedata = "+responsedata+", responsemessage = "+responsemessage+"]";
    }
    /**
     * Non-static inner class, so creating one in code needs an enclosing HomeWorkViewPojo
     * instance.
     */
    public class Responsedata
    {
        private String Photo3;

        private String Photo2;

        private String Photo5;

        private String ClassCode;

        private String Photo4;

        private String SubjectName;

        private String HomeWorkCode;

        /**
         * Package-private and unannotated, so its key is HomeworkDate exactly as declared. It
         * differs from the private fields only in access, not in how it is mapped.
         */
        String HomeworkDate;

        public String getHomeworkDate() {
            return HomeworkDate;
        }

        public void setHomeworkDate(String homeworkDate) {
            HomeworkDate = homeworkDate;
        }

        /**
         * The annotation is needed because the Java names start with a lowercase e while the keys
         * start with a capital E. Without it, that field would stay unset when the input is read.
         */
        @SerializedName("Extension1")
        String extension1;

        @SerializedName("Extension2")
        String extension2;

        @SerializedName("Extension3")
        String extension3;

        @SerializedName("Extension4")
        String extension4;

        @SerializedName("Extension5")
        String extension5;

        public String getExtension1() {
            return extension1;
        }

        public void setExtension1(String extension1) {
            this.extension1 = extension1;
        }

        public String getExtension2() {
            return extension2;
        }

        public void setExtension2(String extension2) {
            this.extension2 = extension2;
        }

        public String getExtension3() {
            return extension3;
        }

        public void setExtension3(String extension3) {
            this.extension3 = extension3;
        }

        public String getExtension4() {
            return extension4;
        }

        public void setExtension4(String extension4) {
            this.extension4 = extension4;
        }

        public String getExtension5() {
            return extension5;
        }

        public void setExtension5(String extension5) {
            this.extension5 = extension5;
        }

        public String getPhoto3 ()
        {
            return Photo3;
        }

        public void setPhoto3 (String Photo3)
        {
            this.Photo3 = Photo3;
        }

        public String getPhoto2 ()
        {
            return Photo2;
        }

        public void setPhoto2 (String Photo2)
        {
            this.Photo2 = Photo2;
        }

        public String getPhoto5 ()
        {
            return Photo5;
        }

        public void setPhoto5 (String Photo5)
        {
            this.Photo5 = Photo5;
        }

        public String getClassCode ()
        {
            return ClassCode;
        }

        public void setClassCode (String ClassCode)
        {
            this.ClassCode = ClassCode;
        }

        public String getPhoto4 ()
        {
            return Photo4;
        }

        public void setPhoto4 (String Photo4)
        {
            this.Photo4 = Photo4;
        }

        public String getSubjectName ()
        {
            return SubjectName;
        }

        public void setSubjectName (String SubjectName)
        {
            this.SubjectName = SubjectName;
        }

        public String getHomeWorkCode ()
        {
            return HomeWorkCode;
        }

        public void setHomeWorkCode (String HomeWorkCode)
        {
            this.HomeWorkCode = HomeWorkCode;
        }

        public String getDivisionCode() {
            return DivisionCode;
        }

        public void setDivisionCode(String divisionCode) {
            DivisionCode = divisionCode;
        }

        /**
         * Declared after its accessors, which has no effect in Java.
         */
        private String DivisionCode;

        /**
         * The spelling Titel is used in the field and in both accessors. As an unannotated field,
         * its key follows that same spelling.
         */
        private String HomeworkTitel;

        private String StaffCode;

        private String Photo1;

        private String ShortDescription;

        public String getHomeworkTitel() {
            return HomeworkTitel;
        }

        public void setHomeworkTitel(String homeworkTitel) {
            HomeworkTitel = homeworkTitel;
        }

        public String getStaffCode ()
        {
            return StaffCode;
        }

        public void setStaffCode (String StaffCode)
        {
            this.StaffCode = StaffCode;
        }

        public String getPhoto1 ()
        {
            return Photo1;
        }

        public void setPhoto1 (String Photo1)
        {
            this.Photo1 = Photo1;
        }

        public String getShortDescription ()
        {
            return ShortDescription;
        }

        public void setShortDescription (String ShortDescription)
        {
            this.ShortDescription = ShortDescription;
        }

        @Override
        public String toString()
        {
            // Leaves out HomeworkDate and all five extension fields, so logging an entry does not
            // show them.
            return "ClassPojo [Photo3 = "+Photo3+", Photo2 = "+Photo2+", Photo5 = "+Photo5+", ClassCode = "+ClassCode+", Photo4 = "+Photo4+", SubjectName = "+SubjectName+", HomeWorkCode = "+HomeWorkCode+", DivisionCode = "+DivisionCode+", HomeworkTitel = "+HomeworkTitel+", StaffCode = "+StaffCode+", Photo1 = "+Photo1+", ShortDescription = "+ShortDescription+"]";
        }
    }

}
