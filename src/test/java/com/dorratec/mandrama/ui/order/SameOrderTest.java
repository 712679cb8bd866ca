/*
 * Runs the order flows against the harness server: a member orders the same from the video screen
 * and pays, a buyer completes an order, and a producer uploads a work. It also follows the order
 * lists into their detail screens. In three tests paidOrder seeds a paid order for the buyer
 * before the account switches. Buyer and producer steps therefore see the same server state.
 * Checks combine on-screen text with the query parameters and JSON bodies the server recorded.
 */
package com.dorratec.mandrama.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dorratec.mandrama.bean.ProducerListBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.order.videoplay.OrderVideoPlayActivity;
import com.google.gson.Gson;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.ui.order.list.OrderListHomeActivity;
import com.google.android.material.tabs.TabLayout;
import com.dorratec.mandrama.app.EManDramaApp;
import com.dorratec.mandrama.ui.order.same.SameOrderListActivity;
import com.dorratec.mandrama.ui.order.same.detail.SameOrderDetailActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import org.robolectric.shadows.ShadowToast;
import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Watching a work and ordering the same, the buyer's orders, the producer's. */
public class SameOrderTest extends OrderHarness {

    private Activity play(long id) {
        Intent i = new Intent();
        // Gson builds an Opuses holding only the id, and the screen loads the rest, such as the
        // price it shows.
        i.putExtra("param_bean", new Gson().fromJson("{\"id\":" + id + "}", ProducerListBean.Opuses.class));
        i.putExtra("param_int", 1);
        return open(OrderVideoPlayActivity.class, i);
    }

    @Test
    public void memberOrdersTheSameAndTheOrderStaysUnpaid() throws Exception {
        login(BUYER);
        server.grantMembership(BUYER);
        // Logging in again after the grant makes the order run as a member.
        login(BUYER);
        Activity video = play(210001);
        waitFor("work", () -> shows(video, "制作同款（￥800）"));
        press(video, "制作同款（￥800）");
        waitFor("notice", () -> shows(video, "下单须知"));
        press(video, "确认支付");
        press(video, "支付宝支付");
        press(video, "提交");
        assertTrue(shows(video, "同意商单支付协议"));
        press(video, "确定");
        // Any of three failure texts is accepted, as long as exactly one payment request was made,
        // and the success text must not show.
        waitFor("pay result", () -> server.count(HttpApi.LOAD_PRODUCER_ORDER_PAYMENT) == 1 
                && (shows(video, "支付失败") || shows(video, "订单已取消") || shows(video, "订单支付异常")));
        assertFalse(shows(video, "订单支付成功"));
        // The payment choice pressed goes out as payType zfb in the JSON body.
        assertEquals("zfb", server.lastRequest(HttpApi.LOAD_PRODUCER_ORDER_PAYMENT).json().getAsJsonObject().get("payType").getAsString());
    }

    @Test
    public void buyerCompletesADeliveredOrder() throws Exception {
        long id = paidOrder(BUYER, 210001);
        login(BUYER);
        Activity list = open(SameOrderListActivity.class, new Intent());
        waitFor("orders", () -> shows(list, "仙门少女的逆袭"));
        assertTrue(shows(list, "进行中"));
        press(list, "仙门少女的逆袭");
        Intent next = nextStarted(list);
        // The order id travels as a long param_bean; the default of -1 makes a missing extra fail
        // the check.
        assertEquals(id, next.getLongExtra("param_bean", -1));
        Activity detail = open(SameOrderDetailActivity.class, next);
        waitFor("detail", () -> shows(detail, "完成订单"));
        press(detail, "完成订单");
        assertTrue(shows(detail, "确认继续吗"));
        press(detail, "确定");
        waitFor("completed", () -> server.count(HttpApi.LOAD_PRODUCER_ORDER_SAME_COMPLETE) == 1 && shows(detail, "已完成"));
    }

    @Test
    public void producerDeliversAWorkByUpload() throws Exception {
        long id = paidOrder(BUYER, 210001);
        login("13700000001");
        Intent i = new Intent();
        i.putExtra("param_bean", id);
        i.putExtra("param_int", 1);
        Activity detail = open(SameOrderDetailActivity.class, i);
        waitFor("detail", () -> shows(detail, "上传作品"));
        LocalMedia huge = LocalMedia.generateLocalMedia(detail, video().getAbsolutePath());
        // Delivers a picker result by hand under request code 188, with the size set to 301 MB
        // (315,621,376 bytes), just over the screen's 300 MB limit.
        huge.setSize(301L * 1024 * 1024);
        shadowOf(detail).callOnActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(huge))));
        waitFor("size check", () -> shows(detail, "视频大小不能超过300M"));
        press(detail, "确定");
        // pick supplies the small real file, which passes the size check and brings up the upload
        // confirmation.
        pick(detail, video());
        assertTrue(shows(detail, "确认上传作品"));
        press(detail, "确定");
        waitFor("delivered", () -> server.count(HttpApi.LOAD_PRODUCER_ORDER_SAME_UPLOAD) == 1);
        String url = server.lastRequest(HttpApi.LOAD_PRODUCER_ORDER_SAME_UPLOAD).json().getAsJsonObject().get("url").getAsString();
        // Fetches the uploaded url over HTTP; the same byte count as the local file shows the file
        // itself was stored.
        HttpResponse<byte[]> got = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofByteArray());
        assertEquals(200, got.statusCode());
        assertEquals(Files.size(video().toPath()), got.body().length);
        waitFor("success", () -> "作品上传成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** A small video file of the producer's own. */
    static File video() throws Exception {
        // Writes 4096 bytes from a Random seeded with 7 when the file is absent, so its content
        // and size are the same each time; an existing file is reused.
        File f = new File(EManDramaApp.getContext().getCacheDir(), "work.mp4");
        if (!f.exists()) {
            byte[] b = new byte[4096];
            new java.util.Random(7).nextBytes(b);
            Files.write(f.toPath(), b);
        }
        return f;
    }

    @Test
    public void producerSeesTheOrdersTaken() throws Exception {
        long id = paidOrder(BUYER, 210001);
        login("13700000001");
        Activity records = open(OrderListHomeActivity.class, new Intent());
        waitFor("commercial orders", () -> shows(records, "仙侠漫剧第二季前5集"));
        press(records, "仙侠漫剧第二季前5集");
        Activity trade = follow(records);
        waitFor("trade detail", () -> server.count(HttpApi.LOAD_ORDER_MY_DETAIL) == 1 && shows(trade, "延续第一季角色设定"));
        assertEquals("进行中", text(trade, R.id.tv_status));
        ((TabLayout) records.findViewById(R.id.tab_title)).getTabAt(1).select();
        waitFor("same orders", () -> shows(records, "仙门少女的逆袭"));
        press(records, "仙门少女的逆袭");
        Intent next = nextStarted(records);
        assertEquals(SameOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getLongExtra("param_bean", -1));
        // Opened from the producer's list, the detail gets param_int 1.
        assertEquals(1, next.getIntExtra("param_int", 0));

        // a finished order reads as in the list
        login(PRODUCER);
        Activity finished = open(OrderListHomeActivity.class, new Intent());
        waitFor("the finished order", () -> shows(finished, "品牌故事漫剧一支") && shows(finished, "已完成"));
        press(finished, "品牌故事漫剧一支");
        Activity done = follow(finished);
        waitFor("its detail", () -> shows(done, "3分钟，横屏16:9"));
        assertEquals("已完成", text(done, R.id.tv_status));
    }
}
