/*
 * Gathers device and app details for request headers. It builds a channel string from manifest
 * metadata, a maker and model label, an App-User-Agent string and a map of device facts for the
 * device header.
 */
package com.dorratec.mandrama.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import com.dorratec.mandrama.app.EManDramaApp;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求头使用的设备和应用信息
 */
public class Utils {

    /**
     * 渠道号：清单中UMENG_CHANNEL的meta-data，未配置时为official
     */
    public static String getChannel() {
        // Uses the application context, so the channel can be read outside any activity.
        Context context = EManDramaApp.getContext();
        try {
            // GET_META_DATA is needed for info.metaData to be filled in.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                // Bundle.get is used because a numeric meta-data value is stored as a number, not
                // a String, and toString covers both cases.
                Object channel = metaData.get("UMENG_CHANNEL");
                if (channel != null && !TextUtils.isEmpty(channel.toString())) {
                    return channel.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Missing metadata, an empty value and a failed lookup all return the same fallback.
        return "official";
    }

    /**
     * 手机厂商和型号，如 "Xiaomi 23013RK75C"
     */
    public static String getManufacturerAndModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * App-User-Agent：应用包名/版本名 (Android 系统版本; 型号)
     */
    public static String getAppUserAgent() {
        Context context = EManDramaApp.getContext();
        // For package com.x.app at version 1.2.0 on Android 14, this gives "com.x.app/1.2.0
        // (Android 14; <model>)".
        return context.getPackageName() + "/" + AppVersionUtils.getAppVersionName(context)
                + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }

    /**
     * device请求头的设备信息，转JSON后Base64编码
     */
    @SuppressLint("HardwareIds")
    public static Map<String, Object> getAndroidIdHeader(Context context) {
        // LinkedHashMap keeps insertion order, so the entries come out in the order they are
        // written here.
        Map<String, Object> map = new LinkedHashMap<>();
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null ANDROID_ID is stored as an empty string so the key is always present.
        map.put("androidId", androidId == null ? "" : androidId);
        map.put("brand", Build.BRAND);
        map.put("model", Build.MODEL);
        map.put("osVersion", Build.VERSION.RELEASE);
        // sdkInt goes in as an Integer, so the map mixes string and numeric values.
        map.put("sdkInt", Build.VERSION.SDK_INT);
        map.put("appVersionName", AppVersionUtils.getAppVersionName(context));
        map.put("appVersionCode", AppVersionUtils.getAppVersionCode(context));
        map.put("channel", getChannel());
        return map;
    }
}
