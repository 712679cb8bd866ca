/*
 * Uploads a local file to object storage with one signed HTTP PUT to endpoint/bucket/objectName,
 * using the credentials in OssParamsBean. upload checks the parameters and file, builds the URL
 * and signed headers, opens a modal progress popup, then enqueues the call on the shared OkHttp
 * client. ProgressBody streams the file and reports bytes written from the network thread. Each
 * report and the final result are posted to the activity's UI thread, where the popup is updated
 * or dismissed. Cancelling from the popup cancels the call, which then ends in onFailure.
 */
package com.dorratec.mandrama.util;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.dorratec.mandrama.bean.OssParamsBean;
import com.dorratec.mandrama.widgets.pop.order.upload.OrderVideoUploadCenterPopup;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * 文件直传对象存储（OSS）：用 LOAD_OSS_PARAMS 下发的临时凭证，把本地文件 PUT 到
 * endpoint/bucketName/objectName，上传中显示进度框（可取消），结果在主线程回调
 */
public class OssFileUtils {

    /**
     * One client is shared by every upload; the ten-minute write timeout gives large bodies room,
     * while connect and read timeouts stay short.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.MINUTES)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    /**
     * 上传结果回调（主线程）
     */
    public interface OnUpload {
        /**
         * @param url 上传后文件的访问地址
         */
        void success(String url);

        void error(String msg);
    }

    /**
     * 对象名：app/用户id/时间戳_文件名，时间戳避免同名文件互相覆盖
     */
    public static String getObjectName(Object userId, String fileName) {
        // Slashes are replaced so the file name stays one path segment, and an empty name becomes
        // "file"; user 42 with "a/b.mp4" gives app/42/<millis>_a_b.mp4, and a null userId appears
        // as "null".
        String name = TextUtils.isEmpty(fileName) ? "file" : fileName.replace("/", "_");
        return "app/" + userId + "/" + System.currentTimeMillis() + "_" + name;
    }

    /**
     * 上传文件
     *
     * @param params     解密后的OSS参数
     * @param objectName 对象名（getObjectName）
     * @param localPath  本地文件路径
     */
    public static void upload(Activity activity, OssParamsBean params, String objectName, String localPath, OnUpload onUpload) {
        // Config errors and missing files are reported on the caller's thread at once, before any
        // popup is shown.
        if (params == null || TextUtils.isEmpty(params.getEndpoint()) || TextUtils.isEmpty(params.getBucketName())) {
            onUpload.error("上传配置获取失败，请重试");
            return;
        }
        File file = TextUtils.isEmpty(localPath) ? null : new File(localPath);
        if (file == null || !file.exists()) {
            onUpload.error("文件不存在，请重新选择");
            return;
        }

        String endpoint = params.getEndpoint();
        if (!endpoint.startsWith("http://") && !endpoint.startsWith("https://")) {
            endpoint = "https://" + endpoint;
        }
        // HttpUrl.parse returns null for input it cannot parse, which is reported as a config
        // error.
        HttpUrl base = HttpUrl.parse(endpoint);
        if (base == null) {
            onUpload.error("上传配置获取失败，请重试");
            return;
        }
        // addPathSegments splits objectName on '/' and encodes each part, so app/42/x.mp4 adds
        // three segments after the bucket.
        HttpUrl url = base.newBuilder()
                .addPathSegment(params.getBucketName())
                .addPathSegments(objectName)
                .build();

        // This one value is sent as the Content-Type header, used as the body's media type and
        // included in the string to sign, so all three agree.
        String contentType = getContentType(file.getName());
        // The date is captured once so the header and the signed string carry the identical value.
        String date = httpDate();
        Request.Builder builder = new Request.Builder().url(url)
                .header("Date", date)
                .header("Content-Type", contentType);
        // Holds the x-oss headers for the signature; it stays empty when no security token is
        // sent, so the string to sign gets no extra line.
        String canonicalHeaders = "";
        if (!TextUtils.isEmpty(params.getSecurityToken())) {
            builder.header("x-oss-security-token", params.getSecurityToken());
            canonicalHeaders = "x-oss-security-token:" + params.getSecurityToken() + "\n";
        }
        // Without an access key id no Authorization header is added and the PUT goes out unsigned.
        if (!TextUtils.isEmpty(params.getAccessKeyId())) {
            // OSS header signature: HMAC-SHA1 over verb, md5, type, date, x-oss headers and resource.
            String stringToSign = "PUT\n\n" + contentType + "\n" + date + "\n" + canonicalHeaders
                    + "/" + params.getBucketName() + "/" + objectName;
            // The header reads "OSS <AccessKeyId>:<Base64 HMAC-SHA1>"; the empty Content-MD5 slot
            // in the signed string matches a request that sends no Content-MD5 header.
            builder.header("Authorization", "OSS " + params.getAccessKeyId() + ":"
                    + hmacSha1(params.getAccessKeySecret(), stringToSign));
        }

        // Back press and outside touches can't close the popup; it closes only when the call ends,
        // and isDestroyOnDismiss releases it then.
        OrderVideoUploadCenterPopup popup = new OrderVideoUploadCenterPopup(activity);
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(popup)
                .show();

        // Total is read once here and captured by the progress lambda, while ProgressBody reads
        // file.length() separately.
        long total = file.length();
        // Progress callbacks arrive on OkHttp's writing thread and are posted to the UI thread
        // before they touch the popup.
        Call call = CLIENT.newCall(builder.put(new ProgressBody(file, contentType, (written) ->
                activity.runOnUiThread(() -> {
                    // The progress text exists only once the popup has been created.
                    if (popup.isShow()) popup.setProgress(written, total);
                }))).build());
        // The popup's cancel action maps to Call.cancel, which makes the enqueued call fail
        // through onFailure.
        popup.setOrderVideoUploadListener(call::cancel);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call c, @NonNull IOException e) {
                // isCanceled tells a user cancel apart from a network failure, and it is read
                // before the thread switch.
                String msg = c.isCanceled() ? "已取消上传" : "上传失败，请检查网络后重试";
                activity.runOnUiThread(() -> {
                    popup.dismiss();
                    onUpload.error(msg);
                });
            }

            @Override
            public void onResponse(@NonNull Call c, @NonNull Response response) {
                // Status is read and the response closed on the network thread, so the connection
                // is released without reading the body and the UI lambda only needs the two
                // captured values.
                boolean ok = response.isSuccessful();
                int code = response.code();
                response.close();
                activity.runOnUiThread(() -> {
                    popup.dismiss();
                    if (ok) {
                        // The URL reported on success is the request URL itself, with encoded path
                        // segments and no query.
                        onUpload.success(url.toString());
                    } else {
                        // Any non-2xx status reaches the caller with its code; 403, for example,
                        // gives "上传失败（403），请重试".
                        onUpload.error("上传失败（" + code + "），请重试");
                    }
                });
            }
        });
    }

    /**
     * Looks up the MIME type from the lower-cased text after the last dot, so "clip.MP4" looks up
     * "mp4"; no dot or an unknown extension falls back to application/octet-stream.
     */
    private static String getContentType(String fileName) {
        int dot = fileName.lastIndexOf('.');
        String mime = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(dot + 1).toLowerCase(Locale.ROOT));
        return mime == null ? "application/octet-stream" : mime;
    }

    private static String httpDate() {
        // Produces an RFC 1123 style date in GMT with US English day and month names, as HTTP Date
        // headers use; a new formatter per call avoids sharing SimpleDateFormat across threads.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    /**
     * Returns the Base64 HMAC-SHA1 of data, with no line breaks so it fits in one header; any
     * crypto exception is rethrown unchecked.
     */
    private static String hmacSha1(String secret, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec((secret == null ? "" : secret).getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Receives the running count of bytes written so far, not the increment.
     */
    private interface ProgressListener {
        void onProgress(long written);
    }

    /**
     * 文件请求体，写出时报告已上传的字节数（每次至少间隔1%或最后一次）
     */
    private static class ProgressBody extends RequestBody {
        private final File file;
        private final MediaType mediaType;
        private final ProgressListener listener;

        ProgressBody(File file, String contentType, ProgressListener listener) {
            this.file = file;
            this.mediaType = MediaType.parse(contentType);
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return mediaType;
        }

        @Override
        public long contentLength() {
            // The exact length lets OkHttp send Content-Length rather than chunked encoding, so
            // the file must keep its size until writeTo finishes.
            return file.length();
        }

        @Override
        public void writeTo(@NonNull BufferedSink sink) throws IOException {
            long total = file.length();
            // Reports roughly every 1% of the file; step is at least one byte so tiny files never
            // get a zero step. For example, 250000 bytes gives a step of 2500.
            long step = Math.max(total / 100, 1);
            long written = 0;
            // Counters are local, so each call to writeTo restarts progress from zero.
            long reported = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = new FileInputStream(file)) {
                int len;
                while ((len = in.read(buffer)) != -1) {
                    sink.write(buffer, 0, len);
                    written += len;
                    // Also reports when the last byte is written, so a non-empty file's final
                    // report equals total even when the last chunk is smaller than step.
                    if (written - reported >= step || written == total) {
                        reported = written;
                        listener.onProgress(written);
                    }
                }
            }
        }
    }
}
