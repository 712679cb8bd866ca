/*
 * Covers VipActivity: an Alipay package order, the rule links, coin packs for members and
 * non-members, WeChat pay answers and the retention coupon. Alipay ends unpaid here, so paid
 * states come from server.markPaid. wechatAnswers plays each WeChat result by sending a PayResp
 * through the WeChat SDK from a context that reports WeChat's package. It then builds
 * WXPayEntryActivity from the intent the SDK started. The coupon test moves the main looper's
 * clock and the stored coupon start, because the countdown ticks on the looper.
 */
package com.dorratec.mandrama.ui.vip;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.app.EManDramaApp;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.common.web.WebViewActivity;
import com.dorratec.mandrama.ui.user.consume.IntegerConsumeActivity;
import com.dorratec.mandrama.ui.user.record.ManBiRecordListActivity;
import com.dorratec.mandrama.ui.user.vip.VipActivity;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import standin.backend.Req;

/** Buying membership and coin packs; the payment ends unpaid. */
public class VipTest extends VipHarness {

    @Test
    public void alipayPaymentOfAPackageEndsUnpaid() {
        login(PHONE);
        Activity vip = open(VipActivity.class);
        ready(vip);
        press(vip, "季度会员");
        press(vip, "支付宝支付");
        press(vip, "提交");
        // Without the agreement ticked, submitting first asks for it; 确定 accepts and starts the
        // payment.
        assertTrue(shows(vip, "同意会员服务协议"));
        press(vip, "确定");
        // Without the Alipay wallet or network, PayTask answers a result that is not a success.
        waitFor("pay result", () -> shows(vip, "订单支付异常"));
        Req order = server.lastRequest(HttpApi.QUERY_VIP_TAOCAN_BUY);
        // The order names the quarterly package as "quarter" and Alipay as "zfb".
        assertEquals("quarter", order.str("thailType", null));
        assertEquals("zfb", order.str("payType", null));
        // Closing the payment error message also closes the screen.
        press(vip, "确定");
        assertTrue(vip.isFinishing());
    }

    /** The agreement, the coin rules article and the coin cost table open from the links and the notice. */
    @Test
    public void theRuleLinksOpenTheirPages() {
        login(PHONE);
        Activity vip = open(VipActivity.class);
        ready(vip);
        // The agreement link opens WebViewActivity with the page's URL as an extra.
        tap(vip.findViewById(R.id.tv_hyxy));
        Intent web = nextStarted(vip);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("system_webview_load_url").endsWith("type=hyxy"));
        tap(vip.findViewById(R.id.tv_sygz));
        // The rules link opens an article URL that ends in its id.
        assertTrue(nextStarted(vip).getStringExtra("system_webview_load_url").endsWith("103643455372416"));

        TextView notice = vip.findViewById(R.id.tv_hyxz_content);
        // The notice text arrives after loading; the phrase 《漫币消耗规则》 inside it carries a
        // ClickableSpan.
        waitFor("notice", () -> notice.getText().toString().contains("《漫币消耗规则》"));
        Spanned text = (Spanned) notice.getText();
        // The span is looked up at the phrase's first character and clicked directly, as a tap on
        // that text would.
        int at = text.toString().indexOf("《漫币消耗规则》");
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(notice);
        Activity costs = open(IntegerConsumeActivity.class, nextStarted(vip));
        // The cost table is expected to list 智能配音 at 4 coins a use.
        waitFor("cost table", () -> shows(costs, "智能配音") && shows(costs, "4/次"));
    }

    @Test
    public void memberBuysACoinPackAndSeesItInTheLedger() {
        server.grantMembership(PHONE);
        login(PHONE);
        Activity vip = open(VipActivity.class);
        ready(vip);
        tap(vip.findViewById(R.id.img_man_bi));
        waitFor("coin packs", () -> shows(vip, "1200漫币"));
        // After the 1200-coin pack is chosen, the pay option, submit and confirm buttons are all
        // inside the popup.
        press(vip, "1200漫币");
        pressInPopup(vip, "支付宝支付");
        pressInPopup(vip, "提交");
        pressInPopup(vip, "确定");
        waitFor("pay result", () -> server.count(HttpApi.QUERY_MAN_BI_TAOCAN_BUY) == 1 && shows(vip, "订单支付异常"));
        // 220002 is the id of the 1200-coin pack on the server.
        assertEquals("220002", server.lastRequest(HttpApi.QUERY_MAN_BI_TAOCAN_BUY).str("thailId", null));
        assertTrue(server.markPaid(server.lastOrderId(PHONE)));

        Activity ledger = open(ManBiRecordListActivity.class);
        // Once the order is paid, the coin ledger lists the 1200 coins gained.
        waitFor("ledger", () -> shows(ledger, "获得漫币：1200"));
    }

    @Test
    public void nonMemberCannotBuyACoinPack() {
        login(PHONE);
        Activity vip = open(VipActivity.class);
        ready(vip);
        tap(vip.findViewById(R.id.img_man_bi));
        waitFor("coin packs", () -> shows(vip, "1200漫币"));
        // A non-member's submit shows a members-only message and sends no order.
        pressInPopup(vip, "提交");
        assertTrue(shows(vip, "漫币加油包仅vip用户可以购买哦~"));
        assertEquals(0, server.count(HttpApi.QUERY_MAN_BI_TAOCAN_BUY));
        tap(vip.findViewById(R.id.img_close));
        // Closing the popup hides the packs again.
        assertFalse(shows(vip, "1200漫币"));
    }

    /**
     * WeChat pay: without the WeChat app nothing answers the request; then WeChat's answers are
     * played as WeChat would deliver them to WXPayEntryActivity, each shown and closing the screen.
     */
    @Test
    public void wechatPayResultsAreReported() {
        login(PHONE);
        // Each WeChat errCode pairs with the message at the same index: -1 failure, -2 cancelled,
        // 0 success.
        String[] shown = {"支付失败", "订单已取消", "订单支付成功"};
        int[] codes = {-1, -2, 0};
        for (int i = 0; i < codes.length; i++) {
            // Each round opens a new screen, since the previous round's screen finished.
            Activity vip = open(VipActivity.class);
            ready(vip);
            press(vip, "微信支付");
            // With the agreement ticked in advance, submitting goes straight to the order.
            vip.findViewById(R.id.chx_agree).performClick();
            tap(vip, "提交");
            // A copy of the count for the lambda, since i is not effectively final; each round
            // adds one order, e.g. 2 in the second round.
            int orders = i + 1;
            waitFor("order", () -> server.count(HttpApi.QUERY_VIP_TAOCAN_BUY) == orders);
            waitFor("sent", () -> !shows(vip, "正在提交"));
            // No answer has come yet, so no result is shown.
            assertFalse(shows(vip, "订单支付成功"));
            wechatAnswers(codes[i]);
            String result = shown[i];
            waitFor(result, () -> shows(vip, result));
            press(vip, "确定");
            assertTrue(vip.isFinishing());
        }
        // No coupon was taken in this test, so the last order asks for no voucher.
        assertFalse(server.lastRequest(HttpApi.QUERY_VIP_TAOCAN_BUY).json().getAsJsonObject().get("voucher").getAsBoolean());
    }

    /** WeChat (its own package) hands the pay answer to the app's WXPayEntryActivity. */
    private void wechatAnswers(int errCode) {
        // The answer is bundled and addressed to the app's own WXPayEntryActivity with the SDK's
        // token.
        Context app = EManDramaApp.getContext();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        // The sending context reports WeChat's package name, so the message appears to come from
        // WeChat; send must report success.
        assertTrue(MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args));
        // The SDK starts the entry activity through the app context, so the intent is taken from
        // the application's shadow.
        Intent intent = shadowOf((Application) app).getNextStartedActivity();
        // The token is also set under wx_token_key on the captured intent before the entry
        // activity is built from it.
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // setup creates, starts and resumes the entry activity so it handles the answer; idling
        // lets the result appear on the membership screen.
        Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The retention coupon: a non-member's first back press offers it; taken, it takes the voucher
     * off the first package for 10 minutes, counted down, and the order asks for it; then it ends.
     */
    @Test
    public void retentionCouponCountsDownTenMinutes() {
        login(PHONE);
        Activity vip = open(VipActivity.class);
        ready(vip);
        // A second after loading, the coupon strip is still hidden; it shows only once the coupon
        // is taken.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(vip.findViewById(R.id.ly_coupon).isShown());
        // A non-member's first back press does not leave but offers the coupon.
        vip.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertTrue(shows(vip, "元新人券"));
        // Taking the coupon keeps the screen open and shows the 10-yuan coupon and 58.
        press(vip, "确定");
        assertFalse(vip.isFinishing());
        assertTrue(shows(vip, "10元新人券"));
        assertTrue(shows(vip, "58"));
        // The countdown ticks on the main looper, so 61 seconds of looper time move it on;
        // tv_time_h then reads "08".
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("08", ((TextView) vip.findViewById(R.id.tv_time_h)).getText().toString());
        vip.findViewById(R.id.chx_agree).performClick();
        tap(vip, "提交");
        waitFor("order", () -> server.count(HttpApi.QUERY_VIP_TAOCAN_BUY) == 1);
        // An order placed while the coupon runs asks for the voucher.
        assertTrue(server.lastRequest(HttpApi.QUERY_VIP_TAOCAN_BUY).json().getAsJsonObject().get("voucher").getAsBoolean());
        waitFor("sent", () -> !shows(vip, "正在提交"));
        // The coupon's start is read from the wall clock, which the test's clock does not move.
        CommonUtils.put("system_coupon_time_start", CommonUtils.getLong("system_coupon_time_start", 0) - 10 * 60 * 1000L);
        // With the start moved back 10 minutes, the next ticks find the coupon expired and hide
        // its strip.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(9));
        assertFalse(vip.findViewById(R.id.ly_coupon).isShown());
        // With the coupon over, back leaves the screen this time.
        vip.onBackPressed();
        assertTrue(vip.isFinishing());
    }
}
