package com.torvavel.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads the server's dates (yyyy-MM-dd'T'HH:mm:ss, e.g. 2024-06-03T10:15:00). None of these
 * methods throws.
 */
public class TimeUtils {

    private static final String SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * The date of the text, or the current time when it cannot be read.
     */
    public static Date getDateFromString(String date) {
        Date parsed = parse(date);
        return parsed != null ? parsed : new Date();
    }

    /**
     * For example "03 Jun 2024", or "" when the text cannot be read.
     */
    public static String getDateForHomework(String date) {
        return format(date, "dd MMM yyyy");
    }

    /**
     * For example "Mon, 03 Jun 2024", or "" when the text cannot be read.
     */
    public static String getDateForHomeworkDetails(String date) {
        return format(date, "EEE, dd MMM yyyy");
    }

    private static String format(String date, String pattern) {
        Date parsed = parse(date);
        return parsed != null ? new SimpleDateFormat(pattern, Locale.ENGLISH).format(parsed) : "";
    }

    private static Date parse(String date) {
        if (date == null)
            return null;
        try {
            return new SimpleDateFormat(SERVER_FORMAT, Locale.ENGLISH).parse(date.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
