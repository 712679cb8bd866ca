/*
 * Runs the login network calls and reports the results to the view. Each of the three token logins
 * posts its credential with module media_app. A non-empty response is parsed into a
 * LoginTokenBean, saved through CommonUtils, and followed by loginTokenSuccess. The view is
 * expected to answer with loadUserInfo, which caches the raw user JSON, notifies the view and
 * binds a push alias. Request failures and empty token responses both go to showError.
 */
package com.dorratec.mandrama.ui.user.login;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.umeng.message.PushAgent;
import com.dorratec.mandrama.base.BasePresenter;
import com.dorratec.mandrama.bean.LoginTokenBean;
import com.dorratec.mandrama.bean.UserInfoBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;
import com.dorratec.mandrama.util.CommonUtils;

import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    public LoginPresenter(LoginContract.View view) {
        super(view);
    }

    /**
     * 验证码登录
     */
    @Override
    public void verificationCodeLogin(Context context, Map params) {
        // The caller's map is changed in place, so it must be mutable, and any existing module
        // entry is overwritten.
        params.put("module", "media_app");
        HttpUtils.getInstance().post(context, HttpApi.VERIFICATION_CODE_LOGIN, params, "正在登录...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // An empty body counts as a failed login even though the request itself succeeded.
                // Nothing is saved, and the view only gets the retry message.
                if (TextUtils.isEmpty(data)) {
                    mView.showError("登录失败，请重新登录");
                } else {
                    // 缓存登录对象
                    CommonUtils.saveLoginData(new Gson().fromJson(data, LoginTokenBean.class));
                    mView.loginTokenSuccess();
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }

    /**
     * 微信登录
     */
    @Override
    public void wxLogin(Context context, String wxCode) {
        HttpParams params = new HttpParams();
        // The WeChat authorization code travels under the key code.
        params.put("code", wxCode);
        params.put("module", "media_app");
        HttpUtils.getInstance().post(context, HttpApi.WX_LOGIN, params, "正在登录...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                if (TextUtils.isEmpty(data)) {
                    mView.showError("登录失败，请重新登录");
                } else {
                    // 缓存登录对象
                    CommonUtils.saveLoginData(new Gson().fromJson(data, LoginTokenBean.class));
                    mView.loginTokenSuccess();
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }

    /**
     * 本机令牌登录
     */
    @Override
    public void nativeLogin(Context context, String nativeToken) {
        HttpParams params = new HttpParams();
        // The token from the auth SDK is sent under the key accessToken.
        params.put("accessToken", nativeToken);
        params.put("module", "media_app");
        HttpUtils.getInstance().post(context, HttpApi.NATIVE_TOKEN_LOGIN, params, "正在登录...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                if (TextUtils.isEmpty(data)) {
                    mView.showError("登录失败，请重新登录");
                } else {
                    // 缓存登录对象
                    CommonUtils.saveLoginData(new Gson().fromJson(data, LoginTokenBean.class));
                    mView.loginTokenSuccess();
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }

    /**
     * 查询用户信息
     */
    @Override
    public void loadUserInfo(Context context) {
        HttpParams params = new HttpParams();
        params.put("module", "media_app");
        HttpUtils.getInstance().get(context, HttpApi.QUERY_USER_INFO, params, "正在查询用户信息...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // 缓存用户信息
                CommonUtils.put("system_user_info", data);
                // The view is told before the alias is bound. Its success path (refresh event,
                // leaving the screen) therefore does not wait on alias binding.
                mView.loadUserInfoSuccess();


                // 绑定别名
                UserInfoBean userInfoBean = CommonUtils.getLoginData(context);
                if (null != userInfoBean) {
                    PushAgent.getInstance(context).setAlias(String.valueOf(userInfoBean.getId()), "DRAMA", (isSuccess, msg) -> {
                    });
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }
}
