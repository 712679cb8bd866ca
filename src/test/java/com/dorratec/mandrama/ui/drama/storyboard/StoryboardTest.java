/*
 * Drives the storyboard list of an analysed episode, the shot edit screen and the local video
 * merge under Robolectric. A tall screen qualifier makes every row of the short list get laid out.
 * analysedEpisode builds the data through direct backend calls and fills the drama and episode
 * fields, which storyboard() then passes to the list screen, so it must run first. The helpers
 * look inside the topmost popup, scroll a row into view until its holder exists, and drive
 * generation and refreshing until a shot's video shows. The merge checks read the real output with
 * ffprobe, so that program must be on the path.
 */
package com.dorratec.mandrama.ui.drama.storyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.mandrama.Harness;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.bean.DramaBean;
import com.dorratec.mandrama.bean.DramaShotBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.drama.storyboard.edit.DramaStoryboardEditActivity;
import com.dorratec.mandrama.ui.drama.storyboard.list.DramaStoryboardListActivity;
import com.dorratec.mandrama.ui.drama.storyboard.optimize.OptimizeResultActivity;
import com.dorratec.mandrama.util.VideoMergeUtil;
import com.dorratec.mandrama.util.WriteCommonUtils;
import com.dorratec.mandrama.widgets.UITDEditView;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import com.dorratec.mandrama.ui.common.video.VideoDetailActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.time.Duration;
import standin.backend.Req;

/**
 * The storyboard of an episode (shots, plans, grid, videos, merge), editing a shot. A tall
 * screen shows all rows of the short list at once.
 */
@Config(qualifiers = "w400dp-h2400dp")
public class StoryboardTest extends Harness {

    private static final String PHONE = "13800000008";
    private static final String SCRIPT = "场景：村口\n小明：小红，今天去赶集吗？\n小红：好呀，一起走吧。";

    /**
     * Set by analysedEpisode and read by storyboard() and by the stored-shot check.
     */
    private DramaBean drama;
    private DramaShotBean episode;

    /**
     * Builds a request body from alternating name and value arguments, storing every value as a
     * string. For example, json("num", 1, "watermark", false) gives
     * {"num":"1","watermark":"false"}. An odd number of arguments throws
     * ArrayIndexOutOfBoundsException when the last name is reached.
     */
    private static JsonObject json(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty((String) kv[i], String.valueOf(kv[i + 1]));
        }
        return o;
    }

    /** A logged-in user's drama and its first episode, analysed from the script into shots of 5 s. */
    private void analysedEpisode() {
        login(PHONE);
        long dramaId = call("POST", HttpApi.LOAD_DRAMA_VIDEO_CREATE, json("title", "赶集", "domain", "app_drama", "style", "guofeng",
                "modelType", 1, "aspectRatio", "16:9", "size", "720p", "watermark", false)).getAsLong();
        // A duration of 5 is what gives the analysed shots their 5 s length.
        long id = call("POST", HttpApi.LOAD_DRAMA_EPISODE_CREATE, json("dramaId", dramaId, "title", "第一集", "num", 1,
                "text", SCRIPT, "duration", 5)).getAsLong();
        call("POST", HttpApi.LOAD_DRAMA_EPISODE_ANALYSIS, json("id", id));
        // The episode is read twice, and only the second read's result is kept. It must have
        // status 2 before any screen opens.
        call("POST", HttpApi.LOAD_DRAMA_EPISODE_DETAIL, json("id", id));
        episode = new Gson().fromJson(call("POST", HttpApi.LOAD_DRAMA_EPISODE_DETAIL, json("id", id)), DramaShotBean.class);
        assertEquals(2, episode.getStatus());
        drama = new Gson().fromJson(call("POST", HttpApi.LOAD_DRAMA_DETAIL, json("id", dramaId)), DramaBean.class);
    }

    /** The storyboard screen as the episode list opens it. */
    private DramaStoryboardListActivity storyboard() {
        // Opens the list with the same two extras the episode list uses. It waits for the second
        // shot label, so both dialogue lines of the script have become rows.
        DramaStoryboardListActivity list = start(DramaStoryboardListActivity.class,
                new Intent().putExtra("param_bean", episode).putExtra("dramaBean", drama));
        waitFor("the shots", () -> shows(list, "分镜2"));
        return list;
    }

    /** The popup shown last (or the activity's content when none is). */
    static View top(Activity a) {
        // Treats the decor view's last child as the top layer. This relies on popups being added
        // to the decor view after the activity content, so with no popup the content itself is
        // returned.
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        return decor.getChildAt(decor.getChildCount() - 1);
    }

    /** Taps the view with that text in the popup shown last (the activity's own views have the same words). */
    static void tapTop(Activity a, String text) {
        // Searching only the top layer keeps a view with the same words in the activity behind
        // from being tapped. A missing text fails the test with its message.
        TextView v = find(top(a), text);
        assertTrue("the top popup shows no " + text, v != null);
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The first shown view of that type (e.g. a popup's input field). */
    static <T extends View> T shown(Activity a, Class<T> type) {
        return first(a.getWindow().getDecorView(), type);
    }

    private static <T extends View> T first(View v, Class<T> type) {
        // isShown also checks the view's ancestors, so a hidden subtree is skipped before its type
        // or children are looked at. Children are tried in index order, and the first match wins.
        if (!v.isShown()) {
            return null;
        }
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = first(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row view of the shot at that position, scrolled into view (null while the list is being rebuilt). */
    private static View rowOrNull(DramaStoryboardListActivity list, int position) {
        RecyclerView rv = list.findViewById(R.id.xrv_list);
        // the pull-to-refresh header is row 0
        rv.scrollToPosition(position + 1);
        shadowOf(getMainLooper()).idle();
        // Returns null when no holder is bound at that position, for example while a refresh
        // rebuilds the adapter. Shot 0 maps to adapter position 1.
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position + 1);
        return holder == null ? null : holder.itemView;
    }

    /** The row view of the shot at that position, scrolled into view. */
    private static View row(DramaStoryboardListActivity list, int position) {
        // The one-element array lets the lambda keep the view it found, and the wait retries
        // rowOrNull until a view comes back.
        View[] row = {null};
        waitFor("row " + position, () -> (row[0] = rowOrNull(list, position)) != null);
        return row[0];
    }

    @Test
    public void theShotsOfTheAnalysedEpisodeAndAddingOne() {
        analysedEpisode();
        DramaStoryboardListActivity list = storyboard();
        assertTrue(shows(list, "小明：小红，今天去赶集吗？"));
        assertTrue(shows(list, "（5秒）"));
        waitFor("the subject counts", () -> shows(list, "未生成:2"));
        assertEquals("未生成:1", ((android.widget.TextView) list.findViewById(R.id.tv_scene_count)).getText().toString());

        tap(list, "+ 添加分镜");
        waitFor("the durations", () -> shows(list, "5s"));
        tapTop(list, "确定");
        assertEquals("请输入分镜描述", ShadowToast.getTextOfLatestToast());
        shown(list, AiWriteInputTextView.class).setText("小明和小红走进集市");
        tapTop(list, "确定");
        waitFor("the new shot", () -> shows(list, "分镜3"));
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast());
        assertTrue(shows(list, "小明和小红走进集市"));
    }

    /** Generates the video of the shot at that position with the preselected model, confirming the check. */
    private void generate(DramaStoryboardListActivity list, int position) {
        // The video request count is taken first so the last wait only passes on a new request.
        // The first confirmation accepts the preselected model. The second goes ahead despite the
        // warning that the scene has no image yet.
        int before = server.count(HttpApi.LOAD_DRAMA_STORYBOARD_CREATE);
        row(list, position).findViewById(R.id.tv_create).performClick();
        waitFor("the video models", () -> find(top(list), "漫剧标准模型") != null);
        tapTop(list, "确定");
        waitFor("the subject check", () -> shows(list, "您有主体资源状态异常"));
        assertTrue(shows(list, "场景未生成图片：村口"));
        tapTop(list, "确定");
        waitFor("the video task", () -> server.count(HttpApi.LOAD_DRAMA_STORYBOARD_CREATE) > before && "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Pulls the list down (now and then) until the shot at that position shows its finished video. */
    private static void refreshUntilMade(DramaStoryboardListActivity list, int position) {
        XRecyclerView rv = list.findViewById(R.id.xrv_list);
        // Refreshes at most once per 300 ms of real time while polling. Because last starts at 0,
        // the first poll that misses refreshes at once.
        long[] last = {0};
        waitFor("the video of shot " + (position + 1), () -> {
            View row = rowOrNull(list, position);
            if (row != null && row.findViewById(R.id.ly_create_success).isShown()) {
                return true;
            }
            if (System.currentTimeMillis() - last[0] > 300) {
                last[0] = System.currentTimeMillis();
                rv.refresh();
            }
            return false;
        });
    }

    @Test
    public void generateTwoShotVideosPlayOneAndMergeThem() throws Exception {
        analysedEpisode();
        // The 100 coins granted here are spent on the two videos, and the balance is asserted to
        // be 0 once both are made.
        server.grantCoins(PHONE, 100);
        DramaStoryboardListActivity list = storyboard();
        generate(list, 0);
        generate(list, 1);
        Req sent = server.lastRequest(HttpApi.LOAD_DRAMA_STORYBOARD_CREATE);
        assertEquals("1", sent.param("modelType"));
        refreshUntilMade(list, 0);
        refreshUntilMade(list, 1);
        assertEquals(0, server.user(PHONE).getCoins());

        tap(row(list, 0).findViewById(R.id.ly_create_success));
        Intent play = nextStarted(list);
        assertEquals(VideoDetailActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getStringExtra("param_bean").endsWith(".mp4"));
        assertTrue(play.getBooleanExtra("isHorizontal", false));

        tap(list, "剪辑合成");
        row(list, 0).findViewById(R.id.ly_choose).performClick();
        row(list, 1).findViewById(R.id.ly_choose).performClick();
        // The storage permissions are granted before the merge is confirmed, since the merge
        // writes into the shared Movies directory.
        shadowOf(list.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(list.findViewById(R.id.tv_confirm));
        waitFor("the merge", () -> shows(list, "视频合成完成，已添加到相册~"));
        // Exactly one merge_out file is expected. Its length is two 5 s shots, 10 s, within 0.2 s.
        File[] out = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).listFiles((d, n) -> n.startsWith("merge_out"));
        assertEquals(1, out.length);
        assertEquals(10.0, seconds(out[0]), 0.2);
    }

    /**
     * Lets the clock run (WriteCommonUtils polls every 200 ms) from the start of the streamed text to its end,
     * then until the poll already scheduled with the last chunks has been answered (it ends the loop).
     */
    private static void streamed(String what) {
        // Waits for the loading flag to turn on, then advances the main looper 100 ms per check
        // until the flag turns off. It then advances 300 ms more, longer than one 200 ms poll,
        // before waiting for the answers still outstanding.
        waitFor(what + " to start", WriteCommonUtils::isIsLoading);
        waitFor(what, () -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            return !WriteCommonUtils.isIsLoading();
        });
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        waitForAnswers("the last poll");
    }

    /** The edit screen of the shot at that position, opened with the pencil as the list does. */
    private DramaStoryboardEditActivity edit(DramaStoryboardListActivity list, int position) {
        // The wait for the not-generated label shows that the lookup of the subjects named in the
        // prompt has answered.
        tap(row(list, position).findViewById(R.id.img_edit));
        DramaStoryboardEditActivity edit = start(DramaStoryboardEditActivity.class, nextStarted(list));
        waitFor("the subjects the prompt names", () -> shows(edit, "未生成"));
        return edit;
    }

    @Test
    public void editAShotTranslateAndOptimiseItsPrompt() {
        analysedEpisode();
        DramaStoryboardEditActivity edit = edit(storyboard(), 0);
        assertTrue(shows(edit, "小明") && shows(edit, "小红") && shows(edit, "村口"));
        AiWriteInputTextView prompt = edit.findViewById(R.id.tv_remark);
        assertEquals("分镜1提示词（可编辑）", prompt.getTitle());

        // translation: the text typed into the popup, streamed back in the drama's first language
        tap(edit, "翻译");
        // The language field is filled in after the popup opens, so it is read only once it is no
        // longer empty.
        waitFor("the default language", () -> !shown(edit, UITDEditView.class).isEmpty());
        String language = shown(edit, UITDEditView.class).getText();
        // Copying before any translation, and translating empty input, are each refused with a
        // toast.
        tapTop(edit, "复制");
        assertEquals("翻译后内容为空，请先翻译~", ShadowToast.getTextOfLatestToast());
        tapTop(edit, "AI翻译");
        assertEquals("请输入要翻译的内容~", ShadowToast.getTextOfLatestToast());
        AiWriteInputTextView source = (AiWriteInputTextView) top(edit).findViewById(R.id.tv_content);
        type(source.getContentView(), "小明：你好");
        tapTop(edit, "AI翻译");
        AiWriteInputTextView result = (AiWriteInputTextView) top(edit).findViewById(R.id.tv_translation_result);
        streamed("the translation");
        // The streamed translation is the typed text prefixed with the chosen language in
        // brackets.
        assertEquals("[" + language + "] 小明：你好", result.getText());
        // what the user touched up in the result is what is copied
        type(result.getContentView(), "[" + language + "] 小明：你好呀");
        tapTop(edit, "复制");
        assertEquals("内容已复制到剪贴板~", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) edit.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("[" + language + "] 小明：你好呀", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // check against the default requirement, then the corrected prompt replaces the old one
        tap(edit, "优化");
        // The check popup is matched by its requirement field, whose default text loads after the
        // popup appears.
        waitFor("the check popup", () -> top(edit).findViewById(R.id.tv_jcyq) != null);
        EditText requirement = ((AiWriteInputTextView) top(edit).findViewById(R.id.tv_jcyq)).getContentView();
        waitFor("the default requirement", () -> requirement.getText().toString().startsWith("检查分镜描述是否完整"));
        tapTop(edit, "查看");
        TextView report = top(edit).findViewById(R.id.tv_content);
        streamed("the check");
        assertTrue(report.getText().toString().contains("小明、小红、村口尚未生成图片"));
        tapTop(edit, "提交");
        Intent optimise = nextStarted(edit);
        OptimizeResultActivity result2 = start(OptimizeResultActivity.class, new Intent(optimise));
        streamed("the corrected prompt");
        assertTrue(shows(result2, "场景：村口。出场：小明、小红。画面：小明：小红，今天去赶集吗？"));
        tap(result2, "替换");
        // The result screen was started separately, so its result is delivered to the editor by
        // hand. The editor then reloads the subject grid, which makes two grid requests in all.
        shadowOf(edit).receiveResult(optimise, Activity.RESULT_OK, shadowOf(result2).getResultIntent());
        waitFor("the reloaded subjects", () -> server.count(HttpApi.LOAD_DRAMA_MAIN_BODY_GRID) == 2);
        assertEquals("场景：村口。出场：小明、小红。画面：小明：小红，今天去赶集吗？", prompt.getText());

        // the edited prompt and a new duration are stored
        type(prompt.getContentView(), "小明挥手：小红，一起去赶集吧！");
        edit.findViewById(R.id.ly_duration).performClick();
        shadowOf(getMainLooper()).idle();
        ((SeekBar) top(edit).findViewById(R.id.seek_view)).setProgress(8);
        tap(top(edit).findViewById(R.id.img_sure));
        tap(edit, "提交");
        waitFor("the update", () -> "提交成功！".equals(ShadowToast.getTextOfLatestToast()));
        Req sent = server.lastRequest(HttpApi.LOAD_DRAMA_STORYBOARD_UPDATE);
        assertEquals("小明挥手：小红，一起去赶集吧！", sent.param("description"));
        // The shot list is read back directly so the test checks what was stored, not only what
        // was sent.
        JsonObject stored = call("POST", HttpApi.LOAD_DRAMA_STORYBOARD_LIST, json("epsiodeId", episode.getId())).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("小明挥手：小红，一起去赶集吧！", stored.get("description").getAsString());
        assertEquals("8", sent.param("duration"));
        assertEquals(8, stored.get("duration").getAsInt());
    }

    @Test
    public void plan2NeedsTheGridBeforeAVideoAndAFailedCheckIsShown() {
        analysedEpisode();
        // Switching the first shot to plan 2 hides its video button until a grid image exists. The
        // 10 coins are spent on the 4-grid image, and the row is refreshed until that image shows.
        server.grantCoins(PHONE, 10);
        DramaStoryboardListActivity list = storyboard();
        tapRow(row(list, 0), "多宫格参考");
        waitFor("plan 2", () -> server.count(HttpApi.LOAD_DRAMA_CHANGE_PLAN) == 1 && find(row(list, 0), "生成多宫格参考图") != null);
        assertEquals("2", server.lastRequest(HttpApi.LOAD_DRAMA_CHANGE_PLAN).param("plan"));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_create).getVisibility());

        row(list, 0).findViewById(R.id.tv_grid_img).performClick();
        waitFor("the grid choices", () -> find(top(list), "系统生成多宫格图") != null);
        tapRow(top(list), "系统生成多宫格图");
        waitFor("the grid models", () -> find(top(list), "四宫格参考") != null);
        tapTop(list, "确定");
        waitFor("the grid task", () -> server.count(HttpApi.LOAD_DRAMA_CREATE_GRID_IMG) == 1);
        assertEquals("grid_4", server.lastRequest(HttpApi.LOAD_DRAMA_CREATE_GRID_IMG).param("model"));
        XRecyclerView rv = list.findViewById(R.id.xrv_list);
        long[] last = {0};
        waitFor("the grid", () -> {
            View row = rowOrNull(list, 0);
            if (row != null && row.findViewById(R.id.img_grid).isShown()) {
                return true;
            }
            if (System.currentTimeMillis() - last[0] > 300) {
                last[0] = System.currentTimeMillis();
                rv.refresh();
            }
            return false;
        });
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tv_create).getVisibility());
        assertEquals(0, server.user(PHONE).getCoins());

        // the check is cancelled: no video; the shot is deleted meanwhile (elsewhere): the check's error is shown
        row(list, 1).findViewById(R.id.tv_create).performClick();
        waitFor("the video models", () -> find(top(list), "漫剧标准模型") != null);
        tapTop(list, "确定");
        waitFor("the subject check", () -> shows(list, "您有主体资源状态异常"));
        // Cancelling the subject check sends no video request.
        tapTop(list, "取消");
        row(list, 1).findViewById(R.id.tv_create).performClick();
        waitFor("the video models", () -> find(top(list), "漫剧标准模型") != null);
        // Deleting the shot whose id the previous check sent makes the next check fail on the
        // server, so its error is shown and the video request count stays 0.
        call("POST", HttpApi.LOAD_DRAMA_STORYBOARD_DELETE, json("id", server.lastRequest(HttpApi.LOAD_DRAMA_STORYBOARD_DETECTION).param("id")));
        tapTop(list, "确定");
        waitFor("the failed check", () -> shows(list, "分镜不存在或已删除"));
        assertEquals(0, server.count(HttpApi.LOAD_DRAMA_STORYBOARD_CREATE));
    }

    @Test
    public void mergingNeedsTwoChosenVideosAndCanBeCancelled() {
        analysedEpisode();
        server.grantCoins(PHONE, 100);
        DramaStoryboardListActivity list = storyboard();
        // With no finished videos, merging is refused with a dialog.
        tap(list, "剪辑合成");
        assertTrue(shows(list, "至少生成两个分镜视频后才能使用视频合成哦！！！"));
        tapTop(list, "确定");

        generate(list, 0);
        generate(list, 1);
        refreshUntilMade(list, 0);
        refreshUntilMade(list, 1);
        assertFalse(list.findViewById(R.id.tv_confirm).isShown());
        tap(list, "剪辑合成");
        // With merge mode on but no video chosen, confirming gives a toast.
        tap(list.findViewById(R.id.tv_confirm));
        assertEquals("请选择需要合成的视频", ShadowToast.getTextOfLatestToast());

        row(list, 0).findViewById(R.id.ly_choose).performClick();
        row(list, 1).findViewById(R.id.ly_choose).performClick();
        shadowOf(list.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // cancelled at once: the downloads wait for the main thread, so the merge has not begun
        tap(list.findViewById(R.id.tv_confirm));
        // Cancel is clicked without idling the looper, so it runs before the queued downloads. No
        // merge output may exist, and a missing Movies folder, which gives null, also passes.
        find(top(list), "取消").performClick();
        waitFor("the cancel", () -> shows(list, "视频合成合并任务被取消"));
        File[] out = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).listFiles((d, n) -> n.startsWith("merge_out"));
        assertTrue(out == null || out.length == 0);
    }

    @Test
    public void anFfmpegFailureIsReported() throws Exception {
        // Two files that hold text instead of video make the merge fail. Success stores an empty
        // string so the wait ends either way, and the assertion message shows whatever came back.
        File a = File.createTempFile("shot", ".mp4");
        File b = File.createTempFile("shot", ".mp4");
        Files.writeString(a.toPath(), "not a video");
        Files.writeString(b.toPath(), "not a video");
        String[] error = {null};
        VideoMergeUtil.mergeLocalVideos(RuntimeEnvironment.getApplication(), Arrays.asList(a.getPath(), b.getPath()),
                new File(a.getParent(), "merged.mp4").getPath(), new VideoMergeUtil.MergeListener() {
                    @Override
                    public void onProgress(int percent, String message) {
                    }

                    @Override
                    public void onSuccess(String outputPath) {
                        error[0] = "";
                    }

                    @Override
                    public void onError(String message) {
                        error[0] = message;
                    }
                });
        waitFor("the merge", () -> error[0] != null);
        assertTrue(error[0], error[0].startsWith("视频合并失败（错误码:1）"));
    }

    /** The length of a video file as ffprobe reads it. */
    private static double seconds(File video) throws Exception {
        // Asks ffprobe for the container duration alone, printed as a bare number. Error output is
        // merged in, so a failing exit code shows its message in the assertion.
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0",
                video.getAbsolutePath()).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes()).trim();
        assertEquals(out, 0, p.waitFor());
        return Double.parseDouble(out);
    }
}
