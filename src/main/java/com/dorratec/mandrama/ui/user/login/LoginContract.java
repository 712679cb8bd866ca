/*
 * Defines the login contract. The view is told when a token is obtained and when user info loads.
 * The presenter offers three ways to get a token (a code-login parameter map, a WeChat code, or a
 * local-number token) and a user-info query.
 */
package com.dorratec.mandrama.ui.user.login;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;

import java.util.Map;

public interface LoginContract {

    interface View extends IView {

        /**
         * 登录令牌成功
         */
        void loginTokenSuccess();

        /**
         * 查询用户信息成功
         */
        void loadUserInfoSuccess();

    }

    interface Presenter extends IPresenter {

        /**
         * 验证码登录
         */
        void verificationCodeLogin(Context context, Map params);

        /**
         * 微信登录
         */
        void wxLogin(Context context, String wxCode);

        /**
         * 本机令牌登录
         */
        void nativeLogin(Context context, String nativeToken);

        /**
         * 查询用户信息
         */
        void loadUserInfo(Context context);

    }
}
