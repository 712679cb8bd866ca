/*
 * Measures and empties the app's internal and external cache directories by walking each tree
 * recursively. getTotalCacheSize adds the file lengths under both roots and formats the total with
 * StringUtil.formatFileSize. clearAllCache deletes everything beneath both roots but keeps the
 * roots themselves.
 */
package com.dorratec.mandrama.util;

import android.content.Context;

import java.io.File;

/**
 * 应用缓存（内部缓存目录和外部缓存目录）的大小计算和清除
 */
public class AppFileCacheUtils {

    /**
     * 缓存总大小，如 "12.35MB"
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        // getExternalCacheDir may return null when shared storage is unavailable; getFolderSize
        // counts that as 0.
        size += getFolderSize(context.getExternalCacheDir());
        return StringUtil.formatFileSize(size);
    }

    /**
     * 清除全部缓存
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        // Only regular files add bytes; a directory holding files of 100 and 50 bytes sums to 150.
        if (file.isFile()) return file.length();
        long size = 0;
        // listFiles returns null when a directory cannot be read, and such a directory counts as
        // 0.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    /**
     * 删除目录下的所有内容，目录本身保留
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) return;
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) {
                // A directory's contents are removed first, because File.delete fails on a
                // non-empty directory.
                deleteDir(f);
            }
            // The result of delete is not checked; a file that cannot be removed stays and the
            // loop moves on.
            f.delete();
        }
    }
}
