package com.dorratec.mandrama.util;

import com.google.gson.Gson;

/**
 * JSON转换
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
