/*
 * Holds one shared WeChat API handle. init records the app id and registers it, and
 * gotoWeChatAppLogin uses the handle to send an auth request, running init first if it was never
 * called.
 */
package com.dorratec.mandrama.util;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信SDK：注册应用、拉起微信授权登录。授权结果由微信回调页面以 SendAuth.Resp 通过EventBus发出
 */
public class WeChatPayInstance {

    /**
     * Created lazily by getInstance with double-checked locking.
     */
    private static WeChatPayInstance instance;

    private IWXAPI api;
    private String appId;

    private WeChatPayInstance() {
    }

    public static WeChatPayInstance getInstance() {
        if (instance == null) {
            synchronized (WeChatPayInstance.class) {
                if (instance == null) {
                    instance = new WeChatPayInstance();
                }
            }
        }
        return instance;
    }

    /**
     * 注册到微信
     */
    public void init(Context context, String appId) {
        this.appId = appId;
        // The application context is passed so the handle never holds an activity.
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
        api.registerApp(appId);
    }

    /**
     * 拉起微信授权登录；未安装微信或拉起失败时提示
     */
    public void gotoWeChatAppLogin(Context context) {
        if (api == null) {
            // Login can be opened before MainActivity has registered the app.
            init(context, appId == null ? "WECHAT_APP_ID" : appId);
        }
        // Checks before sending, since sendReq can't open an app that isn't installed.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("您还未安装微信客户端，请先安装微信");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // state is echoed back in the response, and the millisecond suffix makes each request
        // distinct.
        req.state = "wechat_login_" + System.currentTimeMillis();
        // sendReq only reports whether the request was handed off; the user's answer arrives later
        // in WXEntryActivity.
        if (!api.sendReq(req)) {
            ToastUtils.showShort("微信登录失败，请重试");
        }
    }
}
