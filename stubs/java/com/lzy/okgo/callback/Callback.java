// Stand-in for OkGo's Callback (com.lzy.okgo.callback, not served by any registry): converts the
// HTTP response body (on the network thread) and receives the request's events (on the main thread).
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    void downloadProgress(Progress progress);

    /** Turns the raw response into the body type; runs on the network thread. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
