package com.dorratec.mandrama.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.dorratec.mandrama.app.EManDramaApp;

/**
 * 全局Toast提示，使用Application的Context，静态代码中也可直接调用
 */
public class ToastUtils {

    /**
     * Bound to the main looper, so posted toasts run on the UI thread whichever thread calls.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 短时间提示
     */
    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    /**
     * 长时间提示
     */
    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(String msg, int duration) {
        // Empty messages show nothing.
        if (TextUtils.isEmpty(msg)) return;
        // A Toast needs a looper thread, so calls from worker threads are handed to the main
        // thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // The Application context lets a toast show without an Activity and outlive the
            // current screen.
            Toast.makeText(EManDramaApp.getContext(), msg, duration).show();
        } else {
            MAIN_HANDLER.post(() -> Toast.makeText(EManDramaApp.getContext(), msg, duration).show());
        }
    }
}
