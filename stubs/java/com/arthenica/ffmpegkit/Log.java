// Stand-in for FFmpegKit's Log (com.arthenica.ffmpegkit, not served by any registry): one line of
// ffmpeg's log output.
package com.arthenica.ffmpegkit;

public class Log {
    private final String message;

    public Log(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
