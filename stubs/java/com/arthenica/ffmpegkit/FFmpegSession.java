// Stand-in for FFmpegKit's FFmpegSession (com.arthenica.ffmpegkit, not served by any registry):
// one run of the ffmpeg program with the given arguments. Every log line goes to the global log
// callback, each "time=" status to the statistics callback; cancel() kills the process and the
// return code becomes 255.
package com.arthenica.ffmpegkit;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegSession implements Session {
    private static final Pattern TIME = Pattern.compile("time=\\s*(-?)(\\d+):(\\d{2}):(\\d{2}(?:\\.\\d+)?)");

    private final String[] arguments;
    private volatile ReturnCode returnCode;
    private volatile Process process;
    private volatile boolean cancelled;

    FFmpegSession(String[] arguments) {
        this.arguments = arguments;
    }

    @Override
    public ReturnCode getReturnCode() {
        return returnCode;
    }

    /** Runs ffmpeg to the end on the calling thread. */
    void run() {
        List<String> cmd = new ArrayList<>();
        // This stub starts an ffmpeg program as a child process, while FFmpegKit runs its own
        // bundled ffmpeg inside the app's process.
        cmd.add(ffmpegBinary());
        cmd.add("-nostdin");
        cmd.addAll(Arrays.asList(arguments));
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true)
                .redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null")));
        int code;
        try {
            synchronized (this) {
                if (cancelled) {
                    returnCode = new ReturnCode(ReturnCode.CANCEL);
                    return;
                }
                process = pb.start();
            }
            readLog(process.getInputStream());
            code = process.waitFor();
        } catch (IOException e) {
            log("ffmpeg could not be started: " + e.getMessage());
            code = 1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            Process p = process;
            if (p != null) p.destroyForcibly();
            code = 1;
        }
        returnCode = new ReturnCode(cancelled ? ReturnCode.CANCEL : code);
    }

    synchronized void cancel() {
        cancelled = true;
        Process p = process;
        if (p != null) p.destroy();
    }

    /** Splits the output into lines at \n or \r (ffmpeg ends its status lines with \r). */
    private void readLog(InputStream in) throws IOException {
        Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = reader.read()) != -1) {
            if (c == '\n' || c == '\r') {
                if (line.length() > 0) {
                    log(line.toString());
                    line.setLength(0);
                }
            } else {
                line.append((char) c);
            }
        }
        if (line.length() > 0) log(line.toString());
    }

    private void log(String message) {
        LogCallback logCallback = FFmpegKitConfig.getLogCallback();
        if (logCallback != null) {
            logCallback.apply(new Log(message));
        }
        StatisticsCallback statisticsCallback = FFmpegKitConfig.getStatisticsCallback();
        if (statisticsCallback != null) {
            Matcher m = TIME.matcher(message);
            if (m.find() && m.group(1).isEmpty()) {
                double ms = (Integer.parseInt(m.group(2)) * 3600.0 + Integer.parseInt(m.group(3)) * 60.0
                        + Double.parseDouble(m.group(4))) * 1000.0;
                statisticsCallback.apply(new Statistics(ms));
            }
        }
    }

    /** Debian's /usr/bin/ffmpeg, else whatever "ffmpeg" is on the PATH. */
    private static String ffmpegBinary() {
        return new File("/usr/bin/ffmpeg").canExecute() ? "/usr/bin/ffmpeg" : "ffmpeg";
    }
}
