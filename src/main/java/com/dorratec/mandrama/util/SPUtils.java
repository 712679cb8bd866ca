/*
 * Stores and reads simple values in one private preferences file, mapping each Java type to the
 * matching SharedPreferences method. put picks the writer from the value's runtime type, and get
 * picks the reader from the default's type. A value should therefore be read back with a default
 * of the same type it was written with.
 */
package com.dorratec.mandrama.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences存取，读取时按默认值的类型取值
 */
public class SPUtils {

    /**
     * 保存在手机里面的文件名
     */
    private static final String FILE_NAME = "share_data";

    /**
     * Each call looks up the same named file; the framework caches SharedPreferences instances, so
     * repeated lookups are cheap.
     */
    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据，按值的类型选择写入方法，其他类型按字符串保存
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = getSp(context).edit();
        // Type checks run in order; a Double or any other object is stored through toString, so
        // 3.5d becomes the string "3.5" and must be read with a String default.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object == null) {
            editor.remove(key);
        } else {
            editor.putString(key, object.toString());
        }
        // apply updates memory at once and writes to disk in the background, so a get that follows
        // sees the new value.
        editor.apply();
    }

    /**
     * 读取数据，类型由默认值决定，调用方按默认值的类型强转
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = getSp(context);
        // Reading a key with a default of another type than it was stored with makes
        // SharedPreferences throw ClassCastException, for example an Integer written and then read
        // with a Long default.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null default or an unlisted type falls back to a string read, matching how put stores
        // other types.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    /**
     * 移除某个key值对应的值
     */
    public static void remove(Context context, String key) {
        getSp(context).edit().remove(key).apply();
    }
}
