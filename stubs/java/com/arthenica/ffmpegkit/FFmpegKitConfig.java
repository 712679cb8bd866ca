// Stand-in for FFmpegKitConfig (com.arthenica.ffmpegkit, not served by any registry): the global
// log and statistics callbacks, and the splitting of a command string into ffmpeg arguments.
package com.arthenica.ffmpegkit;

import java.util.ArrayList;
import java.util.List;

public class FFmpegKitConfig {
    private static volatile LogCallback logCallback;
    private static volatile StatisticsCallback statisticsCallback;

    private FFmpegKitConfig() {
    }

    /** Sets the callback that gets every log line of every run; null turns it off. */
    public static void enableLogCallback(LogCallback callback) {
        logCallback = callback;
    }

    /** Sets the callback that gets the progress of every run; null turns it off. */
    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }

    static LogCallback getLogCallback() {
        return logCallback;
    }

    static StatisticsCallback getStatisticsCallback() {
        return statisticsCallback;
    }

    /**
     * Splits a command at spaces that are outside quotes. Single or double quotes group an
     * argument and are removed; a backslash before a quote makes the quote a plain character.
     */
    public static String[] parseArguments(String command) {
        List<String> args = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean inArg = false;
        char quote = 0;
        for (int i = 0; i < command.length(); i++) {
            char c = command.charAt(i);
            if (c == '\\' && i + 1 < command.length()
                    && (command.charAt(i + 1) == '"' || command.charAt(i + 1) == '\'')) {
                current.append(command.charAt(++i));
                inArg = true;
            } else if (quote != 0) {
                if (c == quote) {
                    quote = 0;
                } else {
                    current.append(c);
                }
            } else if (c == '"' || c == '\'') {
                quote = c;
                inArg = true;
            } else if (Character.isWhitespace(c)) {
                if (inArg) {
                    args.add(current.toString());
                    current.setLength(0);
                    inArg = false;
                }
            } else {
                current.append(c);
                inArg = true;
            }
        }
        if (inArg) {
            args.add(current.toString());
        }
        return args.toArray(new String[0]);
    }
}
