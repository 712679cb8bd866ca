// Stand-in for FFmpegKit's Session (com.arthenica.ffmpegkit, not served by any registry): one
// ffmpeg run; its return code is null until the run has ended.
package com.arthenica.ffmpegkit;

public interface Session {
    ReturnCode getReturnCode();
}
