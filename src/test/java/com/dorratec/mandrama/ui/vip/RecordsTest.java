package com.dorratec.mandrama.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.user.integral.IntegralListActivity;
import com.dorratec.mandrama.ui.user.invoice.InvoiceActivity;
import com.dorratec.mandrama.ui.user.vip.VipActivity;
import com.dorratec.mandrama.widgets.UITDEditView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J67: a paid order in the purchase records, its invoice request refused empty, then pending. */
public class RecordsTest extends VipHarness {

    @Test
    public void paidOrderGetsAPendingInvoice() {
        login(PHONE);
        Activity vip = open(VipActivity.class);
        ready(vip);
        press(vip, "季度会员");
        press(vip, "支付宝支付");
        tap(vip, "提交");
        press(vip, "确定");
        waitFor("pay result", () -> server.count(HttpApi.QUERY_VIP_TAOCAN_BUY) == 1 && shows(vip, "订单支付异常"));
        assertTrue(server.markPaid(server.lastOrderId(PHONE)));

        Activity records = open(IntegralListActivity.class);
        waitFor("records", () -> shows(records, "申请开票"));
        press(records, "申请开票");
        Intent next = nextStarted(records);
        assertEquals(InvoiceActivity.class.getName(), next.getComponent().getClassName());
        Activity form = open(InvoiceActivity.class, next);
        waitFor("title query", () -> server.count(HttpApi.LOAD_INTEGER_OPEN_INVOICE_TITLE) == 1);
        ((UITDEditView) form.findViewById(R.id.tv_title)).setText("");
        tap(form, "提交");
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((UITDEditView) form.findViewById(R.id.tv_title)).setText("张三");
        ((UITDEditView) form.findViewById(R.id.tv_id_number)).setText("110101199001011234");
        tap(form, "提交");
        waitFor("submitted", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("张三", server.lastRequest(HttpApi.LOAD_INTEGER_OPEN_INVOICE).str("title", null));

        Activity again = open(IntegralListActivity.class);
        waitFor("pending", () -> shows(again, "开票中.."));
    }
}
