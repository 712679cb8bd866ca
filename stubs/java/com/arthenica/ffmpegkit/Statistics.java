// Stand-in for FFmpegKit's Statistics (com.arthenica.ffmpegkit, not served by any registry): a
// progress report of a running ffmpeg, read from its "time=" status line.
package com.arthenica.ffmpegkit;

public class Statistics {
    private final double time;

    public Statistics(double time) {
        this.time = time;
    }

    /** Position reached in the output, in milliseconds. */
    public double getTime() {
        return time;
    }
}
