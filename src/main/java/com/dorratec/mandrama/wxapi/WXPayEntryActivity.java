/*
 * Receives WeChat responses: a pay result's errCode is posted on the default EventBus as a
 * WxPayResultBean, and the activity finishes after every response, whether it is a pay result or
 * not.
 */
package com.dorratec.mandrama.wxapi;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.dorratec.mandrama.bean.WxPayResultBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果回调：errCode（0 成功，-1 失败，-2 取消）以 WxPayResultBean 发给发起支付的页面
 */
public class WXPayEntryActivity extends WXEntryActivity {

    /**
     * 与发起支付时使用的 AppId 一致
     */
    @Override
    String appId() {
        return "YOUR_WECHAT_APP_ID";
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(WxPayResultBean.getInstance(resp.errCode));
        }
        finish();
    }
}
