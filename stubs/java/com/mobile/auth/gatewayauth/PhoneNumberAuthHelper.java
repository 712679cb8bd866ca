// Stand-in for the Aliyun phone-number auth SDK's PhoneNumberAuthHelper (com.mobile.auth.gatewayauth,
// not served by any registry). The real SDK asks the mobile carrier for a one-click login token
// through the SIM card; there is no SIM or carrier here. So getLoginToken reports, on the main
// thread, what the stand-in setting says: by default the failure "no SIM card" (600007), after
// setStandInToken(token) the auth page (600001) and then that token (600000), after
// setStandInFailure(code) a failure with that code (e.g. 700000, the user left the page).
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;

    /** Stand-in setting: the token the next logins get, or null for a failure with failCode. */
    private static volatile String standInToken;
    private static volatile String standInFailCode = ResultCode.CODE_ERROR_NO_SIM_FAIL;

    private final PnsReporter reporter = new PnsReporter();
    private volatile TokenResultListener listener;
    private AuthUIConfig authUIConfig;
    private String sdkInfo;

    private PhoneNumberAuthHelper() {
    }

    /** The one helper; each call replaces its listener. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    /** Stand-in setting: logins succeed with this token. */
    public static void setStandInToken(String token) {
        standInToken = token;
    }

    /** Stand-in setting: logins fail with this result code (the default is 600007, no SIM card). */
    public static void setStandInFailure(String code) {
        standInToken = null;
        standInFailCode = code;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.authUIConfig = config;
    }

    public void setAuthSDKInfo(String info) {
        this.sdkInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    /** Whether one-click login can work here: only when the stand-in setting gives a token. */
    public boolean checkEnvAvailable() {
        return standInToken != null;
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
    }

    public void keepAllPageHideNavigationBar() {
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    /** Asks for a login token; the result reaches the listener on the main thread. */
    public void getLoginToken(Context context, int timeoutMs) {
        // The context and timeoutMs are ignored here, because results are posted at once. The real
        // SDK reports a failure when no result arrives within the timeout.
        String token = standInToken;
        String failCode = standInFailCode;
        Handler main = new Handler(Looper.getMainLooper());
        if (token != null) {
            main.post(() -> deliver(true, new TokenRet(ResultCode.CODE_START_AUTHPAGE_SUCCESS, "唤起授权页成功", null)));
            main.post(() -> deliver(true, new TokenRet(ResultCode.CODE_SUCCESS, "获取token成功", token)));
        } else {
            String msg = ResultCode.CODE_ERROR_USER_CANCEL.equals(failCode) ? "用户取消操作"
                    : ResultCode.CODE_ERROR_NO_SIM_FAIL.equals(failCode) ? "无SIM卡" : "获取token失败";
            main.post(() -> deliver(false, new TokenRet(failCode, msg, null)));
        }
    }

    /** The stand-in shows no loading view or auth page, so there is nothing to hide or close. */
    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    private void deliver(boolean success, TokenRet ret) {
        TokenResultListener l = listener;
        if (l == null) return;
        if (success) {
            l.onTokenSuccess(ret.toJsonString());
        } else {
            l.onTokenFailed(ret.toJsonString());
        }
    }
}
