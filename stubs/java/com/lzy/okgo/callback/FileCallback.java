// Stand-in for OkGo's FileCallback (com.lzy.okgo.callback, not served by any registry): saves the
// response body to destFileDir/destFileName, reporting download progress, and hands back the file.
package com.lzy.okgo.callback;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {
    /** Progress is reported at most this often (ms); the last report (fraction 1) always goes out. */
    private static final long REFRESH_INTERVAL = 300;

    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        String name = destFileName;
        if (name == null || name.isEmpty()) {
            // Only the URL's last path segment names the file in this stub, while OkGo's own
            // lookup first reads the Content-Disposition header.
            name = response.request().url().pathSegments().isEmpty() ? "download"
                    : response.request().url().pathSegments().get(response.request().url().pathSegments().size() - 1);
        }
        // With no directory given, this stub saves to java.io.tmpdir, unlike OkGo, which falls
        // back to a download folder on external storage.
        File dir = new File(destFileDir == null ? System.getProperty("java.io.tmpdir") : destFileDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, name);
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("empty response body");
        }
        long total = body.contentLength();
        long current = 0;
        long lastReport = 0;
        Handler delivery = OkGo.getInstance().getDelivery();
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                current += read;
                long now = System.currentTimeMillis();
                if (total > 0 && current < total && now - lastReport >= REFRESH_INTERVAL) {
                    lastReport = now;
                    report(delivery, (float) current / total);
                }
            }
            out.flush();
        } catch (IOException e) {
            file.delete();
            throw e;
        }
        report(delivery, 1f);
        return file;
    }

    private void report(Handler delivery, float fraction) {
        Progress progress = new Progress();
        progress.fraction = fraction;
        delivery.post(() -> downloadProgress(progress));
    }
}
