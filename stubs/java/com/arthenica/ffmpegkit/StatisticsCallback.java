// Stand-in for FFmpegKit's StatisticsCallback (com.arthenica.ffmpegkit, not served by any
// registry): receives ffmpeg's progress reports, on the thread running ffmpeg.
package com.arthenica.ffmpegkit;

@FunctionalInterface
public interface StatisticsCallback {
    void apply(Statistics statistics);
}
