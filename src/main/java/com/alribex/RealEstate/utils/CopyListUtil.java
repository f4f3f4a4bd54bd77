/*
 * Deep copies objects and lists by a Gson round trip, so only the fields Gson serializes survive
 * and the result shares no references with the source.
 */
package com.alribex.RealEstate.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 深拷贝：改动拷贝不会影响缓存的原对象
 */
public class CopyListUtil {
    private static final Gson GSON = new Gson();

    @SuppressWarnings("unchecked")
    public static <T> T cloneTo(T src) {
        if (src == null) {
            return null;
        }
        return (T) GSON.fromJson(GSON.toJson(src), src.getClass());
    }

    public static <T> List<T> deepCopy(List<T> src) {
        if (src == null) {
            return null;
        }
        if (src.isEmpty()) {
            return new ArrayList<>();
        }
        // The element type is taken from the first element, so every copy is rebuilt as that
        // class.
        return GSON.fromJson(GSON.toJson(src), TypeToken.getParameterized(List.class, src.get(0).getClass()).getType());
    }
}
