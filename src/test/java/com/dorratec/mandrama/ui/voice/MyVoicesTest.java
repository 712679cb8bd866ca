/*
 * Tests voice cloning, voice design and the list of the user's own voices, on a 360x780 dp xxhdpi
 * screen. tone makes real audio files with /usr/bin/ffmpeg. choose answers the screen's pending
 * audio-picker request with an AudioFile whose size is passed in separately, so the size limit can
 * be tested without a large file. Voices are seeded through the design endpoint with postJson,
 * then shown, played, downloaded, opened and deleted from VoiceMineListActivity, and paged past
 * the 10 s reload.
 */
package com.dorratec.mandrama.ui.voice;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.bean.AudioFile;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.lipsync.audio.AudioChooseActivity;
import com.dorratec.mandrama.ui.voice.clone.VoiceCloneActivity;
import com.dorratec.mandrama.ui.voice.design.VoiceDesignActivity;
import com.dorratec.mandrama.ui.voice.mine.VoiceMineListActivity;
import com.dorratec.mandrama.ui.voice.mine.info.VoiceInfoActivity;
import com.dorratec.mandrama.widgets.UITDEditView;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

/** Voice clone, voice design, my voices, on a phone-sized screen. */
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class MyVoicesTest extends VoiceHarness {

    /** A real audio file of that many seconds, made with ffmpeg. */
    static File tone(String name, int seconds) throws Exception {
        // The file goes in the app's cache directory, so the app can read it by its path.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // No codec is given, so ffmpeg picks the format from the file name's extension.
        Process p = new ProcessBuilder("/usr/bin/ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                "sine=frequency=440:duration=" + seconds, f.getAbsolutePath()).redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        return f;
    }

    /** Answers the audio picker the activity has just opened with that file. */
    static void choose(Activity a, File f, long size) {
        // The next activity started for a result must be the audio picker, or the test fails.
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(AudioChooseActivity.class.getName(), picker.getComponent().getClassName());
        // The size is reported as given rather than read from the file, so the limit can be
        // crossed without a large file.
        Intent result = new Intent().putExtra("param_bean", new AudioFile("1", f.getName(), f.getAbsolutePath(), size, 0, 3000));
        // The result is delivered as RESULT_OK, as the picker would return it.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, result);
    }

    @Test
    public void aUserClonesAVoiceFromAnAudioFile() throws Exception {
        // 100 coins pay exactly the clone price of 100, leaving 0.
        server.grantCoins(PHONE, 100);
        // param_int 0 is handed on to the voices list, as the last assertion shows.
        VoiceCloneActivity a = start(VoiceCloneActivity.class, new Intent().putExtra("param_int", 0));
        waitFor("the price", () -> text(a, R.id.tv_unit).equals("100"));
        click(a, R.id.ly_submit);
        waitToast("请选择需要克隆的音频文件");
        File voice = tone("我的声音.mp3", 3);
        click(a, R.id.tv_file);
        choose(a, voice, 7L * 1024 * 1024); // over 6 MB
        waitToast("文件大小超出限制，请重新选择文件");
        click(a, R.id.tv_file);
        choose(a, voice, voice.length());
        // tv_file shows the file name followed by a line break and further text.
        assertTrue(text(a, R.id.tv_file).startsWith("我的声音.mp3\n"));
        click(a, R.id.ly_submit);
        waitToast("请输入音色名称");
        ((UITDEditView) a.findViewById(R.id.tv_name)).setText("我的声音");
        click(a, R.id.ly_submit);
        waitToast("提交成功");

        JsonObject sent = server.lastRequest(HttpApi.LOAD_VOICE_AUDIO_MINE_CLONE).json().getAsJsonObject();
        assertEquals("我的声音", sent.get("name").getAsString());
        // The audio was uploaded before the clone request, so previewUrl contains /upload/.
        assertTrue(sent.get("previewUrl").getAsString().contains("/upload/"));
        assertEquals(0, server.user(PHONE).getCoins());
        Intent mine = nextStarted(a);
        assertEquals(VoiceMineListActivity.class.getName(), mine.getComponent().getClassName());
        assertEquals(0, mine.getIntExtra("param_int", -1));
    }

    @Test
    public void aUserDesignsAVoiceOrAddsAnExample() {
        // 200 coins cover the two paid submits in this test, leaving 0.
        server.grantCoins(PHONE, 200);
        VoiceDesignActivity a = start(VoiceDesignActivity.class, new Intent().putExtra("param_int", 0));
        waitFor("the examples", () -> shows(a, "古风少女"));
        waitFor("the price", () -> text(a, R.id.tv_unit).equals("100"));
        click(a, R.id.ly_submit);
        waitToast("请输入音色名称");

        tapRow(a, "古风少女");
        // The example is sent to the add endpoint by its exampleId, read from the request's
        // parameters rather than from a JSON body.
        click(a, R.id.ly_submit); // unchanged: the example itself is added
        waitToast("提交成功");
        assertEquals("11", server.lastRequest(HttpApi.LOAD_VOICE_AUDIO_MINE_ADD).param("exampleId"));

        EditText preview = ((AiWriteInputTextView) a.findViewById(R.id.tv_preview)).getContentView();
        // Twelve characters is below the 15 the preview text needs; the next text has twenty.
        type(preview, "你好，欢迎收听今天的节目");
        click(a, R.id.ly_submit);
        waitToast("请输入15字以上预览文本");
        type(preview, "你好，欢迎收听今天的节目，我们马上开始。");
        type(((AiWriteInputTextView) a.findViewById(R.id.tv_prompt)).getContentView(), "温婉的古风少女");
        click(a, R.id.ly_submit);
        // The name stays the example's while the preview and prompt change, so a design request is
        // sent instead of an add.
        waitFor("the design", () -> server.count(HttpApi.LOAD_VOICE_AUDIO_MINE_DESIGN) == 1);
        waitToast("提交成功");
        JsonObject sent = server.lastRequest(HttpApi.LOAD_VOICE_AUDIO_MINE_DESIGN).json().getAsJsonObject();
        assertEquals("古风少女", sent.get("name").getAsString());
        assertEquals("你好，欢迎收听今天的节目，我们马上开始。", sent.get("previewText").getAsString());
        assertEquals("温婉的古风少女", sent.get("prompt").getAsString());
        assertEquals(0, server.user(PHONE).getCoins());
    }

    @Test
    public void myVoicesFinishPlayShowTheirDetailAndAreDeleted() throws Exception {
        server.grantCoins(PHONE, 100);
        // Seeds one designed voice with exactly the 100 coins it costs.
        postJson(HttpApi.LOAD_VOICE_AUDIO_MINE_DESIGN, "{\"name\":\"晨间主播\",\"prompt\":\"清亮的女声\",\"previewText\":\"早上好，欢迎收听今天的晨间新闻播报。\"}");
        VoiceMineListActivity a = start(VoiceMineListActivity.class);
        // On this screen size the bottom bar must be visible.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ly_bottom).getVisibility());
        waitFor("the running voice", () -> shows(a, "生成中"));
        ((XRecyclerView) a.findViewById(R.id.xrv_list)).refresh();
        waitFor("the finished voice", () -> shows(a, "成功"));

        // a clip stopped while it is still being prepared does not start
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 3000));
        tapIn(a, "晨间主播", R.id.ly_voice);
        assertTrue(lastPlayed().contains("/tone-"));
        tapIn(a, "晨间主播", R.id.ly_voice);
        // Four seconds is past the 3 s preparation, yet the player must still not be playing.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(playing());
        tapIn(a, "晨间主播", R.id.img_down);
        waitFor("the download", () -> shows(a, "下载成功，是否需要分享该音频文件"));
        tap(a, "取消");
        tapIn(a, "晨间主播", R.id.img_detail);
        Intent detail = nextStarted(a);
        // The detail screen is started from the Intent the list produced, and it shows the seeded
        // preview text.
        VoiceInfoActivity info = start(VoiceInfoActivity.class, detail);
        waitFor("its preview text", () -> shows(info, "早上好，欢迎收听今天的晨间新闻播报。"));

        tapIn(a, "晨间主播", R.id.img_delete);
        pressExactly(a, "确定");
        waitToast("删除成功");
        // Exactly one delete request reaches the server.
        assertEquals(1, server.count(HttpApi.LOAD_VOICE_AUDIO_MINE_DELETE));
    }

    @Test
    public void aSecondPageOfVoicesStaysThroughTheTenSecondReload() throws Exception {
        // 16 designs at 100 coins each need the 1600 granted, and they are more than one page.
        server.grantCoins(PHONE, 1600);
        for (int i = 1; i <= 16; i++) {
            postJson(HttpApi.LOAD_VOICE_AUDIO_MINE_DESIGN, "{\"name\":\"第" + i + "号音色\",\"prompt\":\"清亮的女声\",\"previewText\":\"早上好，欢迎收听今天的晨间新闻播报。\"}");
        }
        // The newest voice comes first, so the first row shows "第16号音色" and page two ends with
        // "第1号音色".
        pageTwoStaysThroughTheReload(Robolectric.buildActivity(VoiceMineListActivity.class).setup(),
                HttpApi.LOAD_VOICE_AUDIO_MINE_LIST, "第16号音色", "第1号音色");
    }
}
