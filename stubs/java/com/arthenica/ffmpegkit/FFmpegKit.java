// Stand-in for FFmpegKit (com.arthenica.ffmpegkit, not served by any registry): runs the host's
// ffmpeg program with a command string, split into arguments as FFmpegKit does (quotes respected).
package com.arthenica.ffmpegkit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FFmpegKit {
    private static final ExecutorService ASYNC = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "ffmpeg-kit");
        t.setDaemon(true);
        return t;
    });
    private static final List<FFmpegSession> RUNNING = new ArrayList<>();

    private FFmpegKit() {
    }

    /** Runs the command and returns when ffmpeg has ended. */
    public static FFmpegSession execute(String command) {
        FFmpegSession session = new FFmpegSession(FFmpegKitConfig.parseArguments(command));
        run(session);
        return session;
    }

    /** Runs the command on a background thread; the callback is told there when it has ended. */
    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback completeCallback) {
        FFmpegSession session = new FFmpegSession(FFmpegKitConfig.parseArguments(command));
        synchronized (RUNNING) {
            RUNNING.add(session);
        }
        ASYNC.execute(() -> {
            run(session);
            if (completeCallback != null) {
                completeCallback.apply(session);
            }
        });
        return session;
    }

    /** Cancels every run that has not ended; each ends with return code 255. */
    public static void cancel() {
        List<FFmpegSession> sessions;
        synchronized (RUNNING) {
            sessions = new ArrayList<>(RUNNING);
        }
        for (FFmpegSession s : sessions) {
            s.cancel();
        }
    }

    private static void run(FFmpegSession session) {
        synchronized (RUNNING) {
            if (!RUNNING.contains(session)) RUNNING.add(session);
        }
        try {
            session.run();
        } finally {
            synchronized (RUNNING) {
                RUNNING.remove(session);
            }
        }
    }
}
