// Stand-in for OkGo's Request (com.lzy.okgo.request.base, not served by any registry): the common
// part of a request (url, tag, headers, params, retry count) and its execution through OkHttp.
// Events go to the Callback on the main thread: onStart, then onSuccess or onError, then onFinish.
// Like OkGo, a 404 or 5xx status is an error with no body; any other status is converted and
// handed to onSuccess. Only a timeout is retried, up to retryCount times. A request cancelled by
// OkGo.cancelTag ends with onError (exception "Canceled") and onFinish.
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.RequestBody;

public abstract class Request<T, R extends Request> {
    protected String url;
    protected Object tag;
    protected int retryCount = OkGo.DEFAULT_RETRY_COUNT;
    protected HttpParams params = new HttpParams();
    protected HttpHeaders headers = new HttpHeaders();

    private volatile boolean canceled;
    private volatile Call call;
    private Callback<T> callback;
    private int currentRetry;

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R retryCount(int retryCount) {
        this.retryCount = Math.max(0, retryCount);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public Object getTag() {
        return tag;
    }

    /** The body of the request, or null for a request without one. */
    protected abstract RequestBody generateRequestBody();

    /** The OkHttp request for this method. */
    protected abstract okhttp3.Request generateRequest(okhttp3.Request.Builder builder, RequestBody body);

    /** Starts the request; every event reaches the callback on the main thread. */
    public void execute(Callback<T> callback) {
        this.callback = callback;
        OkGo.getInstance().track(this, true);
        delivery().post(() -> {
            callback.onStart(this);
            if (canceled) {
                finishWithError(new IOException("Canceled"));
                return;
            }
            okhttp3.Request request;
            try {
                okhttp3.Request.Builder builder = new okhttp3.Request.Builder().tag(tag);
                Headers.Builder hb = new Headers.Builder();
                for (Map.Entry<String, String> e : headers.headersMap.entrySet()) {
                    hb.add(e.getKey(), e.getValue());
                }
                builder.headers(hb.build());
                request = generateRequest(builder, generateRequestBody());
            } catch (Throwable e) {
                finishWithError(e);
                return;
            }
            enqueue(request);
        });
    }

    /** Cancels the request: OkGo.cancelTag calls it for every request with a matching tag. */
    public void cancel() {
        canceled = true;
        Call c = call;
        if (c != null) c.cancel();
    }

    private void enqueue(okhttp3.Request request) {
        Call c = OkGo.getInstance().getOkHttpClient().newCall(request);
        call = c;
        if (canceled) c.cancel();
        c.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call failed, IOException e) {
                if (e instanceof SocketTimeoutException && !canceled && currentRetry < retryCount) {
                    currentRetry++;
                    enqueue(request);
                    return;
                }
                finishWithError(canceled ? new IOException("Canceled", e) : e);
            }

            @Override
            public void onResponse(Call done, okhttp3.Response response) {
                try {
                    int code = response.code();
                    if (code == 404 || code >= 500) {
                        finishWithError(new IOException("HTTP " + code + " " + response.message()));
                        return;
                    }
                    T body = callback.convertResponse(response);
                    if (canceled) {
                        finishWithError(new IOException("Canceled"));
                        return;
                    }
                    finish(Response.success(body), true);
                } catch (Throwable e) {
                    finishWithError(canceled ? new IOException("Canceled", e) : e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void finishWithError(Throwable e) {
        finish(Response.error(e), false);
    }

    private void finish(Response<T> response, boolean success) {
        OkGo.getInstance().track(this, false);
        delivery().post(() -> {
            if (success) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }

    protected String urlWithQuery() {
        okhttp3.HttpUrl parsed = okhttp3.HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("bad url: " + url);
        }
        okhttp3.HttpUrl.Builder b = parsed.newBuilder();
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String value : e.getValue()) {
                b.addQueryParameter(e.getKey(), value);
            }
        }
        return b.build().toString();
    }

    private static Handler delivery() {
        return OkGo.getInstance().getDelivery();
    }
}
