/*
 * Downloads a list of network videos into the app cache one at a time, then joins them with
 * FFmpeg, reporting progress, success or failure to a MergeListener on the main thread.
 * mergeNetworkVideos runs the download stage and then the merge on a background thread, while
 * mergeLocalVideos starts straight at the merge. The merge first tries a stream-copy concat driven
 * by a temporary list file. If FFmpeg reports failure, it re-encodes through a concat filter and
 * turns FFmpeg statistics into progress. The static canceled flag and current download tag are
 * shared by every run, so cancel() stops whichever download or FFmpeg session is active, and each
 * new merge clears the flag.
 */
package com.dorratec.mandrama.util;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.ReturnCode;
import com.arthenica.ffmpegkit.Session;
import com.arthenica.ffmpegkit.Statistics;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 视频合并工具类
 * 使用 ffmpeg-kit + OkGo 实现网络视频下载后合并
 *
 * 使用：
 * VideoMergeUtil.mergeNetworkVideos(context, list, path, listener);
 */
public class VideoMergeUtil {

    /**
     * Every listener callback is posted through this handler, so MergeListener methods run on the
     * main thread whichever thread raised them.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Set by cancel() and cleared at the start of each merge; volatile because it is written from
     * the caller's thread and read from the worker thread and OkGo callbacks.
     */
    private static volatile boolean canceled = false;
    /**
     * URL of the download in progress, which is also its OkGo tag, so cancel() can abort it; null
     * between downloads.
     */
    private static volatile String currentDownloadTag = null;

    // ==================== 回调接口 ====================

    public interface MergeListener {
        void onProgress(int percent, String message);
        void onSuccess(String outputPath);
        void onError(String message);
    }

    /**
     * Reports one file's own download progress as 0 to 100, which mergeNetworkVideos scales into
     * that file's share of the first half.
     */
    private interface DownloadProgressCallback {
        void onProgress(int percent);
    }

    // ==================== 核心合并方法 ====================

    /**
     * 合并网络视频列表 下载到本地缓存
     */
    public static void mergeNetworkVideos(Context context,
                                          List<String> videoUrls,
                                          String outputPath,
                                          MergeListener listener) {
        // Invalid input is reported through the listener rather than thrown, and the method
        // returns before any thread starts.
        if (videoUrls == null || videoUrls.isEmpty()) {
            mainError(listener, "视频列表为空");
            return;
        }
        if (videoUrls.size() == 1) {
            mainError(listener, "至少需要2个视频才能合并");
            return;
        }
        // Clears a cancel request left from an earlier run, so a cancel() made before this line
        // has no effect on the new run.
        canceled = false;

        // 缓存目录
        final File cacheDir = new File(context.getCacheDir(), "video_merge");
        // exists() is checked first because mkdirs() returns false for a directory that already
        // exists.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            mainError(listener, "缓存目录创建失败");
            return;
        }

        // Downloads block on a latch and FFmpeg runs synchronously, so all the work happens on
        // this new thread.
        new Thread(() -> {
            List<String> downloadedPaths = new ArrayList<>();
            try {
                int total = videoUrls.size();

                // 第一阶段：下载 0%~50%
                for (int i = 0; i < total; i++) {
                    // Checked before each file; files already downloaded are deleted before
                    // returning.
                    if (canceled) {
                        mainError(listener, "合并任务被取消");
                        cleanupFiles(downloadedPaths);
                        return;
                    }

                    final String url = videoUrls.get(i);
                    // Each file owns an equal slice of 0–50%; e.g. with 4 videos, file i=2 starts
                    // at (2/4)*50 = 25.
                    int baseProgress = (int) ((float) i / total * 50);
                    mainProgress(listener, baseProgress, "正在下载视频(" + (i + 1) + "/" + total + ")...");

                    // Cache files are named by index, so every run reuses the same names;
                    // downloadFile deletes an existing file before writing.
                    final File tempFile = new File(cacheDir, "video_" + i + ".mp4");
                    final int fileIndex = i;

                    boolean success = downloadFile(url, tempFile, progress -> {
                        // Maps the file's own 0–100 into its slice: with 4 videos and file i=2 at
                        // 60%, 25 + (int)(60*12.5/100) = 25 + 7 = 32.
                        int totalProgress = baseProgress + (int) (progress * (50.0 / total) / 100.0);
                        mainProgress(listener, totalProgress, "正在下载视频(" + (fileIndex + 1) + "/" + total + ")..." + progress + "%");
                    });

                    // A failed download may be the result of cancel() aborting the request, so
                    // canceled decides which message is shown.
                    if (!success) {
                        if (canceled) {
                            mainError(listener, "合并任务被取消");
                        } else {
                            mainError(listener, "视频下载失败: " + url);
                        }
                        cleanupFiles(downloadedPaths);
                        return;
                    }
                    // Only completed downloads are recorded, and the merge uses them in list
                    // order.
                    downloadedPaths.add(tempFile.getAbsolutePath());
                }

                // 第二阶段：合并 50%~100%
                mainProgress(listener, 55, "正在合成视频...");
                // Failures inside the merge are reported there, so only success is handled here.
                boolean mergeSuccess = mergeLocalVideosInternal(downloadedPaths, outputPath, listener);
                // The downloaded copies are deleted whether or not the merge succeeded.
                cleanupFiles(downloadedPaths);

                if (mergeSuccess) {
                    mainProgress(listener, 100, "合成完成");
                    // Posted after the 100% progress message, so the handler delivers the two in
                    // that order; the gallery scan also runs on the main thread.
                    MAIN_HANDLER.post(() -> {
                        listener.onSuccess(outputPath);
                        scan(context, outputPath);
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                cleanupFiles(downloadedPaths);
                // Any unexpected exception becomes one onError call, with a generic message when
                // the exception has no text.
                String msg = e.getMessage();
                if (TextUtils.isEmpty(msg)) {
                    msg = "合并失败";
                }
                mainError(listener, msg);
            }
        }).start();
    }

    /**
     * 合并本地视频文件列表
     */
    public static void mergeLocalVideos(Context context,
                                        List<String> videoPaths,
                                        String outputPath,
                                        MergeListener listener) {
        if (videoPaths == null || videoPaths.isEmpty()) {
            mainError(listener, "视频列表为空");
            return;
        }
        if (videoPaths.size() == 1) {
            mainError(listener, "至少需要2个视频才能合并");
            return;
        }
        canceled = false;

        new Thread(() -> {
            // Unlike the network path, the caller's input files are left in place afterwards.
            boolean mergeSuccess = mergeLocalVideosInternal(videoPaths, outputPath, listener);
            if (mergeSuccess) {
                mainProgress(listener, 100, "合成完成");
                MAIN_HANDLER.post(() -> {
                    listener.onSuccess(outputPath);
                    scan(context, outputPath);
                });
            }
        }).start();
    }

    /**
     * 获取输出视频路径
     */
    public static String getOutputVideoPath() {
        // Only builds a path in the public Movies directory, made distinct by the current time in
        // milliseconds; no file is created here.
        File outputDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        return new File(outputDir, "merge_out" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
    }

    /**
     * 取消合并任务
     */
    public static void cancel() {
        // The flag is set first, so the download loop and the merge fallback see it even when no
        // request or session is active yet.
        canceled = true;
        // 取消 OkGo 下载请求
        if (currentDownloadTag != null) {
            OkGo.getInstance().cancelTag(currentDownloadTag);
        }
        // 取消 FFmpeg 任务
        try {
            // With no session id, FFmpegKit cancels the sessions in progress; a cancelled session
            // ends without success, which the merge reports as cancelled.
            FFmpegKit.cancel();
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * 通知相册刷新
     */
    public static void scan(Context context, String path) {
        File updateFile = new File(path);
        if (!updateFile.exists()) {
            return;
        }
        // API 29 and later scan with MediaScannerConnection and an explicit MIME type; older
        // versions send the scan broadcast for the file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ 使用 MediaScannerConnection
            MediaScannerConnection.scanFile(context,
                    new String[]{path},
                    new String[]{"video/mp4"},
                    null);
        } else {
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scanIntent.setData(Uri.fromFile(updateFile));
            context.sendBroadcast(scanIntent);
        }
    }


    // ==================== 内部合并实现 ====================

    private static boolean mergeLocalVideosInternal(List<String> videoPaths,
                                                    String outputPath,
                                                    MergeListener listener) {
        // Registers a global log callback before running FFmpeg; it reads each message and
        // discards it.
        enableLogCallback();

        // 第一步：尝试 concat 协议快速合并（无需重编码）
        mainProgress(listener, 60, "正在合成视频（快速模式）...");
        File concatFile = createConcatTxt(videoPaths);
        if (concatFile == null) {
            mainError(listener, "生成合并配置文件失败");
            return false;
        }

        // The concat demuxer with -c copy joins the inputs without re-encoding. -safe 0 allows
        // absolute paths in the list, and -y overwrites an existing output.
        String[] cmd1 = {"-f", "concat", "-safe", "0", "-i", concatFile.getAbsolutePath(),
                "-c", "copy", "-y", outputPath
        };

        // FFmpegKit.execute takes a single command string, so each argument is quoted to keep
        // paths with spaces intact.
        String command1 = arrayToCommandString(cmd1);
        Session session1 = FFmpegKit.execute(command1);
        // execute runs synchronously, so the list file is no longer needed once it returns.
        concatFile.delete();

        // Any non-success return code falls through to the re-encode pass unless canceled is set.
        if (ReturnCode.isSuccess(session1.getReturnCode())) {
            // concat 快速合并成功
            return true;
        }

        // 第二步：concat 失败，delete 失败的输出文件，使用 filter_complex 重编码
        new File(outputPath).delete();

        // Checked after deleting the partial output so that a cancelled fast pass does not start
        // the slow re-encode.
        if (canceled) {
            mainError(listener, "合并任务被取消");
            return false;
        }

        mainProgress(listener, 70, "正在合成视频（兼容模式）...");

        // filter_complex 重编码合并
        String[] cmd2 = buildReencodeCommand(videoPaths, outputPath);
        if (cmd2 == null) {
            mainError(listener, "构建合并命令失败");
            return false;
        }

        String command2 = arrayToCommandString(cmd2);
        // The summed input duration in milliseconds is the denominator for re-encode progress; a
        // total of 0 turns progress updates off.
        long totalDuration = getTotalDurationMs(videoPaths);

        // A one-element array lets the lambda update the last reported percent.
        final int[] lastPercent = {0};
        FFmpegKitConfig.enableStatisticsCallback((Statistics statistics) -> {
            if (totalDuration > 0) {
                // getTime() is processed time in milliseconds; e.g. 30000 of 120000 ms gives 25.
                // It is capped at 99, so 100 comes only from the success path.
                int percent = (int) (statistics.getTime() * 100.0 / totalDuration);
                percent = Math.min(percent, 99);
                // 节流：每变化3%或到达99%才更新
                if (percent - lastPercent[0] >= 3 || percent == 99) {
                    lastPercent[0] = percent;
                    // Scales 0–99 into the range 70–94; e.g. percent 60 gives 70 + 1500/100 = 85.
                    int overallPercent = 70 + (percent * 25 / 100); // 70%~95%
                    mainProgress(listener, overallPercent, "正在合成视频（兼容模式）..." + percent + "%");
                }
            }
        });

        Session session2 = FFmpegKit.execute(command2);
        // The statistics callback is global, so it is cleared once this synchronous run ends.
        FFmpegKitConfig.enableStatisticsCallback(null);

        if (ReturnCode.isSuccess(session2.getReturnCode())) {
            return true;
        }

        if (canceled) {
            mainError(listener, "合并任务被取消");
        } else {
            String errMsg = "视频合并失败（错误码:" + session2.getReturnCode() + "），请检查视频格式是否兼容";
            mainError(listener, errMsg);
        }
        return false;
    }

    // ==================== 工具方法 ====================

    private static String[] buildReencodeCommand(List<String> videoPaths, String outputPath) {
        List<String> cmdList = new ArrayList<>();
        // 输入文件
        for (String path : videoPaths) {
            cmdList.add("-i");
            cmdList.add(path);
        }

        int count = videoPaths.size();
        // filter_complex: 重新编码合并
        StringBuilder filter = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // Takes the first video and first audio stream of each input; with two inputs the
            // filter reads [0:v:0][0:a:0][1:v:0][1:a:0]concat=n=2:v=1:a=1[v][a].
            filter.append("[").append(i).append(":v:0]").append("[").append(i).append(":a:0]");
        }
        filter.append("concat=n=").append(count).append(":v=1:a=1[v][a]");

        cmdList.add("-filter_complex");
        cmdList.add(filter.toString());
        cmdList.add("-map");
        cmdList.add("[v]");
        cmdList.add("-map");
        cmdList.add("[a]");

        // 编码参数 - 使用 mpeg4 编码器
        cmdList.add("-c:v");
        // Video is re-encoded with mpeg4 at quality scale 5, and audio with AAC.
        cmdList.add("mpeg4");
        cmdList.add("-qscale:v");
        cmdList.add("5");
        cmdList.add("-c:a");
        cmdList.add("aac");
        // 带上 faststart
        cmdList.add("-movflags");
        // +faststart moves the MP4 index to the front of the file, so playback can begin before
        // the whole file is read.
        cmdList.add("+faststart");
        cmdList.add("-y");
        cmdList.add(outputPath);
        return cmdList.toArray(new String[0]);
    }


    /**
     * 生成 concat 协议的文本文件
     */
    private static File createConcatTxt(List<String> mPathList) {
        // Named by the current time in the JVM temp directory; mergeLocalVideosInternal deletes it
        // after the FFmpeg run.
        File txtFile = new File(System.getProperty("java.io.tmpdir"), "video_concat_" + System.currentTimeMillis() + ".txt");
        try (FileOutputStream fos = new FileOutputStream(txtFile);
             OutputStreamWriter osw = new OutputStreamWriter(fos)) {
            for (String path : mPathList) {
                // 使用单引号包裹路径，支持空格等特殊字符
                String escapedPath = path.replace("'", "'\\''");
                osw.write("file '" + escapedPath + "'\n");
            }
            osw.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // null tells mergeLocalVideosInternal to report failure.
            return null;
        }
        return txtFile;
    }

    /**
     * 复制媒体文件到缓存，返回缓存路径
     */
    public static String copyMediaToCache(Context context, Uri contentUri) {
        if (contentUri == null) {
            return null;
        }
        // The copy goes to a cache file named by timestamp with an .mp4 suffix whatever the
        // content is; nothing here deletes it.
        File outputDir = new File(context.getCacheDir(), "video_temp_" + System.currentTimeMillis() + ".mp4");
        try (InputStream is = context.getContentResolver().openInputStream(contentUri);
             FileOutputStream fos = new FileOutputStream(outputDir)) {
            byte[] buffer = new byte[4096];
            int length;
            while ((length = is.read(buffer)) != -1) {
                fos.write(buffer, 0, length);
            }
            fos.flush();
            return outputDir.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 使用 OkGo 下载文件（带进度）
     */
    private static boolean downloadFile(String url, File destFile, DownloadProgressCallback callback) {
        // Turns OkGo's asynchronous callbacks into a blocking call: the worker thread waits on the
        // latch until onSuccess or onError counts it down.
        final CountDownLatch latch = new CountDownLatch(1);
        final AtomicBoolean success = new AtomicBoolean(false);
        // The tag is published before the request starts, so cancel() can target it.
        currentDownloadTag = url;

        // 确保父目录存在
        File parentDir = destFile.getParentFile();
        if (parentDir != null && !parentDir.exists()) {
            if (!parentDir.mkdirs()) {
                return false;
            }
        }

        // 如果已存在则先删除
        if (destFile.exists()) {
            destFile.delete();
        }

        OkGo.<File>get(url)
                .tag(url)
                .execute(new FileCallback(destFile.getParent(), destFile.getName()) {
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        // OkGo progress: currentSize, totalSize, fraction
                        if (canceled) {
                            OkGo.getInstance().cancelTag(url);
                            return;
                        }
                        if (callback != null) {
                            // fraction runs from 0.0 to 1.0; e.g. 0.374 gives 37.
                            int percent = (int) (progress.fraction * 100);
                            callback.onProgress(percent);
                        }
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        File file = response.body();
                        // Success needs a non-empty file on disk; otherwise success stays false.
                        if (file != null && file.exists() && file.length() > 0) {
                            success.set(true);
                        }
                        latch.countDown();
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        latch.countDown();
                    }
                });

        try {
            latch.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag, and the method returns whatever success holds at that
            // moment.
            Thread.currentThread().interrupt();
        }

        // Cleared so cancel() no longer targets a finished request.
        currentDownloadTag = null;
        return success.get();
    }

    /**
     * 获取所有视频的总时长（毫秒）
     */
    private static long getTotalDurationMs(List<String> paths) {
        long total = 0;
        for (String path : paths) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (durationStr != null) {
                    // Durations are in milliseconds. A file whose duration cannot be read adds
                    // nothing, and the caller's cap at 99 bounds the resulting percent.
                    total += Long.parseLong(durationStr);
                }
            } catch (Exception e) {
                // 忽略获取时长失败的文件
            } finally {
                try {
                    retriever.release();
                } catch (Exception e) {
                    // ignore
                }
            }
        }
        return total;
    }

    /**
     * 清理临时文件
     */
    private static void cleanupFiles(List<String> paths) {
        for (String path : paths) {
            try {
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
            } catch (Exception ignored) {
                // 忽略清理失败
            }
        }
    }

    // ==================== FFmpeg 辅助方法 ====================

    /**
     * 启用 FFmpeg 日志回调
     */
    private static void enableLogCallback() {
        FFmpegKitConfig.enableLogCallback(new com.arthenica.ffmpegkit.LogCallback() {
            @Override
            public void apply(Log log) {
                // The message is read and discarded.
                log.getMessage();
            }
        });
    }


    /**
     * 将命令数组转为格式化的命令行字符串
     */
    private static String arrayToCommandString(String[] arr) {
        // e.g. {"-i", "a b.mp4"} becomes "-i" "a b.mp4"; null elements are skipped and the
        // trailing space is trimmed.
        StringBuilder sb = new StringBuilder();
        for (String s : arr) {
            if (s != null) {
                // 转义内部的双引号，再用双引号包裹所有元素
                String escaped = s.replace("\"", "\\\"");
                sb.append("\"").append(escaped).append("\" ");
            }
        }
        return sb.toString().trim();
    }

    // ==================== 主线程回调辅助 ====================

    private static void mainProgress(MergeListener listener, int percent, String message) {
        // A null listener means progress and errors are silently dropped.
        if (listener != null) {
            MAIN_HANDLER.post(() -> listener.onProgress(percent, message));
        }
    }

    private static void mainError(MergeListener listener, String error) {
        if (listener != null) {
            MAIN_HANDLER.post(() -> listener.onError(error));
        }
    }

}
