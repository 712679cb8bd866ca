/*
 * Drives the AI video screens under Robolectric against the test server: a user picks a video
 * type, gives a prompt and reference images, submits, and follows the result into the records list
 * and the player. Each test sets membership and coins on the server for one phone number, logs in,
 * starts AiVideoCreateActivity and waits for the default model before switching types. Assertions
 * check both the screen (toasts, shown views, texts) and what the server received, read back per
 * HttpApi path through lastRequest and count.
 */
package com.dorratec.mandrama.ui.video;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.aivideo.create.AiVideoCreateActivity;
import com.dorratec.mandrama.ui.aivideo.list.AiVideoListActivity;
import com.dorratec.mandrama.ui.common.video.VideoDetailActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Create an AI video, its records. */
public class AiVideoTest extends VideoHarness {

    /**
     * One phone number for every test here; a test that needs membership or coins grants them on
     * the server before logging in.
     */
    private static final String PHONE = "13900010001";

    /** Taps the submit button a second after the last tap (it ignores quicker taps). */
    private static void submit(Activity a) {
        // Advances the main looper's virtual clock by one second, with no real waiting.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        press(a, "提交");
    }

    /**
     * Sets the content field directly; the screen's submit checks read this field, so the next
     * toast changes once it is filled.
     */
    private static void describe(Activity a, String prompt) {
        ((EditText) a.findViewById(R.id.ev_content)).setText(prompt);
    }

    /**
     * 10 coins pay for exactly one 5 s 480p image-to-video job, so the balance must end at 0.
     */
    @Test
    public void aMemberMakesAVideoFromTheirPromptAndImageSeesItFinishAndPlaysIt() throws Exception {
        server.grantMembership(PHONE);
        server.grantCoins(PHONE, 10);
        login(PHONE);
        AiVideoCreateActivity create = start(AiVideoCreateActivity.class);
        // Waiting for the first type's model shows that the model list has arrived before the type
        // is switched.
        waitFor("the first type's model", () -> text(create, R.id.tv_model).equals("极速文生"));
        press(create, "图生视频");
        waitFor("the image model", () -> text(create, R.id.tv_model).equals("图生视频"));
        assertEquals("10", text(create, R.id.tv_unit)); // 5s x 480p: 1 x 10

        RecyclerView imgs = create.findViewById(R.id.recycler_img);
        // Tapping the first cell of the image grid opens the picker, which pick answers with
        // cat.png.
        imgs.getChildAt(0).performClick();
        pick(create, image("cat.png"));
        describe(create, "小猫在草地上奔跑");
        // A plain press is enough here because submit has not been tapped earlier in this test.
        press(create, "提交");
        waitFor("the video created", () -> "创建成功".equals(ShadowToast.getTextOfLatestToast()));

        // The create request is read back as JSON: type and model follow the chosen tab, duration
        // is the default 5, and the image was uploaded first, so its URL contains /upload/.
        JsonObject sent = server.lastRequest(HttpApi.LOAD_VIDEO_CREATE).json().getAsJsonObject();
        assertEquals("image_video", sent.get("type").getAsString());
        assertEquals("fast-i2v", sent.get("model").getAsString());
        assertEquals("5", sent.get("duration").getAsString());
        assertTrue(sent.getAsJsonArray("imgs").get(0).getAsString().contains("/upload/"));
        // 10 coins minus the price of 10 shown in tv_unit leaves 0.
        assertEquals(0, server.user(PHONE).getCoins());

        // The records list is opened from the Intent the create screen started, so it gets the
        // same extras.
        Intent list = nextStarted(create);
        assertEquals(AiVideoListActivity.class.getName(), list.getComponent().getClassName());
        AiVideoListActivity records = open(AiVideoListActivity.class, list);
        waitFor("the running video", () -> shows(records, "小猫在草地上奔跑"));
        // ly_creating marks the record as still running; the finished state only appears after the
        // refresh below.
        assertTrue(records.findViewById(R.id.ly_creating).isShown());
        ((XRecyclerView) records.findViewById(R.id.xrv_list)).refresh(); // the user pulls the list down
        waitFor("the finished video", () -> records.findViewById(R.id.ly_create_success).isShown());
        records.findViewById(R.id.ly_create_success).performClick();
        Intent play = nextStarted(records);
        assertEquals(VideoDetailActivity.class.getName(), play.getComponent().getClassName());
        VideoDetailActivity player = open(VideoDetailActivity.class, play);
        Player video = ((PlayerView) player.findViewById(R.id.video_view)).getPlayer();
        // The finished video must actually play, and its duration must be 5000 ms give or take
        // 100.
        waitFor("the video playing", video::isPlaying);
        assertEquals(5000, video.getDuration(), 100);
    }

    /**
     * Three checks run in order: membership, then a description, then a model. None of them lets a
     * request reach the create endpoint.
     */
    @Test
    public void submittingIsForMembersAndNeedsADescriptionAndAModel() {
        // With the text-to-video models hidden, the first model request gets none back, so the
        // screen offers to retry.
        server.hideVideoModels("text_video");
        login(PHONE);
        AiVideoCreateActivity create = start(AiVideoCreateActivity.class);
        waitFor("the missing models", () -> shows(create, "未获取到模型信息，请重试,是否重试"));
        // Cancelling the retry leaves no model selected, which the last check relies on.
        tap(create, "取消");
        submit(create);
        // A non-member is stopped before any field is checked: the VIP message shows even though
        // the description is still empty.
        assertTrue(shows(create, "该功能为VIP专享"));

        // Membership is granted on the server, then the user logs in again so the app sees the new
        // state.
        server.grantMembership(PHONE);
        login(PHONE);
        submit(create);
        assertEquals("请输入视频描述", ShadowToast.getTextOfLatestToast());
        describe(create, "雨后的城市街头");
        submit(create);
        // With a description but no model, the screen reports the missing model and asks for the
        // model list again, which makes two model requests in total.
        assertEquals("请选择模型", ShadowToast.getTextOfLatestToast());
        waitFor("the models asked again", () -> server.count(HttpApi.LOAD_VIDEO_MODEL_LIST) == 2);
        assertEquals(0, server.count(HttpApi.LOAD_VIDEO_CREATE));
    }

    /**
     * Each video type checks its own reference images before anything is sent.
     */
    @Test
    public void eachTypeAsksForItsReferenceImages() throws Exception {
        server.grantMembership(PHONE);
        login(PHONE);
        AiVideoCreateActivity create = start(AiVideoCreateActivity.class);
        waitFor("the model", () -> text(create, R.id.tv_model).equals("极速文生"));

        press(create, "首尾帧");
        // The start/end type is recognised by ly_swz_base being shown, not by a tv_model text.
        waitFor("the frames model", () -> create.findViewById(R.id.ly_swz_base).isShown());
        describe(create, "花苞慢慢绽放");
        submit(create);
        assertEquals("请上传首帧参考图", ShadowToast.getTextOfLatestToast());
        // img_sz is the start-frame slot; once it is filled, the error moves on to the end frame.
        tap(create.findViewById(R.id.img_sz));
        pick(create, image("bud.png"));
        submit(create);
        assertEquals("请上传尾帧参考图", ShadowToast.getTextOfLatestToast());

        press(create, "图生视频");
        waitFor("the image model", () -> text(create, R.id.tv_model).equals("图生视频"));
        describe(create, "女孩回头微笑");
        submit(create);
        // Image-to-video needs at least one picture, even with a description filled in.
        assertEquals("请上传参考图至少1张", ShadowToast.getTextOfLatestToast());

        // Multiframe asks no description: each picture has its own prompt and duration.
        press(create, "智能多帧");
        waitFor("the multiframe model", () -> text(create, R.id.tv_model).equals("智能多帧"));
        waitFor("the demos", () -> shows(create, "四季变换"));
        assertFalse(create.findViewById(R.id.ev_content).isShown());
        submit(create);
        assertEquals("请上传参考图至少1张", ShadowToast.getTextOfLatestToast());
        // The demo fills the image list with pictures that each carry their own prompt and
        // duration.
        press(create, "四季变换"); // a demo brings its pictures with their prompts and durations
        // The adapter counts four items, while the request checked below carries three frames.
        waitFor("the demo's pictures", () -> ((RecyclerView) create.findViewById(R.id.recycler_img)).getAdapter().getItemCount() == 4);
        submit(create);
        waitFor("the video created", () -> "创建成功".equals(ShadowToast.getTextOfLatestToast()));
        // Multiframe posts to its own endpoint, LOAD_VIDEO_ZNDZ_CREATE; the plain create endpoint
        // receives nothing.
        assertEquals(0, server.count(HttpApi.LOAD_VIDEO_CREATE));
        JsonObject sent = server.lastRequest(HttpApi.LOAD_VIDEO_ZNDZ_CREATE).json().getAsJsonObject();
        JsonArray frames = sent.getAsJsonArray("imageSettings");
        assertEquals(3, frames.size());
        // startImage equals the first frame's keyImage, so the first picture also opens the video.
        assertEquals(frames.get(0).getAsJsonObject().get("keyImage"), sent.get("startImage"));
        assertEquals("夏日的树林，枝叶繁茂", frames.get(1).getAsJsonObject().get("prompt").getAsString());
        assertEquals("3", frames.get(2).getAsJsonObject().get("duration").getAsString());
    }

    /**
     * The user has no coins, so the first submit is refused. The retry must still send exactly the
     * two uploaded frames, not four.
     */
    @Test
    public void aRefusedStartEndVideoSendsItsTwoFramesOnceWhenTriedAgain() throws Exception {
        server.grantMembership(PHONE);
        login(PHONE);
        AiVideoCreateActivity create = start(AiVideoCreateActivity.class);
        waitFor("the model", () -> text(create, R.id.tv_model).equals("极速文生"));
        press(create, "首尾帧");
        waitFor("the frames model", () -> create.findViewById(R.id.ly_swz_base).isShown());
        describe(create, "花苞慢慢绽放");
        tap(create.findViewById(R.id.img_sz));
        pick(create, image("bud.png"));
        tap(create.findViewById(R.id.img_wz));
        pick(create, image("bloom.png"));
        submit(create);
        // The server refuses for lack of coins and the screen offers to recharge; cancelling keeps
        // the filled form.
        waitFor("the refusal", () -> shows(create, "您的漫币不足，是否立即充值?"));
        tap(create, "取消");
        // Coins are granted after the refusal, and the second submit reuses the same form.
        server.grantCoins(PHONE, 100);
        submit(create);
        waitFor("the video created", () -> "创建成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, server.lastRequest(HttpApi.LOAD_VIDEO_CREATE).json().getAsJsonObject().getAsJsonArray("imgs").size());
    }

    /**
     * No membership or coins are granted: the AI rewrite runs without them.
     */
    @Test
    public void theAiRewritesTheDescriptionForTheChosenDuration() {
        login(PHONE);
        AiVideoCreateActivity create = start(AiVideoCreateActivity.class);
        waitFor("the model", () -> text(create, R.id.tv_model).equals("极速文生"));
        describe(create, "一只橘猫在窗台上晒太阳");
        press(create, "AI优化");
        waitFor("the rewritten description", () -> { // the text is read in chunks, polled at intervals
            // Each poll advances the looper by 200 ms so that the timers reading the chunks can
            // fire.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
            return shows(create, "整体时长5秒");
        });
        create.getWindow().getDecorView().findViewById(R.id.btn_submit).performClick();
        // Idling after the confirm lets the rewritten text be written back to ev_content before it
        // is read.
        shadowOf(getMainLooper()).idle();
        String prompt = text(create, R.id.ev_content);
        // The original sentence is kept, ending with a full stop, and the duration text is added
        // after it. The prompt is the assertion message, so a failure shows it.
        assertTrue(prompt, prompt.startsWith("一只橘猫在窗台上晒太阳。") && prompt.contains("整体时长5秒"));
    }

    /**
     * One video is created, then deleted from the records after the confirm dialog.
     */
    @Test
    public void aVideoIsDeletedFromTheRecordsAfterConfirming() {
        server.grantMembership(PHONE);
        server.grantCoins(PHONE, 10);
        login(PHONE);
        AiVideoCreateActivity create = start(AiVideoCreateActivity.class);
        waitFor("the model", () -> text(create, R.id.tv_model).equals("极速文生"));
        describe(create, "海浪拍打沙滩");
        submit(create);
        waitFor("the video created", () -> "创建成功".equals(ShadowToast.getTextOfLatestToast()));
        AiVideoListActivity records = open(AiVideoListActivity.class, nextStarted(create));
        waitFor("the video", () -> shows(records, "海浪拍打沙滩"));

        press(records, "删除");
        // tv_confirm is the delete dialog's button, found through the window's decor view.
        records.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        waitFor("the deletion", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Once the only record is gone, the list shows its empty text.
        waitFor("the empty list", () -> shows(records, "暂无内容~"));
        assertFalse(shows(records, "海浪拍打沙滩"));
    }
}
