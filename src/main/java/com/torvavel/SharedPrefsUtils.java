/*
 * Reads and writes values in named private SharedPreferences files, where prefs is the file name
 * and key the entry. Most methods reach the files through AcadamicApp's static context, so they
 * work only after the application's onCreate has run; clearPreferences and removeKeys take a
 * Context instead. Writes use apply, so they reach memory at once and disk later.
 */
package com.torvavel;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsUtils {

    public static boolean contains(String prefs, String key) {
        return AcadamicApp.getStaticContext().getSharedPreferences(prefs, Context.MODE_PRIVATE).contains(key);
    }

    /*For retrieving String*/
    public static String getString(String prefs, String key) {
        // Returns null when the key is absent.
        return getString(prefs, key, null);
    }

    public static String getString(String prefs, String key, String defaultValue) {
        SharedPreferences accountPrefs = AcadamicApp.getStaticContext().getSharedPreferences(prefs, Context.MODE_PRIVATE);
        return accountPrefs.getString(key, defaultValue);
    }

    /*For retrieving Boolean*/
    public static boolean getBoolean(String prefs, String key) {
        // Returns false when the key is absent; SpashScreen relies on this to treat a first launch
        // as logged out.
        return getBoolean(prefs, key, false);
    }

    public static boolean getBoolean(String prefs, String key, boolean defaultValue) {
        SharedPreferences accountPrefs = AcadamicApp.getStaticContext().getSharedPreferences(prefs, Context.MODE_PRIVATE);
        return accountPrefs.getBoolean(key, defaultValue);
    }

    /*For retrieving Integer*/
    public static int getInt(String prefs, String key) {
        // Returns 0 when the key is absent, which cannot be told apart from a stored 0; use
        // contains for that.
        return getInt(prefs, key, 0);
    }

    public static int getInt(String prefs, String key, int defaultValue) {
        SharedPreferences accountPrefs = AcadamicApp.getStaticContext().getSharedPreferences(prefs, Context.MODE_PRIVATE);
        // A key stored under another type makes getInt throw ClassCastException instead of
        // returning the default.
        return accountPrefs.getInt(key, defaultValue);
    }

    /*For storing String*/
    public static void set(String prefs, String key, String value) {
        SharedPreferences accountPrefs = AcadamicApp.getStaticContext().getSharedPreferences(prefs, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = accountPrefs.edit();
        editor.putString(key, value);
        // apply returns before the write reaches disk, but a read right after already sees the new
        // value.
        editor.apply();
    }

    /*For storing Boolean*/
    public static void set(String prefs, String key, boolean value) {
        SharedPreferences accountPrefs = AcadamicApp.getStaticContext().getSharedPreferences(prefs, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = accountPrefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /*For storing Integer*/
    public static void set(String prefs, String key, int value) {
        SharedPreferences accountPrefs = AcadamicApp.getStaticContext().getSharedPreferences(prefs, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = accountPrefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void clearPreferences(String prefs, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(prefs, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Removes every key in that file, committed by apply like the setters.
        editor.clear();
        editor.apply();
    }

    public static void removeKeys(String prefs, Context context, String... keys) {
        SharedPreferences preferences = context.getSharedPreferences(prefs, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : keys) {
            // Keys not present are skipped without error, and all removals commit together in one
            // apply.
            editor.remove(key);
        }
        editor.apply();
    }
}
