// Stand-in for FFmpegKit's LogCallback (com.arthenica.ffmpegkit, not served by any registry):
// receives each line ffmpeg writes to its log, on the thread running ffmpeg.
package com.arthenica.ffmpegkit;

@FunctionalInterface
public interface LogCallback {
    void apply(Log log);
}
