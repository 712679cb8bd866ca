package com.dorratec.mandrama.bean;

import android.net.Uri;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A local text file read from the media store; size is in bytes.
 */
public class TextFile {
    /**
     * Unlike the other beans this one is not Serializable, as it holds a Uri.
     */
    private String name;
    private long size;
    private String path;
    /**
     * Last modification time in seconds.
     */
    private long second;
    /**
     * Kept with path so the file can be opened through either one.
     */
    private Uri fileUri;

    public TextFile(String name, long size, String path, long second, Uri fileUri) {
        this.name = name;
        this.size = size;
        this.path = path;
        this.second = second;
        this.fileUri = fileUri;
    }

    /**
     * Date as "yyyy-MM-dd HH:mm"; the stored date is in seconds, as the media store gives it.
     */
    public String getFormatDate() {
        // Multiplies seconds by 1000 to get the milliseconds Date expects, e.g. 90 gives 90000; a
        // new formatter is built each call because SimpleDateFormat is not thread-safe, and the
        // text uses the device time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(second * 1000L));
    }

    /**
     * Size in B, KB or MB with at most two decimals, e.g. 1536 bytes gives "1.5KB".
     */
    public String getFormatSize() {
        // Below 1024 the raw count is shown, e.g. 1023 gives "1023B".
        if (size < 1024) {
            return size + "B";
        }
        // "#.##" drops trailing zeros, so 1024 bytes gives "1KB", not "1.00KB".
        DecimalFormat format = new DecimalFormat("#.##");
        // Up to just under one MB stays in KB, e.g. 1048575 gives about "1024KB".
        if (size < 1024 * 1024) {
            return format.format(size / 1024.0) + "KB";
        }
        // From 1048576 up, MB with rounding, e.g. 2000000 gives "1.91MB"; there is no larger unit.
        return format.format(size / (1024.0 * 1024.0)) + "MB";
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSecond() {
        return second;
    }

    public void setSecond(long second) {
        this.second = second;
    }

    public Uri getFileUri() {
        return fileUri;
    }

    public void setFileUri(Uri fileUri) {
        this.fileUri = fileUri;
    }
}
