/*
 * Formats byte counts and millisecond durations for display with fixed patterns in a fixed locale.
 */
package com.dorratec.mandrama.util;

import java.util.Locale;

/**
 * 字符串格式化
 */
public class StringUtil {

    /**
     * 文件大小：字节转成 B/KB/MB/GB，如 1536 → "1.50KB"
     */
    public static String formatFileSize(long size) {
        // The unit is the largest power of 1024 that size reaches, so 5242880 prints "5.00MB";
        // negative sizes fall into this first branch and print as bytes.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return String.format(Locale.CHINA, "%.2fKB", size / 1024.0);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.CHINA, "%.2fMB", size / 1024.0 / 1024.0);
        }
        return String.format(Locale.CHINA, "%.2fGB", size / 1024.0 / 1024.0 / 1024.0);
    }

    /**
     * 毫秒转 分:秒，如 75000 → "01:15"
     */
    public static String msToMinSec(long ms) {
        // Negative input is clamped to 0, and minutes are never wrapped into hours, so 3723000 ms
        // gives "62:03".
        long totalSeconds = Math.max(ms, 0) / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }
}
