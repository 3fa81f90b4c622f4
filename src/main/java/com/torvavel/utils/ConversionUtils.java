package com.torvavel.utils;

import com.torvavel.model.Division;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ConversionUtils {

    /**
     * One shared Gson from GsonWrapper, so its settings apply to every conversion in this class.
     */
    private static Gson gson = GsonWrapper.newInstance();

    /**
     * Convert any object to string
     *
     * @param obj Object
     * @return String
     */
    public static String getClassToString(Object obj) {
        return gson.toJson(obj);
    }

    /**
     * Convert String to any Object
     *
     * @param string String
     * @param cls    Class
     * @param <T>    <T>
     * @return Object
     */
    public static <T> T getStringToClass(String string, Class<T> cls) {
        return gson.fromJson(string, cls);
    }

    public static String getDivisionString(List<Division> division) {
        return gson.toJson(division);
    }

    /**
     * @param string String
     * @return ArrayList<Division>
     */
    public static ArrayList<Division> getDivision(String string) {
        // The anonymous TypeToken subclass keeps the generic element type. Passing ArrayList.class
        // alone would give maps instead of Division objects. Null or empty input returns null.
        Type typeToken = new TypeToken<ArrayList<Division>>() {
        }.getType();
        return gson.fromJson(string, typeToken);
    }
}
