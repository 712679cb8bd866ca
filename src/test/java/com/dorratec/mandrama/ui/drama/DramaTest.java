package com.dorratec.mandrama.ui.drama;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.bean.DramaBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.drama.episode.DramaEpisodeActivity;
import com.dorratec.mandrama.ui.drama.info.DramaInfoActivity;
import com.dorratec.mandrama.ui.drama.list.DramaListActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.backend.Req;

/** J14 the works of a domain, J15 creating a work, J16 its settings, J17 deleting it. */
public class DramaTest extends DramaHarness {

    private DramaListActivity openList(String domain) {
        DramaListActivity list = start(DramaListActivity.class, new Intent().putExtra("param_bean", domain));
        waitFor("the list", () -> server.count(HttpApi.LOAD_DRAMA_LIST) > 0 && !shows(list, "正在"));
        return list;
    }

    /** The name field of the shown create popup. */
    private static EditText popupName(DramaListActivity list) {
        View field = (View) find(list.getWindow().getDecorView(), "作品名称").getParent();
        return field.findViewById(R.id.ev_content);
    }

    @Test
    public void aNewWorkIsStoredListedAndItsEpisodesOpen() {
        login(PHONE);
        DramaListActivity list = openList("app_drama");
        assertTrue(shows(list, "暂无内容，去创建新作品吧~"));
        list.findViewById(R.id.ly_create2).performClick();
        waitFor("styles and models", () -> shows(list, "国风古韵") && shows(list, "漫剧标准模型"));
        tapRow(list, "日系动漫");
        popupName(list).setText("少年剑客");
        tap(list, "确定");
        waitFor("the work's episodes", () -> shadowOf(list).peekNextStartedActivity() != null);

        Req sent = server.lastRequest(HttpApi.LOAD_DRAMA_VIDEO_CREATE);
        assertEquals("少年剑客", sent.param("title"));
        assertEquals("riman", sent.param("style"));
        assertEquals("1", sent.param("modelType"));
        assertEquals("true", sent.param("watermark"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Intent next = nextStarted(list);
        assertEquals(DramaEpisodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("少年剑客", ((DramaBean) next.getSerializableExtra("param_bean")).getTitle());
        waitFor("the new row", () -> shows(list, "少年剑客") && shows(list, "已创建0集"));
    }

    @Test
    public void createChecksTheNameAndKeepsMemberChoicesForMembers() {
        login(PHONE);
        DramaListActivity list = openList("app_drama");
        list.findViewById(R.id.ly_create2).performClick();
        waitFor("models", () -> shows(list, "漫剧高清模型"));
        tap(list, "确定");
        assertEquals("请输入作品名称", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.count(HttpApi.LOAD_DRAMA_VIDEO_CREATE));

        // Not a member: the member model and "no watermark" are not taken.
        tapRow(list, "漫剧高清模型");
        list.getWindow().getDecorView().findViewById(R.id.ly_watermark).performClick();
        waitFor("watermark choices", () -> shows(list, "无"));
        tapRow(list, "无");
        popupName(list).setText("会员之前");
        tap(list, "确定");
        waitFor("created", () -> server.count(HttpApi.LOAD_DRAMA_DETAIL) == 1);
        assertEquals("1", server.lastRequest(HttpApi.LOAD_DRAMA_VIDEO_CREATE).param("modelType"));
        assertEquals("true", server.lastRequest(HttpApi.LOAD_DRAMA_VIDEO_CREATE).param("watermark"));
    }

    @Test
    public void aForeignWorkTakesItsAreaAndLanguage() {
        login(PHONE);
        DramaListActivity list = openList("app_foreign");
        list.findViewById(R.id.ly_create2).performClick();
        waitFor("area and its languages", () -> shows(list, "北美") && shows(list, "英语"));
        list.getWindow().getDecorView().findViewById(R.id.ly_area).performClick();
        waitFor("areas", () -> shows(list, "日韩"));
        tapRow(list, "日韩");
        waitFor("its languages", () -> shows(list, "日语"));
        popupName(list).setText("海外之旅");
        tap(list, "确定");
        waitFor("created", () -> server.count(HttpApi.LOAD_DRAMA_DETAIL) == 1);
        Req sent = server.lastRequest(HttpApi.LOAD_DRAMA_VIDEO_CREATE);
        assertEquals("日韩", sent.param("area"));
        assertEquals("日语", sent.param("language"));
        assertEquals("3", server.lastRequest(HttpApi.LOAD_DRAMA_VIDEO_LANGUAGE).param("areaId"));
    }
}
