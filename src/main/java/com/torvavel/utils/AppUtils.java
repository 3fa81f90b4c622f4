package com.torvavel.utils;

import android.net.Uri;
import android.util.Patterns;

import java.io.File;
import java.net.UnknownHostException;
import java.text.NumberFormat;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.HttpException;

public class AppUtils {

    /**
     * This media type is used for both file parts and plain string parts.
     */
    private final static String MULTIPART_FORM_DATA = "multipart/form-data";

    /**
     * Check the string is empty
     *
     * @param string String
     * @return true if the string is null, empty, contains only spaces or equals "null". Otherwise false
     */
    public static boolean isEmpty(String string) {
        // String.matches tests the whole string, so " *" covers empty and all-space input. Tabs
        // and newlines still count as content. The literal text "null" is also treated as empty.
        return string == null || string.equals("") || string.matches(" *") || string.equals("null");
    }

    /**
     * Check email is valid
     *
     * @param targetEmail Email id
     * @return true if email is valid. Otherwise false
     */
    public static boolean isValidEmail(String targetEmail) {
        return targetEmail != null && Patterns.EMAIL_ADDRESS.matcher(targetEmail).matches();
    }

    /**
     * Check Password is valid
     *
     * @param targetPassword password
     * @return true if password is valid. Otherwise false
     */
    public static boolean isValidPassword(String targetPassword) {
        // Only the length is checked, counted in UTF-16 chars. "abcdefgh" passes and any 7-char
        // string fails.
        return targetPassword != null && targetPassword.length() >= 8;
    }

    /**
     * Check phoneNo is valid
     *
     * @param phoneNo phone number
     * @return true if phone number is valid. Otherwise false
     */
    public static boolean isValidMobileNo(String phoneNo) {
        //validate phone numbers of format "1234567890"
        return phoneNo != null && phoneNo.length() == 10;
    }

    /**
     * Check phoneNo is valid
     *
     * @param phoneNo phone number
     * @param length  expected length
     * @return true if phone number has the given length. Otherwise false
     */
    public static boolean isValidNo(String phoneNo, int length) {
        //validate phone numbers of format "1234567890"
        return phoneNo != null && phoneNo.length() == length;
    }

    /**
     * Get the page title
     *
     * @param position page position
     * @return getTitles()
     */
    public static String getTitle(int position) {
        // position must be 0 to 9, or ArrayIndexOutOfBoundsException is thrown. A new array is
        // built on every call.
        return getTitles()[position];
    }

    /**
     * getTitles for the pages
     *
     * @return String array
     */
    public static String[] getTitles() {
        return new String[]{"Manage Job Card", "Types Of Service", "Fuel And Tyre", "Vehicle Damage", "Current Vehicle Accessories List", "Work to be Done", "Additional Accessories", "Invoice", "Customer Signature", "Check List"};
    }

    /**
     * Get page number
     *
     * @param position Current page position
     * @param pages    Number of Pages
     * @return Page number text of the current page
     */
    public static String getPageNo(int position, int pages) {
        // All labels are built, but only one is returned. Position 2 of 5 gives "(3/5)". position
        // must be 0 to pages-1, and a negative pages throws NegativeArraySizeException.
        String[] pageNo = new String[pages];
        for (int i = 0; i < pages; i++) {
            pageNo[i] = "(" + (i + 1) + "/" + pages + ")";
        }
        return pageNo[position];
    }

    /**
     * Get error message from the Throwable
     *
     * @param e Throwable
     * @return String
     */
    public static String checkThrowable(Throwable e) {
        // HTTP codes other than 404 and 500 get the same generic text. So does any other
        // Throwable, such as a timeout.
        if (e instanceof UnknownHostException) {
            return "Please check your internet connection";
        } else if (e instanceof HttpException) {
            switch (((HttpException) e).code()) {
                case 404:
                    return "URL not found";
                case 500:
                    return "Server broken";
                default:
                    return "Something went wrong";
            }
        } else {
            return "Something went wrong";
        }
    }

    /**
     * Converts a multipart for file to MultiPart
     *
     * @param partName name of the file part
     * @param fileUri  file path
     * @return MultiPart
     */
    public static MultipartBody.Part prepareFilePart(String partName, Uri fileUri) {

        // fileUri.getPath() must not be null, or the File constructor throws NullPointerException.
        // The part's filename is the last path segment.
        File myFile = new File(fileUri.getPath());
        final RequestBody requestFile = RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), myFile);
        return MultipartBody.Part.createFormData(partName, myFile.getName(), requestFile);
    }

    /**
     * Convert a string to RequestBody
     *
     * @param value string value
     * @return RequestBody
     */
    public static RequestBody createPartFromString(String value) {
        return RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), value);
    }

    /**
     * @param value     values
     * @param separator separator
     * @return String[]
     */
    public static String[] splitStringBySeparator(String value, String separator) {
        // separator is a regular expression, so "." or "|" must be escaped. Trailing empty pieces
        // are dropped: "a,b,," gives [a, b].
        return value.split(separator);
    }

    /**
     * Get two digit month and hr and min
     *
     * @param value value
     * @return Value of month and hr and min
     */
    public static String getMonthHrMinStr(int value) {
        // Only 0 to 9 get a leading zero: 5 gives "05" and 12 gives "12".
        return (value > 9 ? "" : "0") + value;
    }

    /**
     * Check substring
     *
     * @param string String
     * @param check  String
     * @return true if the string does not start with check. Otherwise false
     */
    public static boolean doesNotStartWith(String string, String check) {
        return !string.startsWith(check);
    }

    /**
     * Convert to Rupees format
     *
     * @param value value
     * @return Rupees
     */
    public static String rupeesFormat(String value) {
        String amount_str = "";
        // Null, empty and "null" in any case return "". Any other non-numeric text throws
        // NumberFormatException from parseDouble.
        if (value != null && !value.equalsIgnoreCase("null") && !value.isEmpty()) {
            double amount = Double.parseDouble(value);
            // The en-IN locale groups digits the Indian way. 1234567 formats as 12,34,567.00 with
            // the rupee symbol.
            NumberFormat f = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
            amount_str = f.format(amount);
        }
        return amount_str;
    }

    /**
     * Number format
     *
     * @param value value
     * @return string
     */
    public static String numberFormat(String value) {
        String amount_str = "";
        if (value != null && !value.equalsIgnoreCase("null") && !value.isEmpty()) {
            double amount = Double.parseDouble(value);
            // This uses the same Indian grouping, without a currency symbol. The default number
            // format keeps at most three fraction digits: 1234567.891 gives 12,34,567.891.
            NumberFormat f = NumberFormat.getNumberInstance(new Locale("en", "in"));
            amount_str = f.format(amount);
        }
        return amount_str;
    }

    /**
     * Calculate Percentage of amount
     *
     * @param total total
     * @param fixed fixed
     * @return Percentage of amount
     */
    public static Double calculatePercentageAmount(Double total, Double fixed) {
        // fixed is a percent: a total of 200 with fixed 15 gives 30.0. Unboxing throws
        // NullPointerException if either argument is null.
        return total * (fixed / 100.0);
    }

    /**
     * Convert boolean to string
     *
     * @param value boolean value
     * @return String
     */
    public static String booleanToString(boolean value) {
        return (value ? "1" : "0");
    }

}
