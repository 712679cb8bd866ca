/*
 * Drives one-tap login with the phone-number auth SDK. A button click first runs sdkInit, which
 * builds the token listener and configures the helper. Then oneKeyLogin checks the environment and
 * opens the SDK authorization page with a 5000 ms timeout. A received token is passed to the
 * presenter's nativeLogin and the page is closed. On failure the screen either finishes or falls
 * back to the web login screen. The other buttons switch to web or WeChat login and finish this
 * screen.
 */
package com.dorratec.mandrama.ui.user.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.databinding.ActivityNativeLoginBinding;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.util.ActivityUtility;

/**
 * 本机登录界面
 */
public class NativeLoginActivity extends LoginActivity {
    private ActivityNativeLoginBinding ui;
    private String TAG = "NativeLoginActivity";

    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private TokenResultListener mTokenResultListener;

    private String nativeToken = "";

    @Override
    public ViewBinding getLayout() {
        ui = ActivityNativeLoginBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle bundle) {
        ActivityUtility.hideSysStatusColor(this);

        ui.lyBack.setOnClickListener(v -> finish());
        ui.lyCodeLogin.setOnClickListener(v -> {
            // 切换为网页登录方式
            ActivityUtility.switchTo(mContext, WebLoginActivity.class);
            finish();
        });
        ui.lyWxLogin.setOnClickListener(v -> {
            // 切换为微信登录方式
            ActivityUtility.switchTo(mContext, WechatLoginActivity.class);
            finish();
        });
        ui.btnLoginAction.setOnClickListener(v -> {
            // The helper and listener are rebuilt on every click. sdkInit must run first because
            // oneKeyLogin hands mTokenResultListener to the helper.
            sdkInit("YOUR_AUTH_SDK_SECRET");
            // 拉起原生登录界面
            oneKeyLogin();
        });
    }

    /**
     * 初始化SDK
     */
    private void sdkInit(String sdkInfo) {
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Code 600001 is only logged. Only 600000 carries a token that is used.
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i(TAG, "唤起授权页成功：" + s);
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i(TAG, "获取token成功");
                        // 拿着Token获取登录账号
                        getResultWithToken(tokenRet.getToken());
                        // The listener is detached after the first token, so later SDK callbacks
                        // do not start a second nativeLogin.
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                Log.e(TAG, "获取token失败：" + s);
                // The loading indicator is hidden before any branch, so it is cleared whether the
                // screen finishes or switches.
                mPhoneNumberAuthHelper.hideLoginLoading();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // A 700000 result finishes the screen. Any other code, or a null parse result,
                    // clicks lyCodeLogin, which opens WebLoginActivity and finishes this one. If
                    // parsing throws, neither branch runs, but the page is still quit below.
                    if (tokenRet != null && "700000".equals(tokenRet.getCode())) {
                        finish();
                    } else {
                        // 默认切换到验证码登录方式
                        ui.lyCodeLogin.performClick();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Quitting the page and detaching the listener run after every failure, including
                // a parse exception.
                mPhoneNumberAuthHelper.quitLoginPage();
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };

        // 创建授权页实例
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener);
        // 开启debug模式，线上环境记得关闭。
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        // 设置授权页样式
        mPhoneNumberAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setStatusBarUIFlag(0)
                .setStatusBarHidden(true)
                .setNavColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setStatusBarColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setNavTextColor(ContextCompat.getColor(mContext, R.color.colorTitle))
                .setAppPrivacyOne("《隐私协议》", HttpApi.DRAMA_PUBLIC_PROTOCOL + "yszc")
                .setAppPrivacyTwo("《用户协议》", HttpApi.DRAMA_PUBLIC_PROTOCOL + "yhxy")
                .create());
        // 设置SDK密钥
        mPhoneNumberAuthHelper.setAuthSDKInfo(sdkInfo);
    }

    /**
     * 一键登录
     */
    private void oneKeyLogin() {
        // The helper is fetched again with the application context and the listener built in
        // sdkInit before the environment check and page options are applied.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), mTokenResultListener);
        mPhoneNumberAuthHelper.checkEnvAvailable();
        mPhoneNumberAuthHelper.keepAuthPageLandscapeFullSreen(true);
        // 所有页面隐藏导航栏
        mPhoneNumberAuthHelper.keepAllPageHideNavigationBar();
        // 展开隐私栏的checkbox
        mPhoneNumberAuthHelper.expandAuthPageCheckedScope(true);
        // 唤起授权页，超时时间5000ms
        getLoginToken(5000);
    }

    /**
     * 唤起授权页面
     */
    public void getLoginToken(int timeOut) {
        // The result is not returned here; it arrives later through mTokenResultListener, either
        // onTokenSuccess or onTokenFailed.
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
    }

    /**
     * 本机登录校验
     */
    public void getResultWithToken(String token) {
        mPresenter.nativeLogin(mContext, token);
        // This method is called from the SDK token callback. runOnUiThread makes quitLoginPage run
        // on the main thread whatever thread delivered the token, while nativeLogin only starts
        // the request.
        runOnUiThread(() -> mPhoneNumberAuthHelper.quitLoginPage());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1002 with any result code other than 1 finishes this screen. Other request
        // codes only reach the superclass.
        if (requestCode == 1002 && resultCode != 1) {
            finish();
        }
    }


}
