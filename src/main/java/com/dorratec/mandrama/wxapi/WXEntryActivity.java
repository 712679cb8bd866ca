/*
 * Receives WeChat SDK result intents, lets the API dispatch them to onReq or onResp, and closes
 * itself after handling. Only a successful auth response is posted on the default EventBus for the
 * login page.
 */
package com.dorratec.mandrama.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信登录授权回调：授权成功后把 SendAuth.Resp 发给等待中的登录页，由登录页用 code 登录
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing false skips the SDK's signature check on this handle.
        api = WXAPIFactory.createWXAPI(this, appId(), false);
        // An intent the SDK doesn't recognise closes the activity at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    /**
     * 与 WeChatPayInstance.init 注册时使用的 AppId 一致
     */
    String appId() {
        return "WECHAT_APP_ID";
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the latest intent when the activity is reused.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat aren't handled; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // 只有用户同意授权才带回 code；取消或拒绝时登录页保持不变
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(resp);
        }
        finish();
    }
}
