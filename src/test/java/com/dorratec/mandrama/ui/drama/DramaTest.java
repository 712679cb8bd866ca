/*
 * Drives the drama screens in Robolectric against the harness's server. Each test logs in, starts
 * an activity and acts on views found by text or id. It then checks what the screen shows and the
 * parameters the server recorded for each HttpApi path. popup and popupName find the create sheet
 * by climbing up from its name label, so they only work while that sheet is showing. Server state
 * made in one step, such as membership or stored works, carries into the later steps of the same
 * test.
 */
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
import com.dorratec.mandrama.ui.main.MainActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.backend.Req;

/** The works of a domain, creating a work, its settings, deleting it. */
public class DramaTest extends DramaHarness {

    private DramaListActivity openList(String domain) {
        // The domain goes in as the param_bean string extra, the same extra the main screen's tile
        // is shown to send.
        DramaListActivity list = start(DramaListActivity.class, new Intent().putExtra("param_bean", domain));
        // Waits for at least one list request and for no text containing 正在, so callers act on a
        // settled list.
        waitFor("the list", () -> server.count(HttpApi.LOAD_DRAMA_LIST) > 0 && !shows(list, "正在"));
        return list;
    }

    /** The name field of the shown create popup. */
    private static EditText popupName(DramaListActivity list) {
        // The label's parent is taken to be the row that holds both the label and the ev_content
        // field, so a change in that nesting changes which field this returns.
        View field = (View) find(list.getWindow().getDecorView(), "作品名称").getParent();
        return field.findViewById(R.id.ev_content);
    }

    /** The shown create popup (the sheet around its name field). */
    private static View popup(DramaListActivity list) {
        // The sheet root is taken as four parents above the label; if the popup layout gains or
        // loses a level, this returns a different view.
        return (View) find(list.getWindow().getDecorView(), "作品名称").getParent().getParent().getParent().getParent();
    }

    /** Whether the popup's own models are in: the list behind it shows the same model names. */
    private static boolean popupModelsShown(DramaListActivity list) {
        // The && stops early, so popup(list) is only reached once the name label is shown; a
        // recycler_model child count above zero means the sheet's own model rows are laid out.
        return shows(list, "作品名称") && ((RecyclerView) popup(list).findViewById(R.id.recycler_model)).getChildCount() > 0;
    }

    @Test
    public void aNewWorkIsStoredListedAndItsEpisodesOpen() {
        login(PHONE);
        MainActivity main = start(MainActivity.class);
        tap(main, "确定"); // the user's pledge on first opening
        // The ly_aimj tile starts the list screen, and the test reuses the intent it sent rather
        // than building one.
        main.findViewById(R.id.ly_aimj).performClick();
        Intent tile = nextStarted(main);
        assertEquals("app_drama", tile.getStringExtra("param_bean"));
        DramaListActivity list = start(DramaListActivity.class, tile);
        waitFor("the empty list", () -> shows(list, "暂无内容，去创建新作品吧~"));
        list.findViewById(R.id.ly_create2).performClick();
        // Both the styles and the model rows must be in before choosing, because the request
        // checked below carries the style key and the default model.
        waitFor("styles and models", () -> shows(list, "国风古韵") && popupModelsShown(list));
        press(list, "日系动漫");
        popupName(list).setText("少年剑客");
        tap(list, "确定");
        waitFor("the work's episodes", () -> shadowOf(list).peekNextStartedActivity() != null);

        // The pressed 日系动漫 style goes out as the key riman, and with no model or watermark chosen
        // the request carries modelType 1 and watermark true.
        Req sent = server.lastRequest(HttpApi.LOAD_DRAMA_VIDEO_CREATE);
        assertEquals("少年剑客", sent.param("title"));
        assertEquals("riman", sent.param("style"));
        assertEquals("1", sent.param("modelType"));
        assertEquals("true", sent.param("watermark"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Intent next = nextStarted(list);
        assertEquals(DramaEpisodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("少年剑客", ((DramaBean) next.getSerializableExtra("param_bean")).getTitle());
        // The episode screen has been started, and the list still gains the new row with zero
        // episodes.
        waitFor("the new row", () -> shows(list, "少年剑客") && shows(list, "已创建0集"));
    }

    @Test
    public void anEmptyNameIsRefusedAndMemberChoicesNeedMembership() {
        login(PHONE);
        DramaListActivity list = openList("app_drama");
        list.findViewById(R.id.ly_create2).performClick();
        waitFor("models", () -> popupModelsShown(list));
        // Confirming with an empty name only shows a toast; the zero count proves no create
        // request was sent.
        tap(list, "确定");
        assertEquals("请输入作品名称", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.count(HttpApi.LOAD_DRAMA_VIDEO_CREATE));

        // Not a member: the member model and "no watermark" are not taken.
        chooseMemberModelAndNoWatermark(list);
        popupName(list).setText("会员之前");
        // Lets one second of posted main-looper work run before confirming.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(list, "确定");
        waitFor("the popup closed and the new row", () -> !shows(list, "作品名称") && shows(list, "会员之前"));
        // Without membership the member model and the no-watermark choice are dropped, so the
        // defaults 1 and true are still sent.
        assertEquals("1", server.lastRequest(HttpApi.LOAD_DRAMA_VIDEO_CREATE).param("modelType"));
        assertEquals("true", server.lastRequest(HttpApi.LOAD_DRAMA_VIDEO_CREATE).param("watermark"));

        // A member may take both.
        server.grantMembership(PHONE);
        // The account logs in again after the grant, so the next create runs under the updated
        // account.
        login(PHONE);
        // With a work now listed, the sheet is opened from ly_create instead of the ly_create2
        // used on the empty list.
        list.findViewById(R.id.ly_create).performClick();
        chooseMemberModelAndNoWatermark(list);
        popupName(list).setText("会员之后");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(list, "确定");
        // Two detail requests in all means both creates in this test have finished.
        waitFor("created", () -> server.count(HttpApi.LOAD_DRAMA_DETAIL) == 2);
        assertEquals("2", server.lastRequest(HttpApi.LOAD_DRAMA_VIDEO_CREATE).param("modelType"));
        assertEquals("false", server.lastRequest(HttpApi.LOAD_DRAMA_VIDEO_CREATE).param("watermark"));
    }

    /**
     * Clicks the member model by climbing from its label to the nearest ancestor with a click
     * listener, then opens the watermark choices and presses the vip option. Precondition: the
     * sheet is showing and some ancestor of the label is clickable.
     */
    private static void chooseMemberModelAndNoWatermark(DramaListActivity list) {
        View popup = popup(list);
        View member = find(popup, "漫剧高清模型");
        while (!member.hasOnClickListeners()) {
            member = (View) member.getParent();
        }
        member.performClick();
        popup.findViewById(R.id.ly_watermark).performClick();
        waitFor("watermark choices", () -> shows(list, "无（vip）"));
        press(list, "无（vip）");
    }

    @Test
    public void aForeignWorkTakesItsAreaAndLanguage() {
        login(PHONE);
        DramaListActivity list = openList("app_foreign");
        list.findViewById(R.id.ly_create2).performClick();
        waitFor("area and its languages", () -> shows(list, "北美") && shows(list, "英语") && popupModelsShown(list));
        // ly_area sits in the sheet, so it is looked up from the decor view rather than the
        // content view.
        list.getWindow().getDecorView().findViewById(R.id.ly_area).performClick();
        waitFor("areas", () -> shows(list, "日韩"));
        press(list, "日韩");
        waitFor("its languages", () -> shows(list, "日语"));
        popupName(list).setText("海外之旅");
        tap(list, "确定");
        waitFor("created", () -> server.count(HttpApi.LOAD_DRAMA_DETAIL) == 1);
        Req sent = server.lastRequest(HttpApi.LOAD_DRAMA_VIDEO_CREATE);
        assertEquals("日韩", sent.param("area"));
        assertEquals("日语", sent.param("language"));
        // After 日韩 is pressed, the last language request carried areaId 3, while the create
        // request sends area and language by name.
        assertEquals("3", server.lastRequest(HttpApi.LOAD_DRAMA_VIDEO_LANGUAGE).param("areaId"));
    }

    @Test
    public void theListShowsTheDomainsWorksPagedAndFilteredByModel() {
        login(PHONE);
        // Seeds 17 app_drama works (16 of model 1, then 高清作品 of model 2) and one work in another
        // domain that must never show. With a page size of 15, page 1 holds 高清作品 and 第16部 down to
        // 第3部; 第2部 and 旧作 need page 2.
        drama("app_drama", "旧作", 1);
        for (int i = 2; i <= 16; i++) {
            drama("app_drama", "第" + i + "部", 1);
        }
        drama("app_drama", "高清作品", 2);
        drama("app_zhenren", "真人作品", 1);
        DramaListActivity list = openList("app_drama");
        waitFor("the newest", () -> shows(list, "高清作品"));
        Req first = server.lastRequest(HttpApi.LOAD_DRAMA_LIST);
        assertEquals("1", first.param("pageNum"));
        assertEquals("15", first.param("pageSize"));
        // No model filter is sent until a model is pressed.
        assertNull(first.param("modelType"));
        assertEquals("app_drama", server.lastRequest(HttpApi.LOAD_DRAMA_VIDEO_MODEL).param("domain"));

        XRecyclerView rows = list.findViewById(R.id.xrv_list);
        // Scrolling to the last row, idling so it lays out, then reporting an idle scroll state by
        // hand makes the XRecyclerView ask for the next page.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        shadowOf(getMainLooper()).idle();
        rows.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitFor("page 2", () -> server.count(HttpApi.LOAD_DRAMA_LIST) == 2);
        assertEquals("2", server.lastRequest(HttpApi.LOAD_DRAMA_LIST).param("pageNum"));
        waitFor("the oldest", () -> {
            // The scroll is repeated on each poll because the second page's rows arrive after the
            // first scroll.
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            return shows(list, "旧作");
        });
        assertFalse(shows(list, "真人作品"));

        press(list, "漫剧高清模型");
        // Pressing the member model makes a third list request; the check waits until 第16部 is
        // gone, which shows the model-1 rows were replaced.
        waitFor("the member model's works", () -> server.count(HttpApi.LOAD_DRAMA_LIST) == 3 && !shows(list, "第16部"));
        assertEquals("2", server.lastRequest(HttpApi.LOAD_DRAMA_LIST).param("modelType"));
        assertTrue(shows(list, "高清作品"));
    }

    @Test
    public void settingsRenameAWorkKeepingItsQualityAndLanguageButNotTheStyle() {
        login(PHONE);
        // Creates the work through a direct server call, so the list holds one foreign work whose
        // 720p quality and 西班牙语 language can be checked later.
        com.google.gson.JsonObject d = new com.google.gson.JsonObject();
        d.addProperty("title", "少年剑客");
        d.addProperty("style", "riman");
        d.addProperty("aspectRatio", "16:9");
        d.addProperty("size", "720p");
        d.addProperty("watermark", true);
        d.addProperty("domain", "app_foreign");
        d.addProperty("modelType", 1);
        d.addProperty("area", "北美");
        d.addProperty("language", "西班牙语");
        call("POST", HttpApi.LOAD_DRAMA_VIDEO_CREATE, d);
        DramaListActivity list = openList("app_foreign");
        waitFor("the row", () -> shows(list, "少年剑客"));
        // findViewById returns the first ly_opera, and with one row that is this work's menu.
        list.findViewById(R.id.ly_opera).performClick();
        waitFor("the menu", () -> shows(list, "作品设置"));
        press(list, "作品设置");
        Intent intent = nextStarted(list);
        // The settings intent carries the domain under type.
        assertEquals("app_foreign", intent.getStringExtra("type"));
        DramaInfoActivity info = start(DramaInfoActivity.class, intent);
        // A language request count of 1 shows the screen asked for the saved area's languages;
        // waitForAnswers lets that reply land before the language text is read.
        waitFor("the settings", () -> shows(info, "少年剑客") && shows(info, "日系动漫") && shows(info, "16:9")
                && server.count(HttpApi.LOAD_DRAMA_VIDEO_LANGUAGE) == 1);
        waitForAnswers("the area's languages");
        assertEquals("720p", text(info, R.id.tv_quality));
        assertEquals("西班牙语", text(info, R.id.tv_language));

        // Pressing another style only brings up a refusal dialog, and the style read back after
        // saving is still riman.
        press(info, "欧美漫画");
        assertTrue(shows(info, "暂不支持更换作品风格！！"));
        tapLast(info, "确定");
        View field = (View) find(info.getWindow().getDecorView(), "作品名称").getParent();
        ((EditText) field.findViewById(R.id.ev_content)).setText("少年剑客传");
        tap(info.findViewById(R.id.ly_size));
        press(info, "9:16");
        tap(info.findViewById(R.id.btn_submit));
        // The screen finishing is taken as the signal that saving is done.
        waitFor("saved", info::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Reads the work back from the server: title and ratio changed, while style, size and
        // language are kept.
        DramaBean saved = drama(intent);
        assertEquals("少年剑客传", saved.getTitle());
        assertEquals("9:16", saved.getConfig().getAspectRatio());
        assertEquals("riman", saved.getConfig().getStyle());
        assertEquals("720p", saved.getConfig().getSize());
        assertEquals("西班牙语", saved.getConfig().getLanguage());

        // a failed language list is asked again for the saved area; another area starts at its first language
        server.holdLanguages(1);
        DramaInfoActivity again = start(DramaInfoActivity.class, intent);
        waitFor("the failed languages", () -> shows(again, "语言列表获取失败，请重试"));
        tapLast(again, "确定");
        // Three requests in all: the first screen's, the failed one and the retry after
        // confirming.
        waitFor("the languages asked again", () -> server.count(HttpApi.LOAD_DRAMA_VIDEO_LANGUAGE) == 3);
        // The retry asks with areaId 1 and keeps the saved language.
        assertEquals("1", server.lastRequest(HttpApi.LOAD_DRAMA_VIDEO_LANGUAGE).param("areaId"));
        waitForAnswers("the area's languages");
        assertEquals("西班牙语", text(again, R.id.tv_language));
        // Choosing another area resets the language to that area's first, here 日语.
        tap(again.findViewById(R.id.ly_are));
        press(again, "日韩");
        waitFor("its first language", () -> text(again, R.id.tv_language).equals("日语"));
    }

    /**
     * Fetches the stored work by the id in the intent's param_bean and parses the detail reply
     * into a DramaBean with Gson.
     */
    private DramaBean drama(Intent intent) {
        com.google.gson.JsonObject q = new com.google.gson.JsonObject();
        q.addProperty("id", ((DramaBean) intent.getSerializableExtra("param_bean")).getId());
        return new com.google.gson.Gson().fromJson(call("POST", HttpApi.LOAD_DRAMA_DETAIL, q), DramaBean.class);
    }

    @Test
    public void worksAreDeletedFromTheirMenuOrByALongPress() {
        login(PHONE);
        drama("app_drama", "第一部", 1);
        drama("app_drama", "第二部", 1);
        DramaListActivity list = openList("app_drama");
        waitFor("the rows", () -> shows(list, "第一部") && shows(list, "第二部"));
        // The first row's menu deletes 第二部, so the newer work is listed first.
        list.findViewById(R.id.ly_opera).performClick();
        waitFor("the menu", () -> shows(list, "作品删除"));
        press(list, "作品删除");
        assertTrue(shows(list, "删除作品后，作品下的角色场景分镜都会删除，确认吗?"));
        tapLast(list, "确定");
        waitFor("deleted", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(shows(list, "第二部"));

        // A long press asks with a different confirmation text than the menu does.
        longPressRow(list, "第一部");
        assertTrue(shows(list, "确定删除该作品吗？"));
        tapLast(list, "确定");
        waitFor("the empty list", () -> shows(list, "暂无内容，去创建新作品吧~"));
        // Each of the two deletion paths sent exactly one delete request.
        assertEquals(2, server.count(HttpApi.LOAD_DRAMA_DELETE));
    }
}
