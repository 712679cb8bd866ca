/*
 * Walks a producer through the wallet. The balance and an income entry load, and the withdraw
 * button only shows a notice. The bank card form is submitted with its fields filled one at a
 * time, so each missing field's toast is checked in turn. Only when all three fields are filled
 * does a save go out; the screen then finishes and the sent body is checked.
 */
package com.dorratec.mandrama.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.order.wallet.WalletListActivity;
import com.dorratec.mandrama.ui.order.wallet.bank.BankInfoActivity;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The producer's wallet and bank card, with the bank form's checks. */
public class WalletTest extends OrderHarness {

    @Test
    public void producerSeesTheWalletAndEditsTheBankCard() throws Exception {
        login(PRODUCER);
        Activity wallet = open(WalletListActivity.class, new Intent());
        waitFor("wallet", () -> shows(wallet, "5000.00") && shows(wallet, "品牌故事漫剧一支"));
        press(wallet, "提现");
        // Withdrawing here only shows a notice dialog, which is closed with 确定 before moving on.
        assertTrue(shows(wallet, "每月20日，平台会统一提现！"));
        press(wallet, "确定");
        press(wallet, "银行卡");
        Activity bank = follow(wallet);
        press(bank, "提交");
        assertEquals("请输入开户人姓名", ShadowToast.getTextOfLatestToast());
        ((AiWriteInputTextView) bank.findViewById(R.id.tv_name)).setText("林晓");
        press(bank, "提交");
        assertEquals("请输入开户行", ShadowToast.getTextOfLatestToast());
        ((AiWriteInputTextView) bank.findViewById(R.id.tv_deposit)).setText("招商银行深圳分行");
        press(bank, "提交");
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        // None of the three refused submits sent a POST to the bank update endpoint. Requests with
        // other methods there are allowed by this check.
        assertTrue(server.requests(HttpApi.LOAD_BANK_INFO_UPDATE).stream().noneMatch(r -> r.method().equals("POST")));
        ((AiWriteInputTextView) bank.findViewById(R.id.tv_card)).setText("6225880112345678");
        press(bank, "提交");
        // The screen finishing marks the save's return. The toast is read only after that.
        waitFor("saved", () -> bank.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject sent = server.lastRequest(HttpApi.LOAD_BANK_INFO_UPDATE).json().getAsJsonObject();
        // The account holder's name goes out in the field named bank, and the card in cardNumber.
        assertEquals("林晓", sent.get("bank").getAsString());
        assertEquals("6225880112345678", sent.get("cardNumber").getAsString());
    }
}
