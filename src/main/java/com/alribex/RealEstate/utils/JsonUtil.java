/*
 * Serializes any object to JSON with one shared Gson instance.
 */
package com.alribex.RealEstate.utils;

import com.google.gson.Gson;

public class JsonUtil {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
