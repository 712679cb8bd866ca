/*
 * Gives the activity's status bar a black background with light icons so the icons stay visible.
 */
package com.dorratec.mandrama.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * 系统状态栏样式
 */
public class SystemUiUtils {

    /**
     * 状态栏颜色变黑，图标为浅色
     */
    public static void setDarkUi(Activity activity) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.BLACK);
        // "Light status bars" means dark icons, so passing false keeps the icons light against the
        // black bar.
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(false);
    }
}
