/*
 * Wraps another click listener and forwards a tap only when at least one second has passed since
 * the last forwarded tap, measured on the elapsed-realtime clock, which wall-clock changes don't
 * move.
 */
package com.dorratec.mandrama.util;

import android.os.SystemClock;
import android.view.View;

/**
 * 防止快速重复点击：间隔内的再次点击被忽略
 */
public class OnTimeClickListener implements View.OnClickListener {

    /**
     * 两次有效点击的最小间隔（毫秒）
     */
    private static final long MIN_CLICK_DELAY_TIME = 1000;

    private final View.OnClickListener onClickListener;
    // Starts one interval back, so the very first tap always goes through.
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    /**
     * A null delegate is accepted; taps are then still throttled but go nowhere.
     */
    public OnTimeClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onClick(View v) {
        long currentTime = SystemClock.elapsedRealtime();
        // Dropped taps leave lastClickTime unchanged, so the window counts from the last accepted
        // tap; taps at 0, 600 and 1100 ms forward only 0 and 1100.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        }
    }
}
