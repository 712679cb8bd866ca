/*
 * Offers WeChat login behind an agreement checkbox, plus links to both agreements and switches to
 * local-number or web login. If the box is unchecked, tapping login first shows the privacy
 * prompt; confirming checks the box and starts the WeChat app login. If the box is already
 * checked, the WeChat app login starts directly. The authorization code comes back as a
 * SendAuth.Resp event delivered on the main thread and is sent to the presenter's wxLogin.
 */
package com.dorratec.mandrama.ui.user.login;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.databinding.ActivityWechatLoginBinding;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.common.web.WebViewActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.util.WeChatPayInstance;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 微信登录界面
 */
public class WechatLoginActivity extends LoginActivity {
    private ActivityWechatLoginBinding ui;

    @Override
    public ViewBinding getLayout() {
        ui = ActivityWechatLoginBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle bundle) {
        ActivityUtility.hideSysStatusColor(this);

        ui.tvYhxy.setOnClickListener(v -> {
            // Params starts with the title entry, and the page URL is added under the second key
            // WebViewActivity reads.
            Params params = new Params("system_webview_load_title", "用户协议");
            params.put("system_webview_load_url", HttpApi.DRAMA_PUBLIC_PROTOCOL + "yhxy");
            ActivityUtility.switchTo(mContext, WebViewActivity.class, params);
        });
        ui.tvYszc.setOnClickListener(v -> {
            Params params = new Params("system_webview_load_title", "隐私协议");
            params.put("system_webview_load_url", HttpApi.DRAMA_PUBLIC_PROTOCOL + "yszc");
            ActivityUtility.switchTo(mContext, WebViewActivity.class, params);
        });

        ui.lyLogin.setOnClickListener(v -> {
            // An unchecked box routes through the dialog, where Cancel leaves it unchecked and
            // starts nothing.
            if (!ui.chxAgree.isChecked()) {
                ActivityUtility.showDialog(mContext,
                        getString(R.string.login_privacy_policy_tips),
                        new ConfirmCancelListener() {
                            @Override
                            public void onConfirm() {
                                ui.chxAgree.setChecked(true);
                                // 微信登录
                                WeChatPayInstance.getInstance().gotoWeChatAppLogin(mContext);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            } else {
                // 微信登录
                WeChatPayInstance.getInstance().gotoWeChatAppLogin(mContext);
            }
        });

        ui.lyNativeLogin.setOnClickListener(v -> {
            // 切换为本机登录方式
            ActivityUtility.switchTo(mContext, NativeLoginActivity.class);
            // Finishing after starting the next screen keeps one login screen open at a time.
            finish();
        });
        ui.lyCodeLogin.setOnClickListener(v -> {
            // 切换为网页登录方式
            ActivityUtility.switchTo(mContext, WebLoginActivity.class);
            finish();
        });
    }

    /**
     * 微信授权返回获取code进行登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(SendAuth.Resp event) {
        // Only event.code is read; it becomes the code parameter of the WeChat login request.
        mPresenter.wxLogin(mContext, event.code);
    }

}
