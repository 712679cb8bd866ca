package com.dorratec.mandrama.bean;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A local audio file read from the media store (not from the server).
 * Size is in bytes, dateAdded in seconds, duration in milliseconds; play is list UI state.
 */
public class AudioFile implements Serializable {
    private String id;
    private String name;
    private String path;
    private long size;
    private long dateAdded;
    private long duration;
    private boolean play;

    public AudioFile(String id, String name, String path, long size, long dateAdded, long duration) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.size = size;
        this.dateAdded = dateAdded;
        this.duration = duration;
    }

    /**
     * Date as "yyyy-MM-dd HH:mm"; the stored date is in seconds, as the media store gives it.
     */
    public String getFormatDate() {
        // A new formatter on each call, since SimpleDateFormat is not thread-safe. Date takes
        // milliseconds, hence the 1000L factor in long arithmetic: 1700000000 s becomes
        // 1700000000000 ms.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(dateAdded * 1000L));
    }

    /**
     * Size in B, KB or MB with at most two decimals, e.g. 1536 bytes gives "1.5KB".
     */
    public String getFormatSize() {
        // Below 1024 the raw count is shown with no decimals, e.g. 512 gives "512B".
        if (size < 1024) {
            return size + "B";
        }
        // "#.##" drops trailing zeros: 2048 bytes gives "2KB", not "2.00KB".
        DecimalFormat format = new DecimalFormat("#.##");
        if (size < 1024 * 1024) {
            return format.format(size / 1024.0) + "KB";
        }
        // Everything from 1 MB up stays in MB: 3 GB shows as "3072MB".
        return format.format(size / (1024.0 * 1024.0)) + "MB";
    }

    /**
     * Duration as "mm:ss", e.g. 75000 ms gives "01:15".
     */
    public String getFormatDuration() {
        // Integer division drops the milliseconds, so 75999 ms still gives "01:15".
        long seconds = duration / 1000;
        // Minutes are not capped at 59: 3725000 ms gives "62:05".
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}
