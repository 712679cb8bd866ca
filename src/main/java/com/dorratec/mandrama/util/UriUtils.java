/*
 * Gives a real File for a Uri the user picked. File Uris map straight to their path, while content
 * Uris are copied into a cache subfolder under their display name. checkFileSize compares a byte
 * count against a limit given in KB.
 */
package com.dorratec.mandrama.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Uri和文件相关
 */
public class UriUtils {

    /**
     * Uri转File：file://直接取路径；content://复制到应用缓存目录后返回该文件。失败返回null
     */
    public static File getFileFromUri(Context context, Uri uri) {
        if (uri == null) return null;
        // A Uri with no scheme is treated as a plain path.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath() == null ? null : new File(uri.getPath());
        }
        String name = getDisplayName(context, uri);
        if (TextUtils.isEmpty(name)) {
            // Without a display name, a time-based name is used.
            name = "file_" + System.currentTimeMillis();
        }
        File dir = new File(context.getCacheDir(), "uri_files");
        if (!dir.exists() && !dir.mkdirs()) return null;
        // Slashes in the name would create subfolders, so they are replaced; an existing cached
        // file with the same name is overwritten.
        File file = new File(dir, name.replace("/", "_"));
        // Both streams close when the block exits, and openInputStream may return null, which is
        // handled inside.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String getDisplayName(Context context, Uri uri) {
        // Asks the provider only for DISPLAY_NAME; query errors are logged and fall through to the
        // Uri's last path segment.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) return cursor.getString(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri.getLastPathSegment();
    }

    /**
     * 文件大小是否在限制内
     *
     * @param size  文件大小（字节）
     * @param maxKb 上限（KB），如 30 * 1024 即30M
     * @return 不超过上限返回true
     */
    public static boolean checkFileSize(long size, long maxKb) {
        // The limit is converted from KB to bytes, so maxKb 30720 allows up to 31457280 bytes.
        return size <= maxKb * 1024;
    }
}
