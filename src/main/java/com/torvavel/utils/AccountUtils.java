/*
 * Holds a single static Gson instance from GsonWrapper; declares no methods.
 */
package com.torvavel.utils;

import com.google.gson.Gson;

public class AccountUtils {

    private static Gson gson = GsonWrapper.newInstance();
}
