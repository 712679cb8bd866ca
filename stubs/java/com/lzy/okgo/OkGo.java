// Stand-in for OkGo (com.lzy.okgo, not served by any registry): the entry point the app uses to
// build GET/POST/DELETE requests. Requests are carried out by OkHttp; callbacks arrive on the
// Android main thread; requests can be cancelled by tag.
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkGo {
    /** Default retry count of a request that does not set one (retries happen only on a timeout). */
    public static final int DEFAULT_RETRY_COUNT = 3;

    private static final OkGo INSTANCE = new OkGo();

    private final List<Request<?, ?>> running = new ArrayList<>();
    private Application context;
    private OkHttpClient client;

    private OkGo() {
        client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    /** Keeps the application; requests do not need it, so calling this is optional. */
    public OkGo init(Application app) {
        this.context = app;
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    /** Handler of the Android main thread, where every callback is delivered. */
    public Handler getDelivery() {
        return new Handler(Looper.getMainLooper());
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static <T> DeleteRequest<T> delete(String url) {
        return new DeleteRequest<>(url);
    }

    /** Cancels every request started with a tag equal to the given one. */
    public void cancelTag(Object tag) {
        if (tag == null) return;
        List<Request<?, ?>> matched = new ArrayList<>();
        synchronized (running) {
            for (Request<?, ?> r : running) {
                if (tag.equals(r.getTag())) matched.add(r);
            }
        }
        for (Request<?, ?> r : matched) {
            r.cancel();
        }
    }

    /** Bookkeeping for cancelTag: called by Request when it starts and when it ends. */
    public void track(Request<?, ?> request, boolean active) {
        synchronized (running) {
            if (active) {
                running.add(request);
            } else {
                running.remove(request);
            }
        }
    }
}
