package com.dorratec.mandrama.ui.drama.storyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.mandrama.Harness;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.bean.DramaBean;
import com.dorratec.mandrama.bean.DramaShotBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.drama.storyboard.list.DramaStoryboardListActivity;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.dorratec.mandrama.ui.common.video.VideoDetailActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import standin.backend.Req;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * J25 the storyboard of an episode (shots, plans, grid, videos, merge), J26 editing a shot. A tall
 * screen shows all rows of the short list at once.
 */
@Config(qualifiers = "w400dp-h2400dp")
public class StoryboardTest extends Harness {

    private static final String PHONE = "13800000008";
    private static final String SCRIPT = "场景：村口\n小明：小红，今天去赶集吗？\n小红：好呀，一起走吧。";

    private DramaBean drama;
    private DramaShotBean episode;

    /** The stand-in's answer (data) to a request of the logged-in user, sent as the app sends JSON. */
    private JsonElement api(String path, JsonObject body) {
        try {
            HttpResponse<String> r = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(HttpApi.BASE_URL + path))
                            .header("Authorization", "Bearer " + CommonUtils.getString("system_user_login_token"))
                            .header("Content-Type", "application/json")
                            .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build(),
                    HttpResponse.BodyHandlers.ofString());
            JsonObject o = new Gson().fromJson(r.body(), JsonObject.class);
            assertEquals(r.body(), 200, o.get("code").getAsInt());
            return o.get("data");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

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
        long dramaId = api(HttpApi.LOAD_DRAMA_VIDEO_CREATE, json("title", "赶集", "domain", "app_drama", "style", "guofeng",
                "modelType", 1, "aspectRatio", "16:9", "size", "720p", "watermark", false)).getAsLong();
        long id = api(HttpApi.LOAD_DRAMA_EPISODE_CREATE, json("dramaId", dramaId, "title", "第一集", "num", 1,
                "text", SCRIPT, "duration", 5)).getAsLong();
        api(HttpApi.LOAD_DRAMA_EPISODE_ANALYSIS, json("id", id));
        api(HttpApi.LOAD_DRAMA_EPISODE_DETAIL, json("id", id));
        episode = new Gson().fromJson(api(HttpApi.LOAD_DRAMA_EPISODE_DETAIL, json("id", id)), DramaShotBean.class);
        assertEquals(2, episode.getStatus());
        drama = new Gson().fromJson(api(HttpApi.LOAD_DRAMA_DETAIL, json("id", dramaId)), DramaBean.class);
    }

    /** The storyboard screen as the episode list opens it. */
    private DramaStoryboardListActivity storyboard() {
        DramaStoryboardListActivity list = start(DramaStoryboardListActivity.class,
                new Intent().putExtra("param_bean", episode).putExtra("dramaBean", drama));
        try { waitFor("the shots", () -> shows(list, "分镜2")); } catch (AssertionError e) { dump(list.getWindow().getDecorView(), ""); RecyclerView rv = list.findViewById(R.id.xrv_list); System.err.println("COUNT " + rv.getAdapter().getItemCount() + " " + rv.getWidth() + "x" + rv.getHeight() + " lm=" + rv.getLayoutManager() + " layoutReq=" + rv.isLayoutRequested()); System.err.println(server.requests()); throw e; }
        return list;
    }

    static void dump(View v, String ind) {
        System.err.println(ind + v.getClass().getSimpleName() + " " + (v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText() : "") + " shown=" + v.isShown() + " vis=" + v.getVisibility());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }

    /** Taps the view with that text in the popup shown last (the activity's own views have the same words). */
    static void tapTop(Activity a, String text) {
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        TextView v = find(decor.getChildAt(decor.getChildCount() - 1), text);
        assertTrue("the top popup shows no " + text, v != null);
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The first shown view of that type (e.g. a popup's input field). */
    static <T extends View> T shown(Activity a, Class<T> type) {
        return first(a.getWindow().getDecorView(), type);
    }

    private static <T extends View> T first(View v, Class<T> type) {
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

    /** The row view of the shot at that position of the list. */
    private static View row(DramaStoryboardListActivity list, int position) {
        RecyclerView rv = list.findViewById(R.id.xrv_list);
        // the pull-to-refresh header is row 0
        return rv.findViewHolderForAdapterPosition(position + 1).itemView;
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
        shown(list, AiWriteInputTextView.class).setText("小明和小红走进集市");
        tapTop(list, "确定");
        waitFor("the new shot", () -> shows(list, "分镜3"));
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast());
        assertTrue(shows(list, "小明和小红走进集市"));
    }

    /** Generates the video of the shot at that position with the preselected model, confirming the check. */
    private void generate(DramaStoryboardListActivity list, int position) {
        int before = server.count(HttpApi.LOAD_DRAMA_STORYBOARD_CREATE);
        row(list, position).findViewById(R.id.tv_create).performClick();
        waitFor("the video models", () -> shows(list, "漫剧标准模型"));
        tapTop(list, "确定");
        waitFor("the subject check", () -> shows(list, "您有主体资源状态异常"));
        assertTrue(shows(list, "场景未生成图片：村口"));
        tapTop(list, "确定");
        waitFor("the video task", () -> server.count(HttpApi.LOAD_DRAMA_STORYBOARD_CREATE) > before && "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Pulls the list down until the shot at that position shows its finished video. */
    private static void refreshUntilMade(DramaStoryboardListActivity list, int position) {
        XRecyclerView rv = list.findViewById(R.id.xrv_list);
        waitFor("the video of shot " + (position + 1), () -> {
            if (row(list, position).findViewById(R.id.ly_create_success).isShown()) {
                return true;
            }
            rv.refresh();
            return false;
        });
    }

    @Test
    public void generateTwoShotVideosPlayOneAndMergeThem() throws Exception {
        analysedEpisode();
        server.grantCoins(PHONE, 100);
        DramaStoryboardListActivity list = storyboard();
        generate(list, 0);
        generate(list, 1);
        Req sent = server.lastRequest(HttpApi.LOAD_DRAMA_STORYBOARD_CREATE);
        assertEquals("1", sent.param("modelType"));
        refreshUntilMade(list, 0);
        refreshUntilMade(list, 1);
        assertEquals(0, server.user(PHONE).getCoins());

        row(list, 0).findViewById(R.id.ly_create_success).performClick();
        Intent play = nextStarted(list);
        assertEquals(VideoDetailActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getStringExtra("param_bean").endsWith(".mp4"));
        assertTrue(play.getBooleanExtra("isHorizontal", false));

        tap(list, "剪辑合成");
        row(list, 0).findViewById(R.id.ly_choose).performClick();
        row(list, 1).findViewById(R.id.ly_choose).performClick();
        shadowOf(list.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        list.findViewById(R.id.tv_confirm).performClick();
        waitFor("the merge", () -> shows(list, "视频合成完成，已添加到相册~"));
        File[] out = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).listFiles((d, n) -> n.startsWith("merge_out"));
        assertEquals(1, out.length);
        assertEquals(10.0, seconds(out[0]), 0.2);
    }

    /** The length of a video file as ffprobe reads it. */
    private static double seconds(File video) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0",
                video.getAbsolutePath()).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes()).trim();
        assertEquals(out, 0, p.waitFor());
        return Double.parseDouble(out);
    }
}
