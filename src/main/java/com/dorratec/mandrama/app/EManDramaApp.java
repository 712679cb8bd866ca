/*
 * Keeps the single Application instance in a static field so any code can reach a global Context,
 * and splits Umeng setup into two stages. onCreate sets up foreground tracking and only
 * pre-initialises the SDK with the app key and channel. initUmeng must be called later, after the
 * privacy agreement, to fully initialise the SDK and register push with the message and
 * notification-click handlers.
 */
package com.dorratec.mandrama.app;

import android.app.Application;
import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;
import com.dorratec.mandrama.umeng.ForegroundUtil;
import com.dorratec.mandrama.umeng.MyUmengMessageHandler;
import com.dorratec.mandrama.umeng.MyUmengNotificationClickHandler;
import com.dorratec.mandrama.util.Utils;

/**
 * Application：提供全局 Context；友盟在启动时只做预初始化，用户同意隐私协议后由 MainActivity 调用 initUmeng 正式初始化
 */
public class EManDramaApp extends Application {

    private static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    private static final String UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";

    /**
     * Assigned in onCreate, so getContext returns null and initUmeng has no Context if either is
     * called before the Application is created.
     */
    private static EManDramaApp mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        ForegroundUtil.init(this);
        // 友盟预初始化：同意隐私协议（submitPolicyGrantResult）之前不采集信息
        UMConfigure.preInit(this, UMENG_APP_KEY, Utils.getChannel());
    }

    /**
     * 全局 Application Context
     */
    public static Context getContext() {
        return mInstance;
    }

    /**
     * 友盟正式初始化并注册推送，须在用户同意隐私协议之后调用
     */
    public static void initUmeng() {
        // Uses the same app key and channel as preInit in onCreate, plus the message secret that
        // push needs.
        UMConfigure.init(mInstance, UMENG_APP_KEY, Utils.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, UMENG_MESSAGE_SECRET);
        PushAgent pushAgent = PushAgent.getInstance(mInstance);
        pushAgent.setMessageHandler(new MyUmengMessageHandler());
        pushAgent.setNotificationClickHandler(new MyUmengNotificationClickHandler());
        pushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {

            }

            @Override
            public void onFailure(String errCode, String errDesc) {

            }
        });
    }
}
