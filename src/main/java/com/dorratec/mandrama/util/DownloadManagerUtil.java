/*
 * Downloads a URL with OkGo into a folder named after the app inside the public Downloads
 * directory, then asks the media scanner to index the file. saveLocalFile checks the URL, creates
 * the folder and builds a unique file name, and getExtension picks the suffix from the URL or the
 * MIME type. The FileCallback reports the outcome by toast. The three-argument form assumes
 * video/mp4.
 */
package com.dorratec.mandrama.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.dorratec.mandrama.R;

import java.io.File;

/**
 * 下载文件到公共下载目录（Download/应用名/），完成后通知媒体库，相册和文件管理中可见
 */
public class DownloadManagerUtil {

    /**
     * 下载视频
     */
    public static void saveLocalFile(Context context, String url, String title) {
        saveLocalFile(context, url, title, "video/mp4");
    }

    /**
     * 下载文件
     *
     * @param title    文件名前缀，如"二维码"
     * @param mimeType 文件类型，如"image/jpeg"
     */
    public static void saveLocalFile(Context context, String url, String title, String mimeType) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort("下载地址为空，请稍后重试");
            return;
        }
        // The callback keeps only the application context, not the Context passed in.
        Context app = context.getApplicationContext();
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                app.getString(R.string.app_name));
        // mkdirs is tried only when the folder is missing, and false means it could not be
        // created.
        if (!dir.exists() && !dir.mkdirs()) {
            ToastUtils.showShort("文件路径创建失败");
            return;
        }
        // The title plus a time stamp keeps repeated downloads of the same kind apart.
        String fileName = title + "_" + System.currentTimeMillis() + getExtension(url, mimeType);
        ToastUtils.showShort("开始下载...");
        // The file goes into dir under title, an underscore, the current millis and the extension;
        // for example, title poster with a URL ending a.PNG gives poster_<millis>.png.
        OkGo.<File>get(url)
                .tag(url)
                .execute(new FileCallback(dir.getAbsolutePath(), fileName) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        File file = response.body();
                        // An absent or empty file counts as a failure even though the success
                        // callback ran.
                        if (file != null && file.exists() && file.length() > 0) {
                            // The scan registers the new file under the given MIME type so the
                            // media library can list it; no completion listener is used.
                            MediaScannerConnection.scanFile(app, new String[]{file.getAbsolutePath()},
                                    new String[]{mimeType}, null);
                            ToastUtils.showShort("下载完成，已保存到：" + file.getAbsolutePath());
                        } else {
                            ToastUtils.showShort("下载失败，请重试");
                        }
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        ToastUtils.showShort("下载失败，请重试");
                    }
                });
    }

    /**
     * 扩展名：优先取下载地址里的，没有时按文件类型推断
     */
    private static String getExtension(String url, String mimeType) {
        String path = Uri.parse(url).getLastPathSegment();
        // lastIndexOf greater than 0 rules out names without a dot and names that start with one,
        // such as .mp4.
        if (path != null && path.lastIndexOf('.') > 0) {
            String ext = path.substring(path.lastIndexOf('.') + 1);
            // Accepts one to five letters or digits; a.JPEG gives .jpeg, while clip.tar_gz fails
            // the pattern and falls through to the MIME type.
            if (ext.length() > 0 && ext.length() <= 5 && ext.matches("[A-Za-z0-9]+")) {
                return "." + ext.toLowerCase();
            }
        }
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        if (TextUtils.isEmpty(ext)) {
            // When the MIME type has no known extension, image types get jpg and everything else
            // gets mp4; for example, image/x-custom gives .jpg.
            ext = mimeType.startsWith("image/") ? "jpg" : "mp4";
        }
        return "." + ext;
    }
}
