/*
 * Downloads an audio file over HTTP with OkGo into a folder named after the app, under either the
 * public Download directory or the app's external Music directory. downloadAudio first prepares
 * the target file through getSaveFile. It then cancels any request already tagged with the same
 * URL and starts a new one. The URL therefore doubles as the request tag that cancelDownload uses
 * later. Every call into the caller's DownloadCallback is posted to a Handler on the main looper,
 * so listeners may update views directly.
 */
package com.dorratec.mandrama.util;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;
import com.dorratec.mandrama.R;

import java.io.File;

public class AudioDownloaderWithOkGo {
    private static final String TAG = "AudioDownloader";
    // 全局主线程Handler，保证回调在主线程执行
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    // 全局回调接口
    private static DownloadCallback mCallback;

    /**
     * 下载音频文件
     * @param context 上下文
     * @param audioUrl 音频下载地址
     * @param fileName 保存的文件名（如：123.mp3）
     * @param useDownloadsDir true：保存到公共Download目录；false：保存到应用私有目录
     * @param callback 下载结果回调
     */
    public static void downloadAudio(
            Context context,
            String audioUrl,
            String fileName,
            boolean useDownloadsDir,
            DownloadCallback callback
    ) {
        // 赋值全局回调
        mCallback = callback;
        // 1. 获取保存文件对象
        File saveFile = getSaveFile(context, fileName, useDownloadsDir);
        // A null file means the target directory could not be created. The failure is still posted
        // to the main thread, and no request is sent, so onStart and onFinish never fire for this
        // call.
        if (saveFile == null) {
            MAIN_HANDLER.post(() -> callback.onFailure("文件路径创建失败"));
            return;
        }

        // 先取消可能存在的重复下载
        OkGo.getInstance().cancelTag(audioUrl);
        // 2. OkGo下载，以下载地址作为tag
        OkGo.<File>get(audioUrl)
                .tag(audioUrl)
                .execute(new FileCallback(saveFile.getParent(), saveFile.getName()) {
                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        // fraction runs from 0 to 1, so scaling by 100 and truncating gives a
                        // whole percent; for example 0.437 becomes 43. The int is fixed here, so
                        // the posted lambda uses the value from this moment.
                        int progressPercent = (int) (progress.fraction * 100);
                        MAIN_HANDLER.post(() -> callback.onProgress(progressPercent));
                    }

                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);
                        MAIN_HANDLER.post(callback::onStart);
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        // body() is the file FileCallback wrote. Success is reported only when it
                        // is non-null and present on disk; otherwise the caller gets onFailure
                        // even though the request itself succeeded.
                        File file = response.body();
                        if (file != null && file.exists()) {
                            MAIN_HANDLER.post(() -> callback.onSuccess(file.getAbsolutePath()));
                        } else {
                            MAIN_HANDLER.post(() -> callback.onFailure("文件保存失败：文件不存在"));
                        }
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        // Falls back to a generic message when the response carries no exception,
                        // so the error string is never built from a null message source.
                        String error = "下载失败：" + (response.getException() != null ?
                                response.getException().getMessage() : "未知错误");
                        Log.e(TAG, error);
                        MAIN_HANDLER.post(() -> callback.onFailure(error));
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Forwarded on both the success and the error path, so a caller can hide
                        // progress UI here whatever the outcome.
                        MAIN_HANDLER.post(callback::onFinish);
                    }
                });
    }

    /**
     * 取消下载
     * @param audioUrl 对应下载链接的tag
     */
    public static void cancelDownload(String audioUrl) {
        // Only matches requests started by downloadAudio with this exact URL, because that URL was
        // used as their tag.
        OkGo.getInstance().cancelTag(audioUrl);
    }

    /**
     * 获取保存文件对象（确保目录存在）
     */
    private static File getSaveFile(Context context, String fileName, boolean useDownloadsDir) {
        File targetDir;

        if (useDownloadsDir) {
            // Both branches nest a folder named by the app_name string resource, so a file such as
            // 123.mp3 lands in Download/<app name>/123.mp3 or Music/<app name>/123.mp3.
            targetDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), context.getString(R.string.app_name));
        } else {
            targetDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC), context.getString(R.string.app_name));
        }

        // mkdirs also creates missing parents. A false result aborts with null, which
        // downloadAudio turns into an onFailure message.
        if (!targetDir.exists()) {
            boolean success = targetDir.mkdirs();
            if (!success) {
                Log.e(TAG, "目录创建失败：" + targetDir.getAbsolutePath());
                return null;
            }
        }

        File file = new File(targetDir, fileName);
        // An existing file of the same name is removed first, so the download starts from an empty
        // file. If deletion fails, only a warning is logged and the same path is still returned.
        if (file.exists()) {
            // 删除旧文件
             boolean deleted = file.delete();
             if (!deleted) {
                 Log.w(TAG, "旧文件删除失败，将覆盖写入");
             }
        }
        return file;
    }

    /**
     * 下载回调接口
     */
    public interface DownloadCallback {
        /**
         * All five methods are invoked on the main thread through MAIN_HANDLER. When the save path
         * cannot be prepared, only onFailure is called.
         */
        void onStart();
        void onProgress(int progress);
        void onSuccess(String filePath);
        void onFailure(String errorMsg);
        void onFinish();
    }
}
