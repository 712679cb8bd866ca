/*
 * Drives the writing tools' screens end to end against the test server through Robolectric. The
 * tool list opens a tool's form. The form checks its fields and hands their values to the detail
 * screen. The detail screen polls the generated text in and offers copy, share and the hand-off to
 * episode creation, and the records list opens and deletes writings. Helpers start and load a
 * form, submit it and start the detail screen it asked for, and call the server directly with the
 * logged-in user's token to start jobs outside the app. Every test begins with login, because the
 * forms, counts and direct calls all read the stored token.
 */
package com.dorratec.mandrama.ui.write;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorratec.mandrama.Harness;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.app.EManDramaApp;
import com.dorratec.mandrama.bean.AiWriteFunctionContentBean;
import com.dorratec.mandrama.bean.DramaBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.drama.episode.create.EpisodeCreateActivity;
import com.dorratec.mandrama.ui.function.FunctionListActivity;
import com.dorratec.mandrama.ui.user.vip.VipActivity;
import com.dorratec.mandrama.ui.write.detail.AiWriteWorkDetailActivity;
import com.dorratec.mandrama.ui.write.list.AiWriteWorkListActivity;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Tool list, a tool's form, generating and viewing the text, the writing records. */
public class WriteTest extends Harness {

    /**
     * The user every test logs in as; one test also grants this user membership, and the direct
     * server calls act as this user through the stored token.
     */
    private static final String PHONE = "13800001101";
    /**
     * Input for the novel-to-script tool; the expected scripts begin with its opening sentences,
     * and the long-stream case repeats it four times and adds a closing sentence so the answer
     * needs several polls.
     */
    private static final String NOVEL = "夜色渐深，阿青推门走进茶馆。小雨放下茶杯说：“你终于来了。”阿青笑道：“路上耽搁了。”"
            + "窗外的雨越下越大，两人对坐良久。小雨问：“那封信你看过了吗？”阿青点头说：“看过了，我们明天就出发。”";

    /** The tool bean as the tool list hands it on. */
    private static AiWriteFunctionContentBean tool(String name, String type) {
        // Only name and type are set, which is all the form is expected to read from the
        // "param_bean" extra when the list opens it.
        AiWriteFunctionContentBean bean = new AiWriteFunctionContentBean();
        bean.setName(name);
        bean.setType(type);
        return bean;
    }

    /** Idles the main looper with its clock running (the stream polls every 200 ms) until the condition holds. */
    private static void stream(String what, BooleanSupplier condition) {
        // A wall-clock deadline of 20 s. Each pass idles 100 ms of looper time so the timed polls
        // fire, then sleeps 5 ms of real time so network replies on other threads can arrive
        // before the next check.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            // The condition is checked before any idling, so one that already holds returns
            // without moving the clock; past the deadline the assertion names what was awaited.
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Rethrown unchecked so the helper and its lambda callers need no checked
                // exception.
                throw new IllegalStateException(e);
            }
        }
    }

    /** The text field of the form's i-th parameter. */
    private static EditText field(WriteBaseActivity form, int i) {
        // The index counts every child of ly_root, not only text inputs: in the single-episode
        // form, index 2 is the style chooser and index 3 the word count, so the tests set indexes
        // 0, 1 and 3 and set the style by tapping or through ev_text_style.
        return ((AiWriteInputTextView) ((ViewGroup) form.findViewById(R.id.ly_root)).getChildAt(i)).getContentView();
    }

    /**
     * Plain string of the shown text; any styling spans are dropped.
     */
    private static String content(AiWriteWorkDetailActivity detail) {
        return ((TextView) detail.findViewById(R.id.tv_content)).getText().toString();
    }

    /**
     * The success marker becomes visible when a generation ends for any reason, including finish,
     * user stop, refusal, a declined busy question or an error.
     */
    private static boolean done(AiWriteWorkDetailActivity detail) {
        return detail.findViewById(R.id.tv_success).getVisibility() == View.VISIBLE;
    }

    /** The tool's form, loaded, as the tool list opens it. */
    private WriteBaseActivity form(String name, String type) {
        // After starting, this waits until the parameter views exist and the free-count label
        // either has text or is hidden (as for a member), so count assertions such as "免费3次" do
        // not race the load.
        WriteBaseActivity form = start(WriteBaseActivity.class, new Intent().putExtra("param_bean", tool(name, type)));
        TextView count = form.findViewById(R.id.tv_answer_count);
        waitFor("the form", () -> ((ViewGroup) form.findViewById(R.id.ly_root)).getChildCount() > 0
                && (count.getText().length() > 0 || count.getVisibility() == View.GONE));
        return form;
    }

    /** Submits the form; returns the detail screen it opens, started with the extras it put. */
    private static AiWriteWorkDetailActivity submit(WriteBaseActivity form) {
        // The toast goes into the failure message, so a submit refused by validation shows its
        // reason. Request code 273 is checked because the detail's OK result is matched against
        // it; the detail starts on a copy of the same intent.
        form.findViewById(R.id.btn_submit).performClick();
        ShadowActivity.IntentForResult next = shadowOf(form).getNextStartedActivityForResult();
        assertNotNull("no detail started, toast: " + ShadowToast.getTextOfLatestToast(), next);
        assertEquals(273, next.requestCode);
        return start(AiWriteWorkDetailActivity.class, new Intent(next.intent));
    }

    /** The stand-in's answer (data) to a request (GET without a body) of the logged-in user, as another of their devices would send it. */
    private static JsonElement api(String path, String type, String body) throws Exception {
        // Sends a bearer token from the stored login. A null body means GET with no body, and
        // anything else is a POST of that string; the content type header is sent either way.
        HttpResponse<String> r = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(HttpApi.BASE_URL + path))
                .header("Authorization", "Bearer " + CommonUtils.getString("system_user_login_token"))
                .header("Content-Type", type)
                .method(body == null ? "GET" : "POST", body == null ? HttpRequest.BodyPublishers.noBody()
                        : HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString());
        // The reply is an envelope; anything but code 200 fails with the raw body as the message,
        // otherwise its data element is returned.
        JsonObject o = new Gson().fromJson(r.body(), JsonObject.class);
        assertEquals(r.body(), 200, o.get("code").getAsInt());
        return o.get("data");
    }

    /** Starts a generation of the novel's script (the job's id). */
    private static long generateElsewhere(String novel) throws Exception {
        // Posts the novel form-encoded to the xszjb tool endpoint. The data is the new job's id.
        // Each call spends a free write and leaves a running job, which makes the app ask its busy
        // question.
        return api(HttpApi.AI_WRITE_TOOL + "xszjb", "application/x-www-form-urlencoded",
                "novel=" + URLEncoder.encode(novel, StandardCharsets.UTF_8)).getAsLong();
    }

    /** The novel's script asked for through the form; returns the detail screen it opens. */
    private AiWriteWorkDetailActivity novelToScript(String novel) {
        // Fills only the first field (the novel) and submits.
        WriteBaseActivity form = form("小说转剧本", "xszjb");
        field(form, 0).setText(novel);
        return submit(form);
    }

    @Test
    public void theToolListOpensTheChosenToolsForm() {
        login(PHONE);
        FunctionListActivity list = start(FunctionListActivity.class);
        // Waits for the list to load before checking that the second tool and a tool description
        // are also shown.
        waitFor("the tools", () -> shows(list, "小说转剧本"));
        assertTrue(shows(list, "AI漫剧剧本(单集)"));
        assertTrue(shows(list, "把小说片段改写成带台词的剧本"));
        tapRow(list, "小说转剧本");
        // A plain start, unlike the form's start-for-result of the detail screen.
        Intent next = nextStarted(list);
        assertEquals(WriteBaseActivity.class.getName(), next.getComponent().getClassName());
        AiWriteFunctionContentBean bean = (AiWriteFunctionContentBean) next.getSerializableExtra("param_bean");
        assertEquals("xszjb", bean.getType());
        assertEquals("小说转剧本", bean.getName());
    }

    @Test
    public void aFormFilledWithTheUsersWordsIsHandedToTheGeneration() {
        login(PHONE);
        WriteBaseActivity form = form("AI漫剧剧本(单集)", "aimj");
        // A fresh user starts with three free writes.
        assertTrue(shows(form, "免费3次"));
        waitFor("the examples", () -> shows(form, "书生逆袭"));
        field(form, 0).setText("少年剑客寻找失散的妹妹");
        field(form, 1).setText("阿青、小雨");
        // The style is chosen by tapping one of the offered style rows rather than typing it.
        tapRow(form, "悬疑");
        field(form, 3).setText("900");
        form.findViewById(R.id.btn_submit).performClick();
        Intent next = nextStarted(form);
        assertEquals(AiWriteWorkDetailActivity.class.getName(), next.getComponent().getClassName());
        // Here "param_bean" is a map keyed by each parameter's key; the word count travels as the
        // string "900", not a number.
        Map<?, ?> params = (Map<?, ?>) next.getSerializableExtra("param_bean");
        assertEquals("少年剑客寻找失散的妹妹", params.get("theme"));
        assertEquals("阿青、小雨", params.get("roles"));
        assertEquals("悬疑", params.get("style"));
        assertEquals("900", params.get("length"));
        assertEquals("aimj", ((AiWriteFunctionContentBean) next.getSerializableExtra("writeFunctionContentBean")).getType());
        // The parameter definitions travel separately as a JSON string.
        assertTrue(next.getStringExtra("paramsBeans").contains("\"paramKey\":\"theme\""));

        // 记录 opens the tool's records
        form.findViewById(R.id.tv_menu).performClick();
        Intent records = nextStarted(form);
        assertEquals(AiWriteWorkListActivity.class.getName(), records.getComponent().getClassName());
        // The records list is handed only the tool's type string.
        assertEquals("aimj", records.getStringExtra("param_bean"));
    }

    @Test
    public void theFormChecksEachParameterTypeAndFillsAnExample() {
        login(PHONE);
        WriteBaseActivity form = form("AI漫剧剧本(单集)", "aimj");
        View submit = form.findViewById(R.id.btn_submit);
        submit.performClick();
        // Checks run in field order (theme, then style, then word count); the roles field is
        // optional, so it never produces a toast.
        assertEquals("请输入剧本主题", ShadowToast.getTextOfLatestToast());
        field(form, 0).setText("雨夜重逢");
        submit.performClick();
        assertEquals("请选择或输入剧本风格", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.ev_text_style)).setText("武侠");
        submit.performClick();
        assertEquals("请输入字数", ShadowToast.getTextOfLatestToast());
        // 5000 is over the 3000 limit, so this fails after the empty check passes.
        field(form, 3).setText("5000");
        submit.performClick();
        assertEquals("字数不能大于3000", ShadowToast.getTextOfLatestToast());
        // "1e3" fails the whole-number check, giving the format error rather than the limit error.
        field(form, 3).setText("1e3");
        submit.performClick();
        assertEquals("字数参数格式异常，请联系客服", ShadowToast.getTextOfLatestToast());
        // None of the refused submits started anything.
        assertNull(nextStarted(form));
        field(form, 3).setText("600");
        submit.performClick();
        Map<?, ?> params = (Map<?, ?>) nextStarted(form).getSerializableExtra("param_bean");
        // the optional field goes as "无"; the typed style once, however often the form was tried
        assertEquals("无", params.get("roles"));
        assertEquals("武侠", params.get("style"));

        // an example fills the fields with its values
        waitFor("the examples", () -> shows(form, "书生逆袭"));
        tapRow(form, "书生逆袭");
        // The example's values arrive asynchronously, so the first field's value is awaited before
        // the others are compared.
        waitFor("the example's values", () -> field(form, 0).getText().toString().equals("落魄书生逆袭成为状元"));
        assertEquals("林风、苏瑶", field(form, 1).getText().toString());
        assertEquals("800", field(form, 3).getText().toString());

        // a textarea's 清空 empties it once confirmed
        press(((ViewGroup) form.findViewById(R.id.ly_root)).getChildAt(1), "清空");
        // The confirmation dialog appears before anything is cleared.
        assertTrue(shows(form, "确认清空输入的全部内容吗?"));
        tap(form, "确定");
        assertEquals("", field(form, 1).getText().toString());
        // Only the pressed field is emptied; the theme keeps the example's value.
        assertEquals("落魄书生逆袭成为状元", field(form, 0).getText().toString());
    }

    @Test
    public void theTextStreamsInAndIsCopiedSharedAndKeptAsARecord() throws Exception {
        login(PHONE);
        WriteBaseActivity form = form("AI漫剧剧本(单集)", "aimj");
        field(form, 0).setText("少年剑客寻找失散的妹妹");
        field(form, 1).setText("阿青、小雨");
        tapRow(form, "悬疑");
        field(form, 3).setText("900");
        AiWriteWorkDetailActivity detail = submit(form);
        // generating: the stop button, no bottom bar, the text arriving chunk by chunk
        stream("the first chunks", () -> content(detail).length() > 0);
        assertTrue(detail.findViewById(R.id.ly_content_stop).isShown());
        assertFalse(detail.findViewById(R.id.img_copy).isShown());
        stream("the end of the text", () -> done(detail));
        // More than two reads shows the text came over several polls, not in one answer.
        assertTrue(server.count(HttpApi.AI_WRITE_QUESTION_READ) > 2);
        String text = content(detail);
        // the Markdown is rendered: bold scene headings without their asterisks
        assertTrue(text, text.startsWith("场景：废弃仓库\n阿青握紧「旧照片」"));
        assertTrue(text.contains("阿青：少年剑客寻找失散的妹妹，这一次我一定要做到。\n小雨：你真的想好了吗？"));
        assertFalse(text.contains("**"));
        // Exactly one bold span over the first eight characters, which is the scene heading once
        // its asterisks are removed.
        assertEquals(1, ((Spanned) ((TextView) detail.findViewById(R.id.tv_content)).getText())
                .getSpans(0, 8, StyleSpan.class).length);
        assertFalse(detail.findViewById(R.id.ly_content_stop).isShown());

        // Copy becomes visible only after the end; the clipboard must hold exactly the shown text.
        tap(detail.findViewById(R.id.img_copy));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clip.getPrimaryClip().getItemAt(0).getText().toString());

        tap(detail.findViewById(R.id.img_share));
        Intent chooser = nextStarted(detail);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.dorratec.mandrama.fileprovider", uri.getAuthority());
        // The shared file lies in the cache's share folder, named by the URI's last segment, and
        // its text is the shown text with the "(AI生成)" prefix.
        File shared = new File(new File(detail.getCacheDir(), "share"), uri.getLastPathSegment());
        assertEquals("(AI生成)" + text, new String(Files.readAllBytes(shared.toPath()), StandardCharsets.UTF_8));

        // the info popup lists what the user filled in
        tap(detail, "信息");
        assertTrue(shows(detail, "少年剑客寻找失散的妹妹"));
        // one free write spent
        detail.finish();
        // onResume is called directly so the form refetches its count, which drops from three to
        // two.
        form.onResume();
        waitFor("the count", () -> shows(form, "免费2次"));
    }

    @Test
    public void aGeneratedScriptGoesBackToTheEpisodeCreationScreen() throws Exception {
        login(PHONE);
        DramaBean drama = new DramaBean();
        // The drama is created through a direct call; its id is what the episode screen is started
        // with.
        drama.setId(api(HttpApi.LOAD_DRAMA_VIDEO_CREATE, "application/json", "{\"title\":\"茶馆\",\"domain\":\"app_drama\","
                + "\"style\":\"guofeng\",\"modelType\":1,\"aspectRatio\":\"16:9\",\"size\":\"720p\",\"watermark\":false}").getAsLong());
        // (its controller kept, so the screen is destroyed at the end and leaves the event bus)
        ActivityController<EpisodeCreateActivity> screen = Robolectric.buildActivity(EpisodeCreateActivity.class,
                new Intent(EManDramaApp.getContext(), EpisodeCreateActivity.class).putExtra("param_bean", drama)).setup();
        EpisodeCreateActivity create = screen.get();
        // This shortcut opens the novel-to-script form with autoSwitch set.
        tap(create.findViewById(R.id.tv_xszjb));
        Intent toForm = nextStarted(create);
        assertTrue(toForm.getBooleanExtra("autoSwitch", false));
        WriteBaseActivity form = start(WriteBaseActivity.class, new Intent(toForm));
        // This form is awaited by its submit button rather than through the form helper, since it
        // comes from the episode screen's intent.
        waitFor("the form", () -> form.findViewById(R.id.btn_submit).getVisibility() == View.VISIBLE);
        assertTrue(shows(form, "小说转剧本"));
        field(form, 0).setText(NOVEL);
        // The second field becomes the script's scene heading, as the expected start shows.
        field(form, 1).setText("城南茶馆");
        AiWriteWorkDetailActivity detail = submit(form);
        stream("the script", () -> done(detail));
        String script = content(detail);
        assertTrue(script, script.startsWith("场景：城南茶馆\n夜色渐深，阿青推门走进茶馆。\n小雨：你终于来了。\n阿青：路上耽搁了。"));

        // The episode button finishes the detail with RESULT_OK.
        tap(detail.findViewById(R.id.img_episode));
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // the form gets the result of its request 273 and closes too
        shadowOf(form).receiveResult(detail.getIntent(), Activity.RESULT_OK, null);
        assertTrue(form.isFinishing());
        // Idling delivers the script to the episode screen's content field.
        shadowOf(getMainLooper()).idle();
        assertEquals(script, ((TextView) create.findViewById(R.id.ev_content)).getText().toString());
        // and becomes the new episode's script
        waitFor("the episode title", () -> shows(create, "第1集"));
        create.findViewById(R.id.ly_submit).performClick();
        // Submitting creates the episode and then asks for its analysis; once the analysis request
        // is seen, the earlier create request must carry the script as its text.
        waitFor("the episode", () -> server.count(HttpApi.LOAD_DRAMA_EPISODE_ANALYSIS) == 1);
        assertEquals(script, server.lastRequest(HttpApi.LOAD_DRAMA_EPISODE_CREATE).json().getAsJsonObject().get("text").getAsString());
        screen.destroy();
    }

    @Test
    public void anotherRunningGenerationIsWaitedForOrStoppedAndTheUserCanStop() throws Exception {
        login(PHONE);
        // A job already running for this user makes the next submit ask whether to stop it.
        long other = generateElsewhere(NOVEL);
        String busy = "当前还有其他任务正在执行中，是否立即终止其他任务，开始当前任务？";
        AiWriteWorkDetailActivity waiting = novelToScript(NOVEL);
        waitFor("the busy question", () -> shows(waiting, busy));
        // "再等等" ends the detail without sending; the only tool call is still the direct one.
        tap(waiting, "再等等");
        assertTrue(done(waiting));
        assertEquals(1, server.count(HttpApi.AI_WRITE_TOOL + "xszjb"));
        waiting.finish();

        // the other cannot be stopped (a server error): that is shown and this one ends unsent
        AiWriteWorkDetailActivity refused = novelToScript(NOVEL);
        waitFor("the busy question", () -> shows(refused, busy));
        String api = HttpApi.BASE_URL;
        // BASE_URL is static, so it is restored in finally even if the tap throws; otherwise later
        // requests in this and other tests would go to the wrong host.
        HttpApi.BASE_URL = server.url(); // no API here: the stop is answered with an HTTP error
        try {
            tap(refused, "确定");
        } finally {
            HttpApi.BASE_URL = api;
        }
        waitFor("the failure", () -> shows(refused, "服务器错误，请稍后重试"));
        assertTrue(done(refused));
        // The failed stop still counts as one request, and no new tool call followed it.
        assertEquals(1, server.count(HttpApi.AI_WRITE_QUESTION_STOP_OTHER)); // the refused stop
        assertEquals(1, server.count(HttpApi.AI_WRITE_TOOL + "xszjb"));
        refused.finish();

        // a long novel, streamed over several polls
        AiWriteWorkDetailActivity detail = novelToScript(NOVEL + NOVEL + NOVEL + NOVEL + "最后，阿青关上了门。");
        waitFor("the busy question", () -> shows(detail, busy));
        tap(detail, "确定");
        stream("the first chunks", () -> content(detail).length() > 0);
        // Now the stop succeeded (second stop request) and the job was sent (second tool call).
        assertEquals(2, server.count(HttpApi.AI_WRITE_QUESTION_STOP_OTHER));
        assertEquals(2, server.count(HttpApi.AI_WRITE_TOOL + "xszjb"));
        // The job being polled is the new one, not the one started directly.
        String job = server.lastRequest(HttpApi.AI_WRITE_QUESTION_READ).param("id");
        assertFalse(job.equals(String.valueOf(other)));

        // the user stops this one: the stand-in is told which, the text stays as far as it came
        tap(detail.findViewById(R.id.ly_content_stop));
        // The success marker shows at once on tapping stop, before the stop request is counted.
        assertTrue(done(detail));
        waitFor("the stop", () -> server.count(HttpApi.AI_WRITE_QUESTION_STOP) == 1);
        assertEquals(job, server.lastRequest(HttpApi.AI_WRITE_QUESTION_STOP).param("id"));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // a poll set off before the stop may still go out; its answer is the last
        waitForAnswers("the last poll");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        String stopped = content(detail);
        // No more reads and no text change over another second proves polling ended with the stop.
        int polls = server.count(HttpApi.AI_WRITE_QUESTION_READ);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(polls, server.count(HttpApi.AI_WRITE_QUESTION_READ));
        assertEquals(stopped, content(detail));
        // The closing sentence of the long input never arrived.
        assertFalse(stopped.contains("关上了门"));
    }

    @Test
    public void noFreeWritesLeftAndAFailedGeneration() throws Exception {
        login(PHONE);
        WriteBaseActivity form = form("小说转剧本", "xszjb");
        // The count is read before the outside jobs spend the free writes, so it still shows
        // three.
        assertTrue(shows(form, "免费3次"));
        // the free writes are spent elsewhere meanwhile: the server refuses with 403
        for (int i = 0; i < 3; i++) {
            generateElsewhere(NOVEL);
        }
        field(form, 0).setText(NOVEL);
        AiWriteWorkDetailActivity refused = submit(form);
        // Those outside jobs are still running, so the busy question comes before the refusal.
        waitFor("the busy question", () -> shows(refused, "是否立即终止其他任务"));
        tap(refused, "确定");
        waitFor("the VIP offer", () -> shows(refused, "免费次数已经用完啦，是否立即开通？"));
        // A refused generation leaves no text.
        assertEquals("", content(refused));
        refused.finish();
        // back on the form the count is 0 and submitting offers membership
        form.onResume();
        waitFor("the count", () -> shows(form, "免费0次"));
        form.findViewById(R.id.btn_submit).performClick();
        // With zero left, submitting shows the membership offer on the form instead of starting a
        // detail.
        assertTrue(shows(form, "免费次数已经用完啦,立即开通"));
        tap(form, "去开通");
        assertEquals(VipActivity.class.getName(), nextStarted(form).getComponent().getClassName());

        // a member writes without a count
        server.grantMembership(PHONE);
        form.onResume();
        waitFor("no count", () -> form.findViewById(R.id.tv_answer_count).getVisibility() == View.GONE);
        // Field 0 still holds the novel from before, so a member can submit at once.
        AiWriteWorkDetailActivity member = submit(form);
        stream("the member's text", () -> done(member));
        assertTrue(content(member), content(member).startsWith("场景：故事开端"));

        // a novel without a single sentence: the stream ends with "[ERROR]"
        AiWriteWorkDetailActivity failed = novelToScript("！！！");
        stream("the end", () -> done(failed));
        assertEquals("生成异常，请重试", ShadowToast.getTextOfLatestToast());
        // The error message replaces the content as well as being toasted.
        assertEquals("生成异常，请重试", content(failed));
    }

    @Test
    public void theRecordsOpenAndDeleteAWriting() throws Exception {
        login(PHONE);
        // Two records whose novels begin differently; their rows are found by the first ten
        // characters of each.
        generateElsewhere("窗外的雨越下越大，两人对坐良久。小雨问：“那封信你看过了吗？”");
        generateElsewhere(NOVEL);
        AiWriteWorkListActivity list = start(AiWriteWorkListActivity.class, new Intent()
                .putExtra("param_bean", "xszjb").putExtra("title", "小说转剧本").putExtra("autoSwitch", false));
        waitFor("the records", () -> shows(list, "夜色渐深，阿青推门走"));
        assertTrue(shows(list, "窗外的雨越下越大，两"));

        tapRow(list, "夜色渐深，阿青推门走");
        // Opening a record uses the same request code and passes the record's id as a long in
        // "param_bean".
        ShadowActivity.IntentForResult open = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(273, open.requestCode);
        AiWriteWorkDetailActivity detail = start(AiWriteWorkDetailActivity.class, new Intent(open.intent));
        // the text, then the tool's parameters for the info
        waitFor("the saved text", () -> server.count(HttpApi.LOAD_AI_WRITE_PARAMS) == 1 && content(detail).length() > 0
                && !shows(detail, "正在加载数据..."));
        assertTrue(content(detail).startsWith("场景：故事开端\n夜色渐深，阿青推门走进茶馆。\n小雨：你终于来了。"));
        assertTrue(shows(detail, "夜色渐深，阿青推门走"));
        // A saved record opened from the list hides rewrite and episode hand-off.
        assertFalse(detail.findViewById(R.id.img_rewrite).isShown());
        assertFalse(detail.findViewById(R.id.img_episode).isShown());
        tap(detail, "信息");
        assertTrue(shows(detail, "小说内容"));
        detail.finish();

        // A long press opens the delete confirmation; idling lets the dialog show.
        row(list, "夜色渐深，阿青推门走").performLongClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(shows(list, "确认删除该记录吗？之后你将无法恢复它~"));
        tap(list, "确定");
        waitFor("the row gone", () -> !shows(list, "夜色渐深，阿青推门走"));
        assertTrue(shows(list, "窗外的雨越下越大，两"));
        // The delete request names exactly the opened record's id.
        assertEquals(open.intent.getLongExtra("param_bean", -1) + "", server.lastRequest(HttpApi.AI_WRITE_RECORD_DELETE).param("ids"));
        // gone at the stand-in too
        assertEquals(1, api(HttpApi.AI_WRITE_RECORD_LIST + "?type=xszjb&pageNum=1&pageSize=10", "text/plain", null)
                .getAsJsonArray().size());
    }
}
