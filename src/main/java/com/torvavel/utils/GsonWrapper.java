package com.torvavel.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The app's Gson. Default field naming: the models name their JSON keys themselves, and the
 * non-static inner Responsedata classes stay (de)serializable.
 */
public class GsonWrapper {

    public static Gson newInstance() {
        return new GsonBuilder().create();
    }
}
