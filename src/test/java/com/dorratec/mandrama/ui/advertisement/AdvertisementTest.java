/*
 * Tests the AI advertisement screens against the BackendStandIn server: the create screen, the
 * list, the script editor, the subject editor and the inspiration result screen. Ads are prepared
 * through Harness.call with the JSON the screens send. Each screen is then opened with the ad id
 * in its param_bean extra and driven by taps on shown text. Popups are reached by walking the
 * window's shown views in order and taking the last match as the topmost. The qualifier gives a
 * tall screen, so more list rows are laid out at once.
 */
package com.dorratec.mandrama.ui.advertisement;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorratec.mandrama.Harness;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.app.EManDramaApp;
import com.dorratec.mandrama.bean.AiWriteFunctionContentBean;
import com.dorratec.mandrama.bean.AiWritEventBusBean;
import com.dorratec.mandrama.bean.TextFile;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.advertisement.content.AdvertisementContentActivity;
import com.dorratec.mandrama.ui.advertisement.create.AdvertisementCreateActivity;
import com.dorratec.mandrama.ui.advertisement.detail.AdvertisementDetailActivity;
import com.dorratec.mandrama.ui.advertisement.list.AdvertisementListActivity;
import com.dorratec.mandrama.ui.advertisement.result.AdvertisementResultActivity;
import com.dorratec.mandrama.ui.common.filechoose.FileChooseActivity;
import com.dorratec.mandrama.ui.common.video.VideoDetailActivity;
import com.dorratec.mandrama.ui.write.WriteBaseActivity;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.utils.DoubleUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** AI ad videos: created from a script, listed, re-analysed, subjects and the video made. */
@Config(qualifiers = "w400dp-h2400dp")
public class AdvertisementTest extends Harness {

    /**
     * One phone for every test; Harness starts a new server before each test, so accounts and ads
     * do not carry over between tests.
     */
    private static final String PHONE = "13800138012";
    /** A speaker, a quoted product and a scene: the analysis derives these three subjects. */
    private static final String SCRIPT = "场景：咖啡店\n小美：这杯「晨光咖啡」真香！";

    /**
     * An id of -1 adds no extra, for screens opened without an ad; the id goes in as a long, so
     * 404L below is an ad id the server does not know.
     */
    private <T extends Activity> T open(Class<T> cls, long id) {
        Intent intent = new Intent(EManDramaApp.getContext(), cls);
        if (id != -1) {
            intent.putExtra("param_bean", id);
        }
        return open(cls, intent);
    }

    /** An ad created from the script as the create screen sends it, its analysis read until done. */
    private long ad(String script) {
        JsonObject j = new JsonObject();
        j.addProperty("text", script);
        j.addProperty("duration", "6");
        // The duration is sent as the string "6", which the list later shows as "6秒" and an
        // unchanged script update sends again.
        long id = call("POST", HttpApi.LOAD_ADVERTISEMENT_CREATE, j).getAsLong();
        // The detail is read twice, the same pattern used after ordering a video, so the analysis
        // is finished before the id is handed back.
        detail(id);
        detail(id);
        return id;
    }

    private JsonObject detail(long id) {
        return call("GET", HttpApi.LOAD_ADVERTISEMENT_DETAIL + "?id=" + id, null).getAsJsonObject();
    }

    private JsonObject subject(long id, String name) {
        // Each lookup is a fresh detail read, so it reflects the server's current subjects; the
        // result is null when no subject has exactly that name.
        for (JsonElement s : detail(id).getAsJsonArray("subjects")) {
            if (s.getAsJsonObject().get("name").getAsString().equals(name)) {
                return s.getAsJsonObject();
            }
        }
        return null;
    }

    private static void waitToast(String text) {
        // Only the latest toast is compared; the extra frame lets lists redraw the change the
        // toast reports.
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        frame();
    }

    private static void tapIn(Activity a, String text, int id) {
        // The row is found by its text and the button inside it by id, so the tap reaches the
        // right row when every row has the same buttons.
        tap(row(a, text).findViewById(id));
        frame();
    }

    /** Taps the view with exactly that text in the topmost popup showing it. */
    private static void tapTop(Activity a, String text) {
        List<View> all = new ArrayList<>();
        // Views are collected in window order, so the last match belongs to the popup added last;
        // performClick here skips the size check that Harness.tap makes.
        collect(a.getWindow().getDecorView(), v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text), all);
        assertTrue("no view shows " + text, !all.isEmpty());
        all.get(all.size() - 1).performClick();
        frame();
    }

    /** Types into the shown input field of the topmost popup whose title is that text. */
    private static void type(Activity a, String title, String text) {
        List<View> all = new ArrayList<>();
        // Inputs are matched by title rather than shown text, which is how the name field is told
        // from the description field in the same popup.
        collect(a.getWindow().getDecorView(), v -> v instanceof AiWriteInputTextView && title.equals(((AiWriteInputTextView) v).getTitle()), all);
        assertTrue("no input " + title, !all.isEmpty());
        ((AiWriteInputTextView) all.get(all.size() - 1)).setText(text);
    }

    private static void collect(View v, java.util.function.Predicate<View> p, List<View> out) {
        // A hidden view ends the walk for its whole subtree, so closed popups and collapsed
        // sections never match.
        if (!v.isShown()) {
            return;
        }
        if (p.test(v)) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), p, out);
            }
        }
    }

    @Test
    public void createRefusesAnEmptyScriptAndSubmitsTheImportedOrWrittenOne() throws Exception {
        login(PHONE);
        // Opened with no ad id, as for a new ad.
        AdvertisementCreateActivity a = open(AdvertisementCreateActivity.class, -1);
        EditText editor = a.findViewById(R.id.ev_content);
        // 15s is the duration preselected on the create screen; the final submit sends it as "15".
        assertTrue(shows(a, "15s"));
        tap(a, "提交");
        waitToast("请输入剧本");
        // The empty script is refused before any create request is sent.
        assertEquals(0, server.count(HttpApi.LOAD_ADVERTISEMENT_CREATE));

        // "输入灵感" opens the writing tool for ad inspirations; its text comes back by the event bus.
        // "上传剧本" imports a text file chosen in the file list (which refuses files over 6 MB).
        tap(a, "上传剧本");
        assertEquals(FileChooseActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        tap(a, "输入灵感");
        Intent write = nextStarted(a);
        assertEquals(WriteBaseActivity.class.getName(), write.getComponent().getClassName());
        assertEquals("adver_inspiration", ((AiWriteFunctionContentBean) write.getSerializableExtra("param_bean")).getType());
        // Posted sticky, so the create screen's subscriber receives the text; one frame lets the
        // editor show it.
        EventBus.getDefault().postSticky(new AiWritEventBusBean("小美：灵感写的广告。"));
        frame();
        assertEquals("小美：灵感写的广告。", editor.getText().toString());

        // A text file chosen in the file list fills the editor.
        File f = new File(a.getCacheDir(), "广告剧本.txt");
        Files.write(f.toPath(), SCRIPT.getBytes(StandardCharsets.UTF_8));
        // The screen reads the file's contents after this event, off the test's thread of control,
        // so the wait polls until the editor holds the script.
        EventBus.getDefault().postSticky(new TextFile(f.getName(), f.length(), f.getPath(), 0, Uri.fromFile(f)));
        waitFor("the file's text", () -> SCRIPT.equals(editor.getText().toString()));
        // The counter shows the script's character count against a 10000 limit.
        assertTrue(shows(a, SCRIPT.length() + "/10000"));

        tap(a, "提交");
        waitToast("提交成功");
        assertEquals(AdvertisementListActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        // The server keeps the last request per path, so its parameters can be checked after the
        // screen has moved on to the list.
        assertEquals(SCRIPT, server.lastRequest(HttpApi.LOAD_ADVERTISEMENT_CREATE).param("text"));
        assertEquals("15", server.lastRequest(HttpApi.LOAD_ADVERTISEMENT_CREATE).param("duration"));
    }

    @Test
    public void listShowsEachAdsStatePlaysDownloadsAndDeletes() {
        login(PHONE);
        // Coins are granted first because ordering the video below spends them.
        server.grantCoins(PHONE, 1000);
        long made = ad(SCRIPT);
        for (String name : new String[]{"小美", "晨光咖啡", "咖啡店"}) {
            JsonObject img = new JsonObject();
            // Each of the three analysed subjects gets an image served by the test server, so the
            // video order passes the image check.
            img.addProperty("id", subject(made, name).get("id").getAsLong());
            img.addProperty("image", server.url() + "/files/tone.png");
            call("POST", HttpApi.LOAD_ADVERTISEMENT_MAIN_BODY_CREATE_UPDATE, img);
        }
        JsonObject ratio = new JsonObject();
        ratio.addProperty("id", made);
        ratio.addProperty("ratio", "9:16");
        call("POST", HttpApi.LOAD_ADVERTISEMENT_UPDATE, ratio);
        // The video is ordered with the id as a query parameter and no body; the detail reads
        // after it find the video URL.
        call("POST", HttpApi.LOAD_ADVERTISEMENT_VIDEO_CREATE + "?id=" + made, null);
        detail(made);
        String video = detail(made).get("video").getAsString();
        // A text with no person or product yields a failed analysis, giving the list a second row
        // in the failed state.
        long failed = ad("这是一段没有人物和产品的文字");

        AdvertisementListActivity a = open(AdvertisementListActivity.class, -1);
        // The failed ad's row shows the start of its script, which find matches by contains.
        waitFor("the ads", () -> shows(a, "晨光咖啡广告") && shows(a, "这是一段没有人物和产品的"));
        assertTrue(shows(a, "6秒"));

        // The failed analysis shows its reason behind a link.
        tapIn(a, "这是一段没有人物和产品的", R.id.tv_error);
        assertTrue(shows(a, "脚本解析失败：未识别到广告主体"));
        tapTop(a, "确定");

        // ly_create_success is the finished-video area; it opens VideoDetailActivity with the
        // video URL as a string extra.
        tapIn(a, "晨光咖啡广告", R.id.ly_create_success);
        Intent play = nextStarted(a);
        assertEquals(VideoDetailActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(video, play.getStringExtra("param_bean"));
        tapIn(a, "晨光咖啡广告", R.id.tv_down);
        // String.valueOf turns a missing toast into "null", so startsWith never throws while
        // waiting.
        waitFor("the download", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("下载完成"));
        // The saved path is the toast text after its fixed prefix; a non-empty file there shows
        // the bytes were written.
        assertTrue(new File(ShadowToast.getTextOfLatestToast().substring("下载完成，已保存到：".length())).length() > 0);

        // Tapping the row itself, not one of its buttons, opens the script editor with the ad id
        // as a long extra.
        row(a, "晨光咖啡广告").performClick();
        Intent script = nextStarted(a);
        assertEquals(AdvertisementContentActivity.class.getName(), script.getComponent().getClassName());
        assertEquals(made, script.getLongExtra("param_bean", -1));
        tapIn(a, "晨光咖啡广告", R.id.tv_create);
        assertEquals(AdvertisementDetailActivity.class.getName(), nextStarted(a).getComponent().getClassName());

        // Deleting asks for a confirm; the row goes only after the server answers and the list
        // redraws, so each poll runs a frame.
        tapIn(a, "这是一段没有人物和产品的", R.id.tv_delete);
        assertTrue(shows(a, "确定删除该作品吗？"));
        tapTop(a, "确定");
        waitFor("the row gone", () -> {
            frame();
            return !shows(a, "这是一段没有人物和产品的");
        });
        // The deleted id is the failed ad's, and the finished ad's row stays.
        assertEquals(String.valueOf(failed), server.lastRequest(HttpApi.LOAD_ADVERTISEMENT_DELETE).param("id"));
        assertTrue(shows(a, "晨光咖啡广告"));
    }

    @Test
    public void scriptIsEditedAndReanalysedOnlyAfterTheConfirm() {
        login(PHONE);
        long id = ad(SCRIPT);
        AdvertisementContentActivity a = open(AdvertisementContentActivity.class, id);
        AiWriteInputTextView content = a.findViewById(R.id.tv_content);
        // The script arrives from the detail request; until 编辑 is tapped no 提交 button is shown.
        waitFor("the script", () -> SCRIPT.equals(content.getText()));
        assertFalse(shows(a, "提交"));

        // Edit mode is announced by a popup that is closed before the text is changed.
        tap(a, "编辑");
        assertTrue(shows(a, "已开启编辑功能"));
        tapTop(a, "确定");
        // An empty script gets past the re-analysis warning and is then refused with a toast.
        content.setText("");
        tap(a, "提交");
        assertTrue(shows(a, "重新解析后，原有的解析数据将会丢失，确认继续解析吗?"));
        // Cancelling the warning sends nothing; the count of one update below shows that only the
        // valid script was submitted.
        tapTop(a, "取消");
        tap(a, "提交");
        tapTop(a, "确定");
        waitToast("请输入广告剧本");

        content.setText("场景：海边\n阿杰：喝一口「海风汽水」，夏天就来了。");
        tap(a, "提交");
        tapTop(a, "确定");
        waitToast("提交成功");
        assertTrue(a.isFinishing());
        assertEquals(1, server.count(HttpApi.LOAD_ADVERTISEMENT_UPDATE));
        // The update keeps the 6-second duration the ad was created with.
        assertEquals("6", server.lastRequest(HttpApi.LOAD_ADVERTISEMENT_UPDATE).param("duration"));
        assertEquals(String.valueOf(id), server.lastRequest(HttpApi.LOAD_ADVERTISEMENT_ANALYSIS).param("id"));
        detail(id);
        JsonObject done = detail(id);
        // The re-analysis names the ad after the newly quoted product and replaces the old
        // speaker's subject with the new one.
        assertEquals("海风汽水广告", done.get("name").getAsString());
        assertTrue(subject(id, "阿杰") != null && subject(id, "小美") == null);
    }

    @Test
    public void aScriptWhoseAdIsGoneIsNotSubmitted() {
        login(PHONE);
        // The server has no ad with id 404, so loading the detail ends in this toast.
        AdvertisementContentActivity a = open(AdvertisementContentActivity.class, 404L);
        waitToast("广告不存在或已删除");
        tap(a, "编辑");
        tapTop(a, "确定");
        ((AiWriteInputTextView) a.findViewById(R.id.tv_content)).setText(SCRIPT);
        tap(a, "提交");
        tapTop(a, "确定");
        // Without a loaded ad, confirming leaves the screen open and sends no update.
        assertFalse(a.isFinishing());
        assertEquals(0, server.count(HttpApi.LOAD_ADVERTISEMENT_UPDATE));
    }

    @Test
    public void subjectsAreEditedAndImagedThenTheVideoIsMadeOnceTheCheckPasses() throws Exception {
        login(PHONE);
        server.grantCoins(PHONE, 100);
        long id = ad(SCRIPT);
        AdvertisementDetailActivity a = open(AdvertisementDetailActivity.class, id);
        waitFor("the subjects", () -> {
            frame();
            // The header counts the subjects; waiting also for the last subject's row, with a
            // frame each poll, lets the list finish laying out.
            return shows(a, "广告主体（3）") && shows(a, "咖啡店");
        });
        // The price follows the bar: 5 coins a second (LOAD_ADVERTISEMENT_UNIT).
        SeekBar seek = a.findViewById(R.id.seek_view);
        waitFor("the price", () -> {
            // Moving the bar off 10 and back forces a change callback even if 10 was already set;
            // 10 seconds at 5 coins each gives 50.
            seek.setProgress(9);
            seek.setProgress(10);
            return shows(a, "(50漫币)");
        });

        // The check names the subjects still without an image and stops the flow.
        tap(a, "提交");
        // The check comes before any update is sent, since none of the three subjects has an image
        // yet.
        waitFor("the check", () -> shows(a, "主体未生成图片"));
        tapTop(a, "确定");
        assertEquals(0, server.count(HttpApi.LOAD_ADVERTISEMENT_UPDATE));

        // tv_edit opens the edit popup for that row's subject; the description typed there is
        // saved as the subject's prompt.
        tapIn(a, "小美", R.id.tv_edit);
        assertTrue(shows(a, "编辑广告主体"));
        type(a, "广告主体描述", "二十岁的女孩，短发，白衬衫");
        tapTop(a, "确定");
        waitToast("修改成功");
        assertEquals("二十岁的女孩，短发，白衬衫", subject(id, "小美").get("prompt").getAsString());

        tapIn(a, "咖啡店", R.id.tv_edit);
        // Deleting from the edit popup takes a second confirm.
        tapTop(a, "删除");
        tapTop(a, "确定");
        waitToast("删除成功");
        assertNull(subject(id, "咖啡店"));

        // The last shown 生成 opens the form for a new subject, filled through two inputs found by
        // title.
        tapTop(a, "生成");
        type(a, "广告主体名称", "店员");
        type(a, "广告主体描述", "系着围裙的年轻店员");
        tapTop(a, "确定");
        waitToast("添加成功！！");
        waitFor("the new subject", () -> {
            frame();
            return shows(a, "系着围裙的年轻店员");
        });

        // The new subject is removed again, leaving 小美 and 晨光咖啡 to be given images.
        tapIn(a, "店员", R.id.tv_edit);
        tapTop(a, "删除");
        tapTop(a, "确定");
        waitToast("删除成功");

        // 小美's image is made with a chosen model (10 coins); 晨光咖啡 gets an uploaded picture.
        tapIn(a, "小美", R.id.ly_create);
        waitFor("the models", () -> shows(a, "标准绘图"));
        tapTop(a, "确定");
        waitToast("提交成功");
        // Confirming with the model list showing orders the image as img_std, and 10 coins are
        // spent: 100 becomes 90.
        assertEquals("img_std", server.lastRequest(HttpApi.LOAD_ADVERTISEMENT_SUBJECT_CREATE).param("model"));
        assertEquals(90, server.user(PHONE).getCoins());

        // Media read permissions are granted up front, so the upload can go on to the picture
        // picker.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE);
        tapIn(a, "晨光咖啡", R.id.tv_reference);
        List<View> upload = new ArrayList<>();
        collect(a.getWindow().getDecorView(), v -> v.getId() == R.id.tv_upload2, upload); // the finished image
        // Several views can carry tv_upload2; the last shown one belongs to the popup opened from
        // tv_reference.
        upload.get(upload.size() - 1).performClick();
        frame();
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Setting the picker library's last click 600 ms back on Robolectric's clock lets the next
        // click count as a new one rather than a double tap.
        last.setLong(null, SystemClock.elapsedRealtime() - 600);
        // A confirm popup may come before the gallery, so it is tapped only when shown.
        if (shows(a, "确定")) {
            tapTop(a, "确定");
        }
        Intent picker = nextStarted(a);
        assertTrue("the gallery opened", picker != null);
        // The gallery's answer is a 32x48 PNG in a temp file; the screen uploads it once and saves
        // it as the subject's image.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, picked(new BufferedImage(32, 48, BufferedImage.TYPE_INT_RGB)));
        waitFor("the image set", () -> server.count(HttpApi.LOAD_ADVERTISEMENT_MAIN_BODY_CREATE_UPDATE) == 2);
        assertEquals(1, server.count(HttpApi.FILE_UPLOAD));
        assertTrue(subject(id, "晨光咖啡").get("image").getAsString().endsWith(".png"));
        // The reload after the upload finds 小美's image done.
        waitFor("both images", () -> {
            frame();
            // Both image areas appear only after the screen reloads the subjects, so each poll
            // runs a frame.
            return row(a, "小美").findViewById(R.id.ly_img).isShown() && row(a, "晨光咖啡").findViewById(R.id.ly_img).isShown();
        });
        // No failure text in 小美's row means her ordered image finished.
        assertNull(find(row(a, "小美"), "失败"));

        tap(a, "提交");
        waitFor("the video ordered", () -> server.count(HttpApi.LOAD_ADVERTISEMENT_VIDEO_CREATE) == 1 && a.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The submit saves the selected ratio, 16:9, and the bar's 10 seconds through an update
        // before the video is ordered.
        assertEquals("16:9", server.lastRequest(HttpApi.LOAD_ADVERTISEMENT_UPDATE).param("ratio"));
        assertEquals("10", server.lastRequest(HttpApi.LOAD_ADVERTISEMENT_UPDATE).param("duration"));
        // 90 coins less the 50 for a 10-second video leaves 40.
        assertEquals(40, server.user(PHONE).getCoins());
        detail(id);
        JsonObject done = detail(id);
        assertEquals(2, done.get("status").getAsInt());
        assertTrue(done.get("video").getAsString().endsWith(".mp4"));
    }

    @Test
    public void inspirationResultStreamsAJobByIdAndSubmitsWhatItParsed() {
        login(PHONE);
        // Without a job id the screen has nothing to show and closes.
        AdvertisementResultActivity none = open(AdvertisementResultActivity.class, -1);
        // With no param_bean the result screen shows an error popup, and confirming it closes the
        // screen.
        assertTrue(shows(none, "数据异常，请退出重试!"));
        tapTop(none, "确定");
        assertTrue(none.isFinishing());

        JsonObject form = new JsonObject();
        form.addProperty("product", "晨光咖啡");
        form.addProperty("points", "现磨、醇香");
        form.addProperty("style", "温馨");
        // The writing job is started by appending the tool type to AI_WRITE_TOOL with the form as
        // the body; its id goes in param_bean and the duration "15" in param_string.
        long job = call("POST", HttpApi.AI_WRITE_TOOL + "adver_inspiration", form).getAsLong();
        Intent intent = new Intent(EManDramaApp.getContext(), AdvertisementResultActivity.class)
                .putExtra("param_bean", job).putExtra("param_string", "15");
        AdvertisementResultActivity a = open(AdvertisementResultActivity.class, intent);
        waitFor("the streamed text", () -> {
            // The text arrives in pieces, so each poll advances 200 ms of fake time until
            // tv_create is shown.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
            return a.findViewById(R.id.tv_create).isShown();
        });
        // The screen reads the job by its id through AI_WRITE_QUESTION_READ.
        assertEquals(String.valueOf(job), server.lastRequest(HttpApi.AI_WRITE_QUESTION_READ).param("id"));

        // The tool writes a plain script, not the "- 名称：…" fields the screen reads by position: the
        // first missing field ends the filling, an empty form is sent and the server refuses it.
        tapTop(a, "生成");
        waitToast("请输入剧本");
        // The refused create carried no duration parameter, and the screen stays open.
        assertNull(server.lastRequest(HttpApi.LOAD_ADVERTISEMENT_CREATE).param("duration"));
        assertFalse(a.isFinishing());
    }
}
