/*
 * One shared Gson instance, which may be used from several threads, converts objects to JSON and
 * back. toJson and fromJson only delegate to the longer-named methods.
 */
package com.priralia.sdk.util;

import com.google.gson.Gson;

/**
 * Gson wrapper.
 */
public class JsonParser {
    private static final Gson GSON = new Gson();

    public static String convertObjectToJson(Object object) {
        return GSON.toJson(object);
    }

    public static String toJson(Object object) {
        return convertObjectToJson(object);
    }

    public static <T> T getObjectFromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return getObjectFromJson(json, type);
    }
}
