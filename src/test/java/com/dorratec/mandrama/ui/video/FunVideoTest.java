/*
 * Drives the template-video screens under Robolectric against the inherited `server`, waiting with
 * waitFor wherever a screen fills from a request. One test filters the template list by category
 * and then by name, checks the filter values each list request sent, and opens a template's
 * creation screen with that template's bean. The other grants 30 coins and checks that submitting
 * with no image is refused. It then picks a generated photo through VideoHarness.pick, submits,
 * and checks the upload and the coin balance. Last it follows the record list from running to
 * finished, playback and download.
 */
package com.dorratec.mandrama.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.common.video.VideoDetailActivity;
import com.dorratec.mandrama.ui.funvideo.create.FunVideoCreateActivity;
import com.dorratec.mandrama.ui.funvideo.home.FunVideoActivity;
import com.dorratec.mandrama.ui.funvideo.record.FunVideoRecordListActivity;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Browse templates, make a template video, its records. */
public class FunVideoTest extends VideoHarness {

    /**
     * One account serves both tests; the second grants it coins before logging in.
     */
    private static final String PHONE = "13900010002";

    @Test
    public void templatesAreBrowsedByCategoryAndNameAndOpened() {
        login(PHONE);
        FunVideoActivity home = start(FunVideoActivity.class);
        // The list fills only after the load request answers, so the test waits for a known
        // template before reading the screen.
        waitFor("the templates", () -> shows(home, "新春全家福"));
        assertTrue(shows(home, "古风换装") && shows(home, "魔性舞蹈"));

        // The category tab reloads the list; the test waits for a template outside the category to
        // go, because the dance template was already shown and waiting for it would pass at once.
        press(home.findViewById(R.id.recycler_type), "舞蹈");
        waitFor("the dance templates", () -> !shows(home, "古风换装"));
        assertTrue(shows(home, "魔性舞蹈"));
        // The request carries the category's key, "dance", not the tab's label.
        assertEquals("dance", server.lastRequest(HttpApi.LOAD_FUN_VIDEO_LIST).param("category"));

        press(home.findViewById(R.id.recycler_type), "全部");
        // Going back to all categories first means the name search below starts from the full
        // list.
        waitFor("all templates again", () -> shows(home, "古风换装"));
        ((EditText) home.findViewById(R.id.ev_search)).setText("新春");
        press(home, "搜索");
        // As with the category, the test waits for a non-matching template to disappear.
        waitFor("the search result", () -> !shows(home, "魔性舞蹈"));
        assertEquals("新春", server.lastRequest(HttpApi.LOAD_FUN_VIDEO_LIST).param("name"));

        press(home, "新春全家福");
        Intent create = nextStarted(home);
        assertEquals(FunVideoCreateActivity.class.getName(), create.getComponent().getClassName());
        // The creation screen gets the tapped template as a serialized FunVideoBean under
        // "param_bean"; 53 is that template's id on the server.
        assertEquals(53, ((com.dorratec.mandrama.bean.FunVideoBean) create.getSerializableExtra("param_bean")).getId());
    }

    @Test
    public void aTemplateVideoIsMadeFromThePickedPhotoAndPlayedFromTheRecords() throws Exception {
        // 30 coins equal the price the create screen shows, so one video leaves a balance of 0, as
        // asserted below.
        server.grantCoins(PHONE, 30);
        login(PHONE);
        FunVideoActivity home = start(FunVideoActivity.class);
        waitFor("the templates", () -> shows(home, "古风换装"));
        press(home, "古风换装");
        FunVideoCreateActivity create = open(FunVideoCreateActivity.class, nextStarted(home));
        // The title carries the template's length, 5 seconds here.
        assertTrue(shows(create, "古风换装（5秒）"));
        assertTrue(shows(create, "30"));

        press(create, "提交");
        // Submitting with no reference image is refused by a toast.
        assertEquals("请上传参考图至少1张", ShadowToast.getTextOfLatestToast());

        ((RecyclerView) create.findViewById(R.id.rv_common_nine_image)).getChildAt(0).performClick();
        // Tapping the first grid cell opened the picker; pick hands back a generated 64x64 PNG as
        // its result.
        pick(create, image("me.png"));
        press(create, "提交");
        waitFor("the video created", () -> "创建成功".equals(ShadowToast.getTextOfLatestToast()));
        // The create request's JSON holds the template id, 51 for this template, and the URL the
        // upload returned.
        JsonObject sent = server.lastRequest(HttpApi.LOAD_FUN_VIDEO_CREATE).json().getAsJsonObject();
        assertEquals(51, sent.get("id").getAsLong());
        assertTrue(sent.getAsJsonArray("imgs").get(0).getAsString().contains("/upload/"));
        assertEquals(0, server.user(PHONE).getCoins());

        Intent next = nextStarted(create);
        assertEquals(FunVideoRecordListActivity.class.getName(), next.getComponent().getClassName());
        FunVideoRecordListActivity records = open(FunVideoRecordListActivity.class, next);
        // The new record first shows as still running, with no download button yet.
        waitFor("the running video", () -> records.findViewById(R.id.ly_creating) != null
                && records.findViewById(R.id.ly_creating).isShown());
        assertFalse(shows(records, "下载"));
        ((XRecyclerView) records.findViewById(R.id.xrv_list)).refresh();
        // After the list is refreshed, the finished state is expected, shown by the download
        // button.
        waitFor("the finished video", () -> shows(records, "下载"));
        tap(records.findViewById(R.id.ly_create_success));
        Intent play = nextStarted(records);
        assertEquals(VideoDetailActivity.class.getName(), play.getComponent().getClassName());
        // The player gets the video's URL as a string extra, checked only by its .mp4 ending.
        assertTrue(play.getStringExtra("param_bean").endsWith(".mp4"));
        press(records, "下载");
        // String.valueOf turns a missing toast into "null", so startsWith cannot throw while no
        // toast has been shown.
        waitFor("the download", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("下载完成"));
    }
}
