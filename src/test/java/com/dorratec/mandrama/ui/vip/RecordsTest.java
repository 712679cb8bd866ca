/*
 * Follows purchases into the invoice flow on the purchase records screen. Each test buys through
 * VipActivity, whose payment ends unpaid here, then marks the order paid with server.markPaid so
 * the records offer "申请开票". The first test fills a personal invoice form through its name and ID
 * checks, sees it pending, has server.review issue it, and opens the invoice image. The second
 * buys a coin pack as a member and fills a company form through its name and tax-id checks. It
 * opens the pending request read-only, has it rejected, and expects the new form prefilled with
 * the last company title.
 */
package com.dorratec.mandrama.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import standin.backend.Req;

/** A paid order in the purchase records, its invoice request refused empty, then pending, then issued. */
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
        // Alipay cannot succeed here, so one order request is made and the screen reports a
        // payment error; the order is then marked paid on the server.
        waitFor("pay result", () -> server.count(HttpApi.QUERY_VIP_TAOCAN_BUY) == 1 && shows(vip, "订单支付异常"));
        assertTrue(server.markPaid(server.lastOrderId(PHONE)));

        Activity records = open(IntegralListActivity.class);
        // The records load asynchronously; the invoice request button appears for the paid order.
        waitFor("records", () -> shows(records, "申请开票"));
        press(records, "申请开票");
        Intent next = nextStarted(records);
        assertEquals(InvoiceActivity.class.getName(), next.getComponent().getClassName());
        Activity form = open(InvoiceActivity.class, next);
        // The form queries the saved title once on opening; the name is cleared only after that
        // answer, so a late answer cannot refill it and pass the check.
        waitFor("title query", () -> server.count(HttpApi.LOAD_INTEGER_OPEN_INVOICE_TITLE) == 1);
        ((UITDEditView) form.findViewById(R.id.tv_title)).setText("");
        tap(form, "提交");
        // An empty name is reported before the ID number is checked, so the toasts come in this
        // order.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((UITDEditView) form.findViewById(R.id.tv_title)).setText("张三");
        tap(form, "提交");
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        ((UITDEditView) form.findViewById(R.id.tv_id_number)).setText("110101199001011234");
        tap(form.findViewById(R.id.btn_submit));
        waitFor("submitted", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // The entered name is sent as the invoice title.
        assertEquals("张三", server.lastRequest(HttpApi.LOAD_INTEGER_OPEN_INVOICE).str("title", null));

        Activity again = open(IntegralListActivity.class);
        waitFor("pending", () -> shows(again, "开票中.."));
        // The operators issue it: 查看发票 previews the invoice's image.
        assertTrue(server.review(server.lastOrderId(PHONE), null));
        // Each new state is read from a freshly opened records screen, which loads the list again.
        Activity issued = open(IntegralListActivity.class);
        waitFor("issued", () -> shows(issued, "查看发票"));
        press(issued, "查看发票");
        waitFor("detail", () -> server.count(HttpApi.LOAD_INTEGER_OPEN_INVOICE_DETAIL) == 1);
        // The preview starts only after the detail request answers, so the test waits until an
        // activity has been started.
        waitFor("preview", () -> shadowOf(issued).peekNextStartedActivity() != null);
        // The invoice image opens in the picture library's viewer, recognised by its package
        // prefix.
        assertTrue(nextStarted(issued).getComponent().getClassName().startsWith("com.luck.picture.lib"));
    }

    /**
     * A company title needs its name and tax id; a rejected request is made again on a form
     * prefilled with the last company title, and a pending one opens read-only.
     */
    @Test
    public void companyInvoiceIsCheckedRejectedAndRequestedAgain() {
        // Coin packs are sold to members only, so membership is granted before logging in.
        server.grantMembership(PHONE);
        login(PHONE);
        Activity vip = open(VipActivity.class);
        ready(vip);
        // The coin-pack button opens a popup; its buttons are pressed with pressInPopup, which
        // takes the last matching view in the window.
        tap(vip.findViewById(R.id.img_man_bi));
        waitFor("coin packs", () -> shows(vip, "1200漫币"));
        pressInPopup(vip, "提交");
        pressInPopup(vip, "确定");
        waitFor("order", () -> server.count(HttpApi.QUERY_MAN_BI_TAOCAN_BUY) == 1);
        // The order id is kept for marking it paid now and rejecting its invoice later.
        long order = server.lastOrderId(PHONE);
        assertTrue(server.markPaid(order));

        Activity records = open(IntegralListActivity.class);
        waitFor("records", () -> shows(records, "申请开票"));
        press(records, "申请开票");
        Activity form = open(InvoiceActivity.class, nextStarted(records));
        tap(form, "企业");
        // Switching to the company type queries the saved title again, hence the second title
        // request.
        waitFor("company title query", () -> server.count(HttpApi.LOAD_INTEGER_OPEN_INVOICE_TITLE) == 2);
        tap(form, "提交");
        // Company titles check the company name first, then the taxpayer number.
        assertEquals("请输入企业或事业单位名称", ShadowToast.getTextOfLatestToast());
        ((UITDEditView) form.findViewById(R.id.tv_title)).setText("某某文化传媒有限公司");
        tap(form, "提交");
        assertEquals("请输入纳税人识别号", ShadowToast.getTextOfLatestToast());
        ((UITDEditView) form.findViewById(R.id.tv_tax_id)).setText("91110000MA01ABCD1X");
        tap(form.findViewById(R.id.btn_submit));
        waitFor("submitted", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        Req sent = server.lastRequest(HttpApi.LOAD_INTEGER_OPEN_INVOICE);
        // A company title is sent as titleType "1", with the tax id under "identity".
        assertEquals("1", sent.str("titleType", null));
        assertEquals("91110000MA01ABCD1X", sent.str("identity", null));

        Activity pending = open(IntegralListActivity.class);
        waitFor("pending", () -> shows(pending, "开票中.."));
        press(pending, "开票中..");
        // A pending request opens the same form in view mode: the saved title loads and the submit
        // button stays hidden.
        Activity view = open(InvoiceActivity.class, nextStarted(pending));
        waitFor("detail", () -> shows(view, "某某文化传媒有限公司"));
        assertFalse(view.findViewById(R.id.btn_submit).isShown());

        // A reason rejects the request, which the records then offer to request again.
        assertTrue(server.review(order, "抬头有误"));
        Activity rejected = open(IntegralListActivity.class);
        waitFor("rejected", () -> shows(rejected, "已驳回，重新申请"));
        press(rejected, "已驳回，重新申请");
        Activity again = open(InvoiceActivity.class, nextStarted(rejected));
        tap(again, "企业");
        // The new company form is expected prefilled with the last company title, seen by its tax
        // id.
        waitFor("prefilled", () -> shows(again, "91110000MA01ABCD1X"));
    }
}
