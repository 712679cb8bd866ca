/*
 * Covers the producer pages from both sides. A buyer switches the order hall to its second tab and
 * opens a producer's profile; contacting that producer must fetch a contact URL once and start a
 * web page. The producer opens their own home page with param_edit set. There they publish a work,
 * edit the profile, and edit and delete another work. The work form is a popup held in a private
 * field of ProducerDetailActivity, read by reflection so that its views can be filled. Validation
 * is checked through the latest toast, and results through the last request the server recorded.
 */
package com.dorratec.mandrama.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.order.producer.detail.ProducerDetailActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.widgets.UITDEditView;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;
import com.google.gson.JsonObject;

/** The producers, the producer's own home page. */
public class ProducerTest extends OrderHarness {

    @Test
    public void buyerBrowsesProducersAndContactsOne() throws Exception {
        login(BUYER);
        Activity hall = open(OrderMainActivity.class, new Intent());
        TabLayout tabs = hall.findViewById(com.dorratec.mandrama.R.id.tab_title);
        // Selecting tab 1 switches the hall from its default list to the producer list the next
        // wait looks for.
        tabs.getTabAt(1).select();
        waitFor("producers", () -> shows(hall, "漫剧制作师小林"));
        press(hall, "漫剧制作师小林");
        Intent next = nextStarted(hall);
        assertEquals(ProducerDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = open(ProducerDetailActivity.class, next);
        waitFor("profile", () -> shows(detail, "五年动画分镜经验"));
        assertTrue(shows(detail, "仙门少女的逆袭"));
        assertFalse(shows(detail, "失败")); // an approved work
        tap(detail, "联系制作师");
        // The condition counts the contact URL requests and also captures the started intent into
        // web. The wait passes only once exactly one request was made and the titled page with a
        // worker= URL has started.
        waitFor("contact url", () -> server.count(HttpApi.LOAD_INQUIRY_PRODUCER_URL) == 1 && nextStartedIs(detail));
    }

    /**
     * Written by nextStartedIs on each poll; holds the last intent it saw, possibly null.
     */
    private Intent web;

    /**
     * Polled by waitFor. It returns false until an intent titled 联系制作师 with worker= in its URL has
     * been started, so a null intent just means trying again.
     */
    private boolean nextStartedIs(Activity detail) {
        web = nextStarted(detail);
        return web != null && "联系制作师".equals(web.getStringExtra("system_webview_load_title"))
                && web.getStringExtra("system_webview_load_url").contains("worker=");
    }

    @Test
    public void producerPublishesAWorkWithOwnVideo() throws Exception {
        login(PRODUCER);
        Intent i = new Intent();
        // param_edit set to true opens the page as the producer's own home, which the test needs
        // for the add icon and the per-work edit icons.
        i.putExtra("param_edit", true);
        ProducerDetailActivity home = open(ProducerDetailActivity.class, i);
        waitFor("works", () -> shows(home, "都市霸总的秘密"));
        tap(home.findViewById(R.id.img_work_add));
        waitFor("add form", () -> shows(home, "新增作品"));
        // The popup is read from the private field so its own views can be searched. Renaming that
        // field breaks this test.
        java.lang.reflect.Field f = ProducerDetailActivity.class.getDeclaredField("orderVideoEditBottomPopup");
        f.setAccessible(true);
        android.view.View form = (android.view.View) f.get(home);
        // Confirming the empty form must stop at the first check, the missing video.
        press(form, "确定");
        assertEquals("请上传作品", ShadowToast.getTextOfLatestToast());
        // Hands a picker result to the activity under request 188, as if the user had chosen the
        // video.
        pick(home, SameOrderTest.video());
        ((UITDEditView) form.findViewById(R.id.tv_work_title)).setText("末日机甲少女");
        press(form, "确定");
        // With the video and title set, the next check reached is the price.
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
        ((UITDEditView) form.findViewById(R.id.tv_price)).setText("999");
        ((AiWriteInputTextView) form.findViewById(R.id.tv_remark)).setText("科幻题材");
        ((AiWriteInputTextView) form.findViewById(R.id.tv_notice)).setText("需提供剧本");
        tap(form.findViewById(R.id.tv_confirm));
        // The upload endpoint must be hit exactly once, with success shown as a toast. The sent
        // video field must contain /oss/ rather than a local file path.
        waitFor("published", () -> server.count(HttpApi.LOAD_PRODUCER_WORK_UPLOAD) == 1
                && "信息提交成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject sent = server.lastRequest(HttpApi.LOAD_PRODUCER_WORK_UPLOAD).json().getAsJsonObject();
        assertEquals("末日机甲少女", sent.get("title").getAsString());
        assertTrue(sent.get("video").getAsString().contains("/oss/"));
        waitFor("listed", () -> shows(home, "末日机甲少女"));
    }

    @Test
    public void producerEditsAndDeletesAWork() throws Exception {
        login(PRODUCER);
        Intent i = new Intent();
        i.putExtra("param_edit", true);
        ProducerDetailActivity home = open(ProducerDetailActivity.class, i);
        waitFor("works", () -> shows(home, "都市霸总的秘密"));
        tap(home, "修改信息");
        Activity profile = follow(home);
        ((UITDEditView) profile.findViewById(R.id.tv_name)).setText("");
        tap(profile, "提交");
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        tap(editIcon(home, "都市霸总的秘密"));
        java.lang.reflect.Field f = ProducerDetailActivity.class.getDeclaredField("orderVideoEditBottomPopup");
        f.setAccessible(true);
        android.view.View form = (android.view.View) f.get(home);
        // The edit form fills in the work's details asynchronously. Waiting for price 600 keeps
        // the later setText from being overwritten by that load.
        waitFor("work detail", () -> "600".equals(((UITDEditView) form.findViewById(R.id.tv_price)).getText()));
        ((UITDEditView) form.findViewById(R.id.tv_price)).setText("680");
        tap(form.findViewById(R.id.ly_video)); // a new video in place of the one shown
        pick(home, SameOrderTest.video());
        tap(form.findViewById(R.id.tv_confirm));
        waitFor("updated", () -> server.count(HttpApi.LOAD_PRODUCER_WORK_UPDATE) == 1
                && "信息提交成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject sent = server.lastRequest(HttpApi.LOAD_PRODUCER_WORK_UPDATE).json().getAsJsonObject();
        // 210002 is the id the server's data gives the work 都市霸总的秘密. The update must target that
        // id and send the new price as the string quote.
        assertEquals(210002, sent.get("id").getAsLong());
        assertEquals("680", sent.get("quote").getAsString());
        assertTrue(sent.get("video").getAsString().contains("/oss/"));

        // The count of 2 covers the list load when the page opened plus one reload after the
        // update.
        waitFor("list reloaded", () -> server.count(HttpApi.LOAD_PRODUCER_WORK_LIST) == 2 && shows(home, "都市霸总的秘密"));
        tap(editIcon(home, "都市霸总的秘密"));
        // The field is read again after reopening rather than reusing form.
        android.view.View form2 = (android.view.View) f.get(home);
        press(form2, "删除");
        assertTrue(shows(home, "确认删除该作品吗？"));
        android.view.View dialog = find(home.getWindow().getDecorView(), "确认删除该作品吗？");
        // Climbs from the message text to the first ancestor that also holds 取消, the dialog's
        // root. This makes sure 确定 is pressed inside the dialog and not in the form behind it.
        while (find(dialog, "取消") == null) {
            dialog = (android.view.View) dialog.getParent();
        }
        press(dialog, "确定");
        waitFor("deleted", () -> server.count(HttpApi.LOAD_PRODUCER_WORK_DELETE) == 1
                && "作品删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Deleting removes the tile, so the title must disappear from the page.
        waitFor("gone", () -> !shows(home, "都市霸总的秘密"));
    }

    /** The edit icon of the work's tile on the own home page. */
    private static android.view.View editIcon(android.app.Activity home, String title) {
        android.view.View v = find(home.getWindow().getDecorView(), title);
        // Walks up from the title text until an ancestor contains an img_edit view, the tile
        // holding that title. Starting from the title ties the icon to that work rather than to
        // the first img_edit on the page.
        while (v.findViewById(R.id.img_edit) == null) {
            v = (android.view.View) v.getParent();
        }
        return v.findViewById(R.id.img_edit);
    }
}
