/*
 * Checks and requests the runtime permissions needed to read the user's images and videos, picking
 * the set by Android version, and can open the system screen for all-files access. Both requests
 * finish asynchronously. Results come back to the calling activity through
 * onRequestPermissionsResult with REQUEST_CODE_STORAGE or through onActivityResult with
 * REQUEST_CODE_FILE_ALL_MANAGER, so that activity must handle those callbacks.
 */
package com.dorratec.mandrama.util;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 存储/媒体权限申请
 */
public class RequestPermissionUtils {

    /**
     * 存储权限的请求码
     */
    public static final int REQUEST_CODE_STORAGE = 101;

    /**
     * 所有文件访问权限的请求码，FileChooseActivity.onActivityResult 按这个值处理
     */
    public static final int REQUEST_CODE_FILE_ALL_MANAGER = 100;

    /**
     * 检查读写图片视频的权限，已授权返回true；未授权时发起申请并返回false，用户授权后需要再次操作
     */
    public static boolean requestPermission(Activity activity) {
        String[] permissions;
        // Android 13 and later split storage access into per-media permissions, Android 10 to 12
        // need only read access, and older versions also ask for write access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        } else {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        // Only missing permissions are requested, so a partly granted set prompts just for the
        // rest; on Android 13 with images already allowed, only READ_MEDIA_VIDEO is asked for.
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            return true;
        }
        // requestPermissions returns at once and shows the system dialog, so false means "not
        // granted yet", not "denied".
        ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), REQUEST_CODE_STORAGE);
        return false;
    }

    /**
     * Android 11+ 打开"所有文件访问权限"设置页，结果在 onActivityResult(100) 中处理
     */
    public static void requestFileAllManager(Activity activity) {
        // Below Android 11 this settings screen doesn't exist, so nothing happens and no result is
        // delivered.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return;
        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            // The package: URI opens the page for this app directly.
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, REQUEST_CODE_FILE_ALL_MANAGER);
        } catch (ActivityNotFoundException e) {
            // Some systems only offer the general list of apps.
            activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION), REQUEST_CODE_FILE_ALL_MANAGER);
        }
    }
}
