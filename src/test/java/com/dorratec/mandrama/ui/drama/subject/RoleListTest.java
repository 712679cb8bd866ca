/*
 * Drives the role list screen of an analysed episode under Robolectric: it taps views, types into
 * fields and waits for toasts and dialogs, then checks the requests and rows held by the harness's
 * test server. Each test seeds the same episode and opens DramaRoleListActivity. It acts only
 * through taps and result intents, and reads server effects back through lastRequest, count,
 * stored and user. Image generation is asynchronous: a submit leaves the row on its status panel
 * until pull is called and the image panel appears. Coins and membership are granted on the server
 * inside a test, just before a paid or members-only step must succeed.
 */
package com.dorratec.mandrama.ui.drama.subject;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.bean.AudioFile;
import com.dorratec.mandrama.bean.DramaBean;
import com.dorratec.mandrama.bean.DramaResourceBean;
import com.dorratec.mandrama.bean.DramaShotBean;
import com.dorratec.mandrama.ui.drama.props.DramaPropsListActivity;
import com.dorratec.mandrama.ui.drama.role.list.DramaRoleListActivity;
import com.dorratec.mandrama.ui.drama.scene.list.DramaSceneListActivity;
import com.dorratec.mandrama.ui.lipsync.audio.AudioChooseActivity;
import com.dorratec.mandrama.ui.resourcelibrary.ResourceMainActivity;
import com.dorratec.mandrama.ui.user.contribution.ContributionListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.file.Files;

/** The roles of an episode. */
public class RoleListTest extends SubjectHarness {

    /**
     * Endpoint of the role list, passed to stored to read a role row the server holds and to pull
     * before checking that a finished generation has reached the row.
     */
    private static final String LIST = HttpApi.LOAD_DRAMA_ROLE_LIST;

    @Test
    public void rolesAreAddedEditedAndDeleted() {
        analysedEpisode("app_drama", "guofeng");
        DramaRoleListActivity a = open(DramaRoleListActivity.class, "小明");
        assertTrue(shows(a, "小红"));

        // Confirming an empty form is refused one field at a time, name before description, and
        // only when both are filled does the add request go out.
        tap(a, "+ 添加角色");
        tapTop(a, "确定");
        waitToast("请输入角色名称");
        type(a, "角色名称", "老师");
        tapTop(a, "确定");
        waitToast("请输入角色描述");
        type(a, "角色描述", "戴眼镜的中年男老师");
        tapTop(a, "确定");
        waitToast("添加成功！！");
        waitFor("the new role", () -> shows(a, "戴眼镜的中年男老师"));
        // Roles go through the shared create endpoint with type character; the scene and props
        // tests send scence and prop to the same endpoint.
        assertEquals("character", server.lastRequest(HttpApi.LOAD_DRAMA_MAIN_BODY_CREATE_ADD).param("type"));

        // The edited row shows its new name at once (the list is not reloaded).
        tapIn(a, "老师", R.id.tv_edit);
        assertTrue(shows(a, "编辑角色"));
        type(a, "角色名称", "王老师");
        tapTop(a, "确定");
        waitToast("修改成功");
        assertTrue(shows(a, "王老师"));
        // The server row carries the new name too, so the edit was saved and not only redrawn in
        // place.
        assertEquals("王老师", stored(LIST, "王老师").get("name").getAsString());

        tapIn(a, "王老师", R.id.tv_edit);
        // Delete is reached from the edit dialog and asks for confirmation; afterwards the row is
        // gone from both the screen and the server.
        tapTop(a, "删除");
        assertTrue(shows(a, "确认删除该角色吗?之后你将无法恢复它~"));
        tapTop(a, "确定");
        waitToast("删除成功");
        assertFalse(shows(a, "王老师"));
        assertNull(stored(LIST, "王老师"));
    }

    @Test
    public void generatingAnImageCostsItsPointsAndFinishesOnALaterPoll() {
        analysedEpisode("app_drama", "guofeng");
        DramaRoleListActivity a = open(DramaRoleListActivity.class, "小明");
        View row = rowNamed(a, "小明");
        // A role without an image starts on its not-yet-created panel.
        assertTrue(row.findViewById(R.id.ly_un_create).isShown());

        // A members' model opens the VIP offer for others and asks nothing of the server.
        tapIn(a, "小明", R.id.ly_create);
        waitFor("the models", () -> shows(a, "高清绘图"));
        // Role models are listed with domain app_character.
        assertEquals("app_character", server.lastRequest(HttpApi.LOAD_DRAMA_BODY_MODEL_LIST).param("domain"));
        rowNamed(a, "高清绘图").performClick();
        tapTop(a, "确定");
        assertTrue(shows(a, "该功能为VIP专享，立即开通使用吗"));
        tapTop(a, "取消");
        // Cancelling the VIP offer sends nothing to the generate endpoint, so its count stays 0.
        assertEquals(0, server.count(HttpApi.LOAD_DRAMA_MAIN_BODY_CREATE_V2));

        // Without coins the server refuses (600) and the app offers recharge.
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        tapIn(a, "小明", R.id.ly_create);
        waitFor("the models", () -> shows(a, "标准绘图"));
        // No model row is clicked here, so the confirm uses the preselected model; with no coins
        // the refusal surfaces as the recharge dialog rather than a toast.
        tapTop(a, "确定");
        waitFor("the recharge offer", () -> shows(a, "您的漫币不足，是否立即充值?"));
        tapTop(a, "取消");

        server.grantCoins(PHONE, 15);
        // Advances the main looper's clock by two seconds, running any delayed tasks due by then,
        // before the row is tapped again.
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        tapIn(a, "小明", R.id.ly_create);
        waitFor("the models", () -> shows(a, "标准绘图"));
        tapTop(a, "确定");
        waitToast("提交成功");
        assertEquals("img_std", server.lastRequest(HttpApi.LOAD_DRAMA_MAIN_BODY_CREATE_V2).param("model"));
        // Worked cost: 15 coins granted and 5 left after one img_std submit, so a standard image
        // costs 10 coins, charged at submit time.
        assertEquals(5, server.user(PHONE).getCoins());
        // Right after submitting, the row waits on its status panel with no failure mark.
        waitPanel(a, "小明", R.id.ly_status);
        assertNull(find(rowNamed(a, "小明"), "失败"));

        // The image only arrives after pull: the row moves to its image panel, the status panel
        // hides and the stored url ends in .png.
        pull(a, LIST);
        waitPanel(a, "小明", R.id.ly_img);
        assertFalse(rowNamed(a, "小明").findViewById(R.id.ly_status).isShown());
        assertTrue(stored(LIST, "小明").get("url").getAsString().endsWith(".png"));
    }

    @Test
    public void uploadedImagesJoinTheHistoryAndAnOlderOneCanBeUsedAgain() throws Exception {
        analysedEpisode("app_drama", "guofeng");
        DramaRoleListActivity a = open(DramaRoleListActivity.class, "小明");

        // Slot 0 of uploadImage sends a reference image, stored as refImg; slot 1 sends the role's
        // own image, which shows in the image panel.
        uploadImage(a, "小明", 0);
        waitToast("参考图上传成功！！");
        String reference = server.lastRequest(HttpApi.LOAD_DRAMA_MAIN_BODY_UPLOAD).param("url");
        assertEquals(reference, stored(LIST, "小明").get("refImg").getAsString());

        uploadImage(a, "小明", 1);
        waitToast("角色图上传成功！！");
        String own = server.lastRequest(HttpApi.LOAD_DRAMA_MAIN_BODY_UPLOAD_IMG).param("url");
        waitPanel(a, "小明", R.id.ly_img);

        // A generated image replaces it and both are in the history, the newest in use.
        server.grantCoins(PHONE, 10);
        // 10 coins cover exactly one standard generation, whose url replaces the uploaded one
        // after the pull below.
        tapIn(a, "小明", R.id.ly_create);
        waitFor("the models", () -> shows(a, "标准绘图"));
        tapTop(a, "确定");
        waitToast("提交成功");
        waitPanel(a, "小明", R.id.ly_status);
        pull(a, LIST);
        String generated = stored(LIST, "小明").get("url").getAsString();
        assertFalse(generated.equals(own));

        // The history is requested with the role's stored id as characterId, and the entry
        // currently used is marked.
        tapIn(a, "小明", R.id.img_record);
        waitFor("the history", () -> shows(a, "使用中"));
        assertEquals(stored(LIST, "小明").get("id").getAsString(),
                server.lastRequest(HttpApi.LOAD_DRAMA_MAIN_BODY_RECORD).param("characterId"));
        // Using the older upload makes it the stored url again, which is seen only once the list
        // is reloaded.
        tapTop(a, "使用");
        waitToast("设置成功！");
        waitFor("the list reloaded", () -> own.equals(stored(LIST, "小明").get("url").getAsString()));
    }

    @Test
    public void aVoiceIsChosenUploadedWithinFifteenSecondsAndDeleted() {
        // Every source played by MediaPlayer reports a 3000 ms duration in this test, so preset
        // voices can play without real audio data.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        analysedEpisode("app_drama", "guofeng");
        DramaRoleListActivity a = open(DramaRoleListActivity.class, "小明");

        tapIn(a, "小明", R.id.tv_voice);
        // Upload option 2 lists preset voices; picking one and confirming submits its url, here
        // the tone-3s.mp3 entry.
        top(a, R.id.tv_upload2).performClick();
        waitFor("the voices", () -> shows(a, "温柔女声"));
        rowNamed(a, "1. 温柔女声").performClick();
        tap(top(a, R.id.img_sure));
        waitToast("提交成功");
        assertTrue(server.lastRequest(HttpApi.LOAD_DRAMA_MAIN_BODY_VOICE_SUBMIT).param("url").endsWith("tone-3s.mp3"));
        waitFor("the bound voice", () -> shows(a, "查看角色音色"));

        // A clip longer than 15 s is refused before any upload; a shorter one becomes the voice.
        tapIn(a, "小明", R.id.tv_voice);
        top(a, R.id.tv_upload1).performClick();
        // Upload option 1 starts AudioChooseActivity; its result is faked with an AudioFile whose
        // duration alone differs between the two tries.
        Intent chooser = nextStarted(a);
        assertEquals(AudioChooseActivity.class.getName(), chooser.getComponent().getClassName());
        // 15001 ms is one past the limit: it is refused with a toast and FILE_UPLOAD is never
        // called.
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("param_bean", audio(15001)));
        waitToast("音频文件超出时长限制，请选择15秒之内的文件");
        assertEquals(0, server.count(HttpApi.FILE_UPLOAD));
        tapIn(a, "小明", R.id.tv_voice);
        top(a, R.id.tv_upload1).performClick();
        // 15000 ms is accepted, so the limit is inclusive; this second submit brings the
        // voice-submit count to 2.
        shadowOf(a).receiveResult(nextStarted(a), Activity.RESULT_OK, new Intent().putExtra("param_bean", audio(15000)));
        waitFor("the uploaded voice", () -> server.count(HttpApi.LOAD_DRAMA_MAIN_BODY_VOICE_SUBMIT) == 2);
        String uploaded = server.lastRequest(HttpApi.LOAD_DRAMA_MAIN_BODY_VOICE_SUBMIT).param("url");
        waitFor("the voice stored", () -> uploaded.equals(stored(LIST, "小明").getAsJsonObject("voice").get("url").getAsString()));

        // Deleting the voice needs confirmation, after which the row's button returns to its
        // binding text.
        tapIn(a, "小明", R.id.tv_voice);
        tapTop(a, "删除");
        assertTrue(shows(a, "确认删除该角色的音色吗？"));
        tapTop(a, "确定");
        waitToast("操作成功");
        waitFor("the voice gone", () -> shows(a, "角色绑定音色") && !shows(a, "查看角色音色"));
    }

    /**
     * Builds an AudioFile over a fresh three-byte temp file, so its length is always 3 and only
     * millis varies; any I/O failure is rethrown unchecked so tests need no throws clause.
     */
    private static AudioFile audio(long millis) {
        try {
            File f = File.createTempFile("voice", ".mp3");
            Files.write(f.toPath(), new byte[]{1, 2, 3});
            return new AudioFile("1", f.getName(), f.getAbsolutePath(), f.length(), 0, millis);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void aLibraryRoleIsBoundForTheRowChosen() {
        analysedEpisode("app_drama", "guofeng");
        DramaRoleListActivity a = open(DramaRoleListActivity.class, "小红");

        // Binding from the library first warns that it replaces the row's content, and only the
        // confirm opens ResourceMainActivity.
        tapIn(a, "小红", R.id.tv_correlation);
        assertTrue(shows(a, "关联后将替换当前内容，确定关联吗？"));
        tapTop(a, "确定");
        Intent library = nextStarted(a);
        assertEquals(ResourceMainActivity.class.getName(), library.getComponent().getClassName());
        // Roles open the library with param_bean 0; the props test passes 1.
        assertEquals(0, library.getSerializableExtra("param_bean"));
        DramaResourceBean picked = new DramaResourceBean();
        picked.setId(230001);
        shadowOf(a).receiveResult(library, Activity.RESULT_OK,
                new Intent().putExtra("resourceType", 0).putExtra("param_bean", picked));
        waitToast("关联成功！！");
        // The picked resource id goes out as subjectId, and only the chosen row gets the library
        // image while 小明's url stays empty.
        assertEquals("230001", server.lastRequest(HttpApi.LOAD_DRAMA_RESOURCE_CORRELATION).param("subjectId"));
        assertTrue(stored(LIST, "小红").get("url").getAsString().endsWith("image-480x640-c8d6e5.png"));
        assertEquals("", stored(LIST, "小明").get("url").getAsString());
    }

    @Test
    public void aRoleWithAnImageIsContributedByAMember() throws Exception {
        analysedEpisode("app_drama", "guofeng");
        DramaRoleListActivity a = open(DramaRoleListActivity.class, "小明");
        uploadImage(a, "小明", 1);
        waitToast("角色图上传成功！！");

        tapIn(a, "小明", R.id.tv_contribution);
        // Opening a contribution first shows the counts of related works; confirming then asks the
        // server for the cost, counted once.
        waitFor("the counts", () -> shows(a, "本次投稿关联2个作品，同款5个"));
        tapTop(a, "确定");
        waitFor("the cost", () -> server.count(HttpApi.LOAD_RESOURCE_INTEGER_CONTRIBUTION) == 1);
        frame();
        top(a, R.id.ly_contribution).performClick();
        frame();
        // Only members may submit.
        assertTrue(shows(a, "该功能为VIP专享，立即开通使用吗"));
        tapTop(a, "取消");
        assertEquals(0, server.count(HttpApi.LOAD_RESOURCE_CREATE_CONTRIBUTION));

        // Membership is granted on the server and the user logs in again before the same tap now
        // submits with the role's name.
        server.grantMembership(PHONE);
        login(PHONE);
        top(a, R.id.ly_contribution).performClick();
        frame();
        waitFor("submitted", () -> shows(a, "提交成功"));
        assertEquals("小明", server.lastRequest(HttpApi.LOAD_RESOURCE_CREATE_CONTRIBUTION).param("name"));
        tapTop(a, "去查看");
        assertEquals(ContributionListActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void theTabsAndTheStepBarReplaceTheScreen() {
        analysedEpisode("app_drama", "guofeng");
        DramaRoleListActivity a = open(DramaRoleListActivity.class, "小明");

        // Its own step goes nowhere.
        a.findViewById(R.id.tv_progress_1).performClick();
        assertNull(nextStarted(a));
        assertFalse(a.isFinishing());

        // Switching tab starts DramaPropsListActivity with the episode as param_bean and the drama
        // as dramaBean, and finishes this screen so it is replaced, not stacked.
        tap(a, "道具");
        Intent next = nextStarted(a);
        assertEquals(DramaPropsListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(episode.getId(), ((DramaShotBean) next.getSerializableExtra("param_bean")).getId());
        assertEquals(drama.getId(), ((DramaBean) next.getSerializableExtra("dramaBean")).getId());
        assertTrue(a.isFinishing());

        DramaRoleListActivity b = open(DramaRoleListActivity.class, "小明");
        // Step 3 of the bar leads to the scene list and likewise finishes the role screen.
        b.findViewById(R.id.tv_progress_3).performClick();
        assertEquals(DramaSceneListActivity.class.getName(), nextStarted(b).getComponent().getClassName());
        assertTrue(b.isFinishing());
    }
}
