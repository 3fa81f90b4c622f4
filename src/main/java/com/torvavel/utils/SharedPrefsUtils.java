package com.torvavel.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.torvavel.AcadamicApp;

/**
 * Every getter and setter reads AcadamicApp's static context, so that context must be set before
 * first use. prefKey names the preferences file, which is opened in private mode.
 */
public class SharedPrefsUtils {

    /**
     * Check SharedPreferences is contain
     *
     * @param prefKey String pref_name
     * @param key     String key name
     * @return true if key is present in shared preferences otherwise false
     */
    public static boolean contains(String prefKey, String key) {
        return AcadamicApp.getStaticContext().getSharedPreferences(prefKey, Context.MODE_PRIVATE).contains(key);
    }

    /**
     * Get String value of any specific key
     *
     * @param prefKey String pref_name
     * @param key     String key name
     * @return Empty string if key is not found otherwise returns the string
     */
    public static String getString(String prefKey, String key) {
        // A missing key gives "", which looks the same as a stored empty string. Use contains to
        // tell them apart.
        return getString(prefKey, key, "");
    }

    /**
     * Get String value with default if key is not present in Shared Preferences
     *
     * @param prefKey String pref_name
     * @param key     String key name
     * @return defaultValue if key is not found otherwise returns the string
     */
    public static String getString(String prefKey, String key, String defaultValue) {
        // If the key holds a value of another type, getString throws ClassCastException. The same
        // applies to getBoolean and getInt.
        return AcadamicApp.getStaticContext().getSharedPreferences(prefKey, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    /**
     * Get Boolean value of any specific key
     *
     * @param prefKey String pref_name
     * @param key     String key name
     * @return false if value is not present otherwise returns boolean value
     */
    public static boolean getBoolean(String prefKey, String key) {
        return getBoolean(prefKey, key, false);
    }

    /**
     * Get Boolean value of any specific key with default value if no value present in Shared Preferences
     *
     * @param prefKey String pref_name
     * @param key     String key name
     * @return defaultValue if value is not present otherwise returns boolean value
     */
    public static boolean getBoolean(String prefKey, String key, boolean defaultValue) {
        return AcadamicApp.getStaticContext().getSharedPreferences(prefKey, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    /**
     * Get Int value of any specific key
     *
     * @param prefKey String pref_name
     * @param key     String key name
     * @return 0 if value is not present otherwise returns specific integer value
     */
    public static int getInt(String prefKey, String key) {
        // A missing key gives 0, which looks the same as a stored zero.
        return getInt(prefKey, key, 0);
    }

    /**
     * Get Int value of any specific key with default value if no value present in Shared Preferences
     *
     * @param prefKey String pref_name
     * @param key     String key name
     * @return defaultValue if value is not present otherwise returns int value
     */
    public static int getInt(String prefKey, String key, int defaultValue) {
        return AcadamicApp.getStaticContext().getSharedPreferences(prefKey, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    /**
     * @param prefKey String pref_name
     * @param key     String key name
     * @param value   String value name
     */
    public static void set(String prefKey, String key, String value) {
        SharedPreferences.Editor editor = AcadamicApp.getStaticContext().getSharedPreferences(prefKey, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // apply updates memory at once and writes to disk in the background. A following get sees
        // the new value, but the disk write may not have finished.
        editor.apply();
    }

    /**
     * @param prefKey String pref_name
     * @param key     String key name
     * @param value   Boolean value
     */
    public static void set(String prefKey, String key, boolean value) {
        SharedPreferences.Editor editor = AcadamicApp.getStaticContext().getSharedPreferences(prefKey, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * @param prefKey String pref_name
     * @param key     String key name
     * @param value   int value
     */
    public static void set(String prefKey, String key, int value) {
        SharedPreferences.Editor editor = AcadamicApp.getStaticContext().getSharedPreferences(prefKey, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * @param prefKey  String pref_name
     * @param context  context
     */
    public static void clearPreferences(String prefKey, Context context) {
        // Unlike the setters, clear and remove use the context passed in. For the same prefKey,
        // any context of the app opens the same file.
        SharedPreferences.Editor editor = context.getSharedPreferences(prefKey, Context.MODE_PRIVATE).edit();
        // This empties the whole prefKey file, not only keys written through this class.
        editor.clear();
        editor.apply();
    }

    /**
     * Remove the specific key and value from shared preference
     *
     * @param prefKey String pref_name
     * @param context Context
     * @param keys    String key name
     */
    public static void removeKeys(String prefKey, Context context, String... keys) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefKey, Context.MODE_PRIVATE).edit();
        // Removing an absent key has no effect. An empty keys array applies no change.
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
