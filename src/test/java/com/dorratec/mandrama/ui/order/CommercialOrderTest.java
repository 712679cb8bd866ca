/*
 * Drives the order hall as two users. The producer opens an order from the hall, confirms a bid,
 * and then sees the bid state and the count shown. Exactly one submit request must reach the
 * server. The buyer goes through the same bid steps but ends at a dialog whose confirmation starts
 * a web page carrying the user's id. Each step waits on text on screen, because loading happens
 * asynchronously.
 */
package com.dorratec.mandrama.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dorratec.mandrama.ui.order.commercial.detail.CommercialOrderDetailActivity;

import org.junit.Test;

/** The commercial order hall, a producer's bid and a non-producer's. */
public class CommercialOrderTest extends OrderHarness {

    @Test
    public void producerBidsOnAnOpenOrder() throws Exception {
        login(PRODUCER);
        Activity hall = open(OrderMainActivity.class, new Intent());
        waitFor("orders", () -> shows(hall, "长安谣"));
        press(hall, "长安谣");
        Intent next = nextStarted(hall);
        // The tap only records the intent. The test checks the intent's target class and then
        // builds that activity itself.
        assertEquals(CommercialOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = open(CommercialOrderDetailActivity.class, next);
        waitFor("detail", () -> shows(detail, "立即投标"));
        press(detail, "立即投标");
        assertTrue(shows(detail, "确认投标吗？"));
        press(detail, "确定");
        waitFor("bid placed", () -> shows(detail, "已投标"));
        // After the bid the page must show 2人, and the submit endpoint must have been hit exactly
        // once, so a second submit would fail the test.
        assertTrue(shows(detail, "2人"));
        assertEquals(1, server.count(com.dorratec.mandrama.http.HttpApi.LOAD_ORDER_SUBMIT));
    }

    @Test
    public void nonProducerGetsTheApplyDialog() throws Exception {
        login(BUYER);
        Activity hall = open(OrderMainActivity.class, new Intent());
        waitFor("orders", () -> shows(hall, "长安谣"));
        press(hall, "长安谣");
        // follow opens whatever activity the hall started, without pinning its class as the
        // producer test does.
        Activity detail = follow(hall);
        waitFor("detail", () -> shows(detail, "立即投标"));
        press(detail, "立即投标");
        // 确定 is pressed without waiting. For a non-producer this leads to the apply dialog rather
        // than to a bid.
        press(detail, "确定");
        waitFor("apply dialog", () -> shows(detail, "申请成为漫剧制作师才能投标"));
        // The bid button is still shown, so no bid state was reached.
        assertTrue(shows(detail, "立即投标"));
        press(detail, "确定");
        Intent web = nextStarted(detail);
        // The web page opened from the dialog's 确定 must carry a userId query parameter.
        assertTrue(web.getStringExtra("system_webview_load_url").contains("userId="));
    }
}
