/*
 * Sends GET, POST and DELETE requests through OkGo to HttpApi.BASE_URL, and checks the network
 * before each one; when offline it shows a settings prompt instead. Every request carries headers
 * built by getHeaders: the bearer token, channel, model, user agent and, optionally, Base64 device
 * info. Each request is also tagged with the caller's Context and never retried. Responses from
 * the OkGo callback go to handleSuccess, which parses the BaseBean envelope and maps its code to
 * listener.onSuccess or onFailed, plus logout, recharge or apply dialogs; transport errors go to
 * handleError. When a dialog text is given, a progress dialog is shown in onStart and hidden both
 * by the handlers and by onFinish.
 */
package com.dorratec.mandrama.http;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.dorratec.mandrama.app.EManDramaApp;
import com.dorratec.mandrama.bean.BaseBean;
import com.dorratec.mandrama.ui.common.web.WebViewActivity;
import com.dorratec.mandrama.ui.user.vip.VipActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.util.DialogUtils;
import com.dorratec.mandrama.util.JsonUtils;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.util.Utils;
import com.dorratec.mandrama.util.encryption.Base64Utils;
import com.dorratec.mandrama.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

import java.util.HashMap;
import java.util.Map;

/**
 * description function 使用okgo网络框架的请求工具类
 */
public class HttpUtils {

    //单例
    private HttpUtils() {

    }

    /**
     * Set lazily by getInstance; the class keeps no other state, so one instance serves all
     * callers.
     */
    private static HttpUtils mInstance;

    /**
     * Double-checked creation: the outer check skips locking once the instance exists, and the
     * inner check keeps two threads that both saw null from each creating one.
     */
    public static HttpUtils getInstance() {
        if (mInstance == null) {
            synchronized (HttpUtils.class) {
                if (mInstance == null) {
                    mInstance = new HttpUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * 发送post请求
     *
     * @param url      接口地址
     * @param params   请求参数
     * @param mContext context对象
     * @param listener HttpListener监听器
     */


    public void post(final Context mContext, String url, final HttpParams params, final String dialog, final HttpListener listener) {
        // When offline no request is made and the listener gets no callback at all; only the
        // network-settings prompt appears.
        if (CommonUtils.isNetSystemUsable(mContext)) {
            // Form-encoded POST: params go as form fields. Tagging with the Context lets OkGo
            // cancel requests by that tag, and retryCount(0) sends a failure straight to onError.
            PostRequest request = OkGo.post(HttpApi.BASE_URL + url).params(params).tag(mContext)
                    .headers(getHttpHeader())
                    .retryCount(0);

            request.execute(new StringCallback() {
                @Override
                public void onStart(Request<String, ? extends Request> request) {
                    super.onStart(request);
                    // A null or empty dialog text means a silent request with no progress
                    // indicator; the same test gates hiding it in onFinish.
                    if (!TextUtils.isEmpty(dialog)) {
                        DialogUtils.showProgress(mContext, dialog);
                    }
                }

                @Override
                public void onSuccess(Response<String> response) {
                    handleSuccess(mContext, dialog, listener, response);
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    handleError(mContext, dialog, listener, response);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // onFinish runs after onSuccess or onError, so hideProgress may be called
                    // twice for one request: once in the handler and once here.
                    if (!TextUtils.isEmpty(dialog)) {
                        DialogUtils.hideProgress();
                    }
                }
            });
        } else {
            showNetworkSetting(mContext);
        }
    }

    /**
     * JSON-body variant of post: the Map is serialized with Gson and sent with upJson instead of
     * form fields. For example, a map with id 5 is sent as the body {"id":5}; headers, tag and
     * callback handling match the form version.
     */
    public void post(final Context mContext, String url, final Map params, final String dialog, final HttpListener listener) {
        if (CommonUtils.isNetSystemUsable(mContext)) {
            PostRequest request = OkGo.post(HttpApi.BASE_URL + url).upJson(new Gson().toJson(params))
                    .tag(mContext).headers(getHttpHeader()).retryCount(0);
            request.execute(new StringCallback() {
                @Override
                public void onStart(Request<String, ? extends Request> request) {
                    super.onStart(request);
                    if (!TextUtils.isEmpty(dialog)) {
                        DialogUtils.showProgress(mContext, dialog);
                    }
                }

                @Override
                public void onSuccess(Response<String> response) {
                    handleSuccess(mContext, dialog, listener, response);
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    handleError(mContext, dialog, listener, response);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    if (!TextUtils.isEmpty(dialog)) {
                        DialogUtils.hideProgress();
                    }
                }
            });
        } else {
            showNetworkSetting(mContext);
        }
    }

    /**
     * DELETE whose JSON body is made by passing the HttpParams object itself to Gson, followed by
     * the same callback flow as post.
     */
    public void delete(final Context mContext, String url, final HttpParams params, final String dialog, final HttpListener listener) {
        if (CommonUtils.isNetSystemUsable(mContext)) {
            DeleteRequest request = OkGo.delete(HttpApi.BASE_URL + url).upJson(new Gson().toJson(params)).tag(mContext)
                    .headers(getHttpHeader())
                    .retryCount(0);

            request.execute(new StringCallback() {
                @Override
                public void onStart(Request<String, ? extends Request> request) {
                    super.onStart(request);
                    if (!TextUtils.isEmpty(dialog)) {
                        DialogUtils.showProgress(mContext, dialog);
                    }
                }

                @Override
                public void onSuccess(Response<String> response) {
                    handleSuccess(mContext, dialog, listener, response);
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    handleError(mContext, dialog, listener, response);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    if (!TextUtils.isEmpty(dialog)) {
                        DialogUtils.hideProgress();
                    }
                }
            });
        } else {
            showNetworkSetting(mContext);
        }
    }

    /**
     * 发送get请求
     *
     * @param url      接口地址
     * @param params   请求参数
     * @param context  context对象
     * @param listener HttpListener监听器
     */
    public void get(Context context, String url, HttpParams params, String dialog, HttpListener listener) {
        get(context, url, params, dialog, listener, true);
    }

    /**
     * isShowDevice false leaves out only the device header, and the five-argument get passes true.
     * OkGo sends GET params as query parameters on the URL.
     */
    public void get(final Context mContext, String url, HttpParams params, String dialog, HttpListener listener, boolean isShowDevice) {
        if (CommonUtils.isNetSystemUsable(mContext)) {
            GetRequest request = OkGo.get(HttpApi.BASE_URL + url).params(params).tag(mContext)
                    .headers(getHttpHeader(isShowDevice))
                    .retryCount(0);


            request.execute(new StringCallback() {
                @Override
                public void onStart(Request<String, ? extends Request> request) {
                    super.onStart(request);
                    if (!TextUtils.isEmpty(dialog)) {
                        DialogUtils.showProgress(mContext, dialog);
                    }
                }

                @Override
                public void onSuccess(Response<String> response) {
                    handleSuccess(mContext, dialog, listener, response);
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    handleError(mContext, dialog, listener, response);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    if (!TextUtils.isEmpty(dialog)) {
                        DialogUtils.hideProgress();
                    }
                }
            });
        } else {
            showNetworkSetting(mContext);
        }
    }


    /**
     * 处理返回结果成功
     *
     * @param mContext context上下文对象
     * @param dialog   dialog信息
     * @param listener HttpListener接口
     * @param response response返回对象
     */
    private void handleSuccess(Context mContext, String dialog, HttpListener listener, Response<String> response) {
        // Only a non-null body reaches the BaseBean parse; a null response or body falls to the
        // generic server-error message. A body that is empty or not valid JSON leaves baseBean
        // null and is reported as a parse failure.
        if (response != null && response.body() != null) {
            BaseBean baseBean;
            try {
                // Gson's JsonSyntaxException is a subclass of JsonParseException, so malformed
                // text is caught here and ends in the null branch.
                baseBean = new Gson().fromJson(response.body(), BaseBean.class);
            } catch (JsonParseException e) {
                baseBean = null;
            }
            if (baseBean == null) {
                if (listener != null) {
                    listener.onFailed("数据解析失败");
                }
                return;
            } else {
                // Codes 200 and 0 both count as success. The data field is turned back into a JSON
                // string so callers can parse it into their own type; for example, data {"a":1}
                // reaches onSuccess as the text {"a":1}.
                if (baseBean.getCode() == 200 || baseBean.getCode() == 0) { //接口请求成功
                    if (baseBean.getData() != null) {
                        if (listener != null) {
                            listener.onSuccess(new Gson().toJson(baseBean.getData()));
                        }
                    } else {
                        if (listener != null) {
                            // A success with no data still calls onSuccess, with an empty string,
                            // so callers must handle "" rather than expect JSON.
                            listener.onSuccess("");
                        }
                    }
                } else if (baseBean.getCode() == 401) {//登录过期
                    // Code 401: the listener gets the server message first, then the stored login
                    // data is cleared and the logout dialog is shown.
                    if (listener != null) {
                        listener.onFailed(baseBean.getMsg());
                    }
                    showLogOutDialog(mContext, "您的登录状态已过期，请重新登录");
                } else if (baseBean.getCode() == 600) {//漫币不足
                    if (listener != null) {
                        listener.onFailed(baseBean.getMsg());
                    }
                    // Code 600: after the failure callback, a confirm dialog offers to open
                    // VipActivity; cancelling does nothing.
                    ActivityUtility.showDialog(mContext, new ConfirmCancelCenterPopup(mContext, "您的漫币不足，是否立即充值?", new ConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            ActivityUtility.switchTo(mContext, VipActivity.class);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }));
                } else if (baseBean.getCode() == 650) {
                    // Code 650 calls neither onSuccess nor onFailed on the listener; the only
                    // result is a dialog whose confirm opens WebViewActivity.
                    ActivityUtility.showDialog(mContext, new ConfirmCancelCenterPopup(mContext, "申请成为漫剧制作师才能投标，立即申请?", new ConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            // The user id is read from the stored login data when the user
                            // confirms, not when the response arrived.
                            String applyUrl = "https://apply.example/?userId=" + CommonUtils.getLoginData().getId();
                            // These two keys carry the page title and URL that WebViewActivity
                            // loads.
                            Params param = new Params("system_webview_load_title", "申请漫剧制作师");
                            param.put("system_webview_load_url", applyUrl);
                            ActivityUtility.switchTo(mContext, WebViewActivity.class, param);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }));
                } else if (baseBean.getCode() == 1011007) {//账号停用
                    // Codes 1011007 and, further down, 10110011 follow the 401 pattern: a failure
                    // callback, then login data cleared and the logout dialog shown with its own
                    // message.
                    if (listener != null) {
                        listener.onFailed(baseBean.getMsg());
                    }
                    showLogOutDialog(mContext, "您的账号已被停用，如有异议请联系管理员");
                } else if (baseBean.getCode() == 900) {//账号异动
                    if (listener != null) {
                        listener.onFailed(baseBean.getMsg());
                        // The data field is written back to JSON and read as a long; for example,
                        // data 1500 gives time 1500, which is passed with the message to
                        // showAbnormalAccount.
                        long time = new Gson().fromJson(new Gson().toJson(baseBean.getData()), long.class);
                        DialogUtils.showAbnormalAccount(mContext, baseBean.getMsg(), time);
                    }
                } else if (baseBean.getCode() == 10110011) {//账户多机登录
                    if (listener != null) {
                        listener.onFailed(baseBean.getMsg());
                    }
                    showLogOutDialog(mContext, "您的账号已在其他设备登录，如非本人操作，请及时修改密码");
                } else {
                    // Any other code passes the server message to onFailed, with no dialog.
                    if (listener != null) {
                        listener.onFailed(baseBean.getMsg());
                    }
                }
            }
        } else {
            // Reached when either the response or its body is null.
            if (listener != null) {
                listener.onFailed("服务器错误，请稍后重试");
            }
        }
        // Progress is hidden here as well as in onFinish, which runs after this handler.
        if (!TextUtils.isEmpty(dialog)) {
            DialogUtils.hideProgress();
        }
    }

    /**
     * 处理返回结果失败
     *
     * @param context  context上下文对象
     * @param dialog   dialog信息
     * @param listener HttpListener接口
     * @param response response返回对象
     */
    private void handleError(Context context, String dialog, HttpListener listener, Response<String> response) {
        // On error a non-null body is passed raw to onFailed, not parsed as BaseBean, so callers
        // may see plain server text or JSON. Without a body a fixed server-error message is used
        // instead.
        if (response.body() != null) {
            if (listener != null) {
                listener.onFailed(response.body());
            }
        } else {
            if (listener != null) {
                listener.onFailed("服务器错误，请稍后重试");
            }
        }
        if (!TextUtils.isEmpty(dialog)) {
            DialogUtils.hideProgress();
        }
    }

    /**
     * 清除登录信息并弹出退出登录提示
     */
    protected void showLogOutDialog(Context context, String msg) {
        // Login data is cleared before the dialog is shown, so anything that reads it afterwards
        // already sees the user as logged out.
        CommonUtils.clearLoginData();
        DialogUtils.showLogOut(context, msg);
    }

    /**
     * 请求头 有Token校验
     */
    public HttpHeaders getHttpHeader() {
        // Device info is included by default.
        return getHttpHeader(true);
    }

    /**
     * 请求头 有Token校验
     *
     * @param isShowDevice 是否携带设备信息
     */
    public HttpHeaders getHttpHeader(boolean isShowDevice) {
        HttpHeaders httpHeaders = new HttpHeaders();
        Map<String, String> map = getHeaders(isShowDevice);
        // Copies each header pair into OkGo's HttpHeaders; an empty map gives a request with no
        // extra headers.
        if (map != null && map.size() > 0) {
            for (String key : map.keySet()) {
                httpHeaders.put(key, map.get(key));
            }
        }
        return httpHeaders;
    }


    /**
     * 请求头 有Token校验
     */
    public Map<String, String> getHeaders() {
        return getHeaders(true);
    }

    /**
     * 请求头 有Token校验
     *
     * @param isShowDevice 是否携带设备信息
     */
    public Map<String, String> getHeaders(boolean isShowDevice) {
        Map<String, String> map = new HashMap<>();
        String token = CommonUtils.getString("system_user_login_token");
        // With no stored token the header is sent as an empty string, without the "Bearer "
        // prefix; with the token abc it is "Bearer abc".
        map.put("Authorization", (TextUtils.isEmpty(token) ? "" : "Bearer ") + token);
        // Channel, model and user agent are sent on every request, whatever isShowDevice is.
        map.put("channel", Utils.getChannel());
        map.put("model", Utils.getManufacturerAndModel());
        map.put("App-User-Agent", Utils.getAppUserAgent());
        // The device info is built from the application context held by EManDramaApp, not from the
        // caller's Context.
        if (isShowDevice) {
            // The device info is serialized to JSON and then Base64-encoded with NO_WRAP, keeping
            // the header value on a single line.
            map.put("device", Base64Utils.encodedStr(JsonUtils.toJson(Utils.getAndroidIdHeader(EManDramaApp.getContext())), Base64.NO_WRAP));
        }
        return map;
    }

    /**
     * 网络设置
     *
     * @param mContext context对象
     */
    private void showNetworkSetting(final Context mContext) {
        // Shown in place of any request when the network check fails.
        ActivityUtility.showDialog(mContext, new ConfirmCancelCenterPopup(mContext, "网络未连接，请先连接网络", new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                // Confirm opens the system airplane-mode settings screen through the caller's
                // Context.
                Intent intent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
                mContext.startActivity(intent);
            }

            @Override
            public void onCancel() {

            }
        }));
    }

}
