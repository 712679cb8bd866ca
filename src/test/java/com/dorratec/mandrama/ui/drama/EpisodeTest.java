/*
 * Drives the episode screens of a work under Robolectric, against a backend whose requests the
 * tests count and inspect. Each test logs in and builds a work, and sometimes episodes, through
 * the direct calls of DramaHarness. It then starts an activity, waits for that activity's loads,
 * and checks both what it shows and what it sent. openCreate is the shared way into the create
 * screen. The list tests build DramaEpisodeActivity through an ActivityController and tear it down
 * in a finally block, because that screen keeps reloading its list.
 */
package com.dorratec.mandrama.ui.drama;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.app.EManDramaApp;
import com.dorratec.mandrama.bean.AiWritEventBusBean;
import com.dorratec.mandrama.bean.AiWriteFunctionContentBean;
import com.dorratec.mandrama.bean.DramaBean;
import com.dorratec.mandrama.bean.DramaShotBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.drama.episode.DramaEpisodeActivity;
import com.dorratec.mandrama.ui.drama.episode.create.EpisodeCreateActivity;
import com.dorratec.mandrama.ui.drama.episode.info.EpisodeInfoActivity;
import com.dorratec.mandrama.ui.drama.role.list.DramaRoleListActivity;
import com.dorratec.mandrama.ui.write.WriteBaseActivity;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.backend.Req;

/** The episodes of a work, creating an episode from a script, its info and a new analysis. */
public class EpisodeTest extends DramaHarness {

    /** Two roles, a scene, two props and three shots. */
    private static final String SCRIPT = "场景：竹林\n道具：长剑、斗笠\n李白：今夜月色真好。\n杜甫：不如饮酒一杯。\n旁白：两人对饮至天明。";

    /**
     * Opens the create screen for the work and returns once that screen has queried the user's
     * write counter. The count is taken before starting so that only a new query ends the wait.
     * For example, a count of 1 left by an earlier screen in the same test means the wait needs 2.
     */
    private EpisodeCreateActivity openCreate(DramaBean drama) {
        int asked = server.count(HttpApi.QUERY_USER_WRITE_COUNT);
        EpisodeCreateActivity create = start(EpisodeCreateActivity.class, new Intent().putExtra("param_bean", drama));
        waitFor("the counter", () -> server.count(HttpApi.QUERY_USER_WRITE_COUNT) > asked);
        return create;
    }

    @Test
    public void anEpisodeIsMadeFromTheUsersScriptAndTheAiHelpersOpenWriting() {
        // A fresh work has no episodes, so the screen proposes episode 1 with all three free uses
        // left.
        login(PHONE);
        DramaBean drama = drama("app_drama", "少年剑客", 1);
        EpisodeCreateActivity create = openCreate(drama);
        waitFor("the title", () -> shows(create, "第1集"));
        waitFor("the free uses", () -> shows(create, "免费3次"));
        // Even with the title and counter shown, the submit row has no click listener at this
        // point.
        assertFalse(create.findViewById(R.id.ly_submit).hasOnClickListeners());

        // Each AI helper starts WriteBaseActivity with a function bean whose type picks the
        // helper. Only the first helper is checked for the autoSwitch flag.
        tap(create.findViewById(R.id.tv_xszjb));
        Intent write = nextStarted(create);
        assertEquals(WriteBaseActivity.class.getName(), write.getComponent().getClassName());
        assertEquals("xszjb", ((AiWriteFunctionContentBean) write.getSerializableExtra("param_bean")).getType());
        assertTrue(write.getBooleanExtra("autoSwitch", false));
        tap(create.findViewById(R.id.tv_cjjb));
        write = nextStarted(create);
        assertEquals("aimj", ((AiWriteFunctionContentBean) write.getSerializableExtra("param_bean")).getType());
        assertEquals("AI漫剧剧本(单集)", ((AiWriteFunctionContentBean) write.getSerializableExtra("param_bean")).getName());

        // The text written there comes back as the script.
        EventBus.getDefault().postSticky(new AiWritEventBusBean(SCRIPT));
        // Idling the main looper lets the create screen handle the sticky event before the script
        // field is read.
        shadowOf(getMainLooper()).idle();
        assertEquals(SCRIPT, ((EditText) create.findViewById(R.id.ev_content)).getText().toString());
        // Submitting sends the proposed title and number, the script and a duration of 10, then
        // starts the analysis exactly once, which is why one analysis request is counted.
        create.findViewById(R.id.ly_submit).performClick();
        waitFor("submitted", create::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Req sent = server.lastRequest(HttpApi.LOAD_DRAMA_EPISODE_CREATE);
        assertEquals(SCRIPT, sent.param("text"));
        assertEquals("第1集", sent.param("title"));
        assertEquals("1", sent.param("num"));
        assertEquals("10", sent.param("duration"));
        assertEquals(1, server.count(HttpApi.LOAD_DRAMA_EPISODE_ANALYSIS));
    }

    @Test
    public void usedUpFreeUsesOpenTheVipDialogFirstAndMembersSeeNoCounter() {
        // Each of the three episodes made here starts an analysis, which uses up the free uses, so
        // the screen proposes episode 4 with zero uses left.
        login(PHONE);
        DramaBean drama = drama("app_drama", "少年剑客", 1);
        for (int i = 1; i <= 3; i++) {
            episode(drama, i, SCRIPT);
        }
        EpisodeCreateActivity create = openCreate(drama);
        waitFor("the title", () -> shows(create, "第4集"));
        waitFor("the free uses", () -> shows(create, "免费0次"));
        ((EditText) create.findViewById(R.id.ev_content)).setText(SCRIPT);
        // With no uses left, the tap shows the membership offer instead of creating anything, so
        // the server still holds only the three episodes made by the setup.
        create.findViewById(R.id.ly_submit).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(shows(create, "免费次数已经用完啦,立即开通"));
        assertEquals(3, server.count(HttpApi.LOAD_DRAMA_EPISODE_CREATE));

        // After membership is granted the user logs in again, and the reopened screen hides the
        // counter altogether.
        server.grantMembership(PHONE);
        login(PHONE);
        EpisodeCreateActivity member = openCreate(drama);
        waitFor("no counter", () -> !member.findViewById(R.id.tv_count).isShown());
    }

    @Test
    public void withoutItsTitleAnEpisodeIsRefusedAndTheTitleIsLoadedAgain() {
        // Deleting the work before the screen opens makes its title lookup fail with the
        // work-missing toast, so the screen holds no episode title.
        login(PHONE);
        DramaBean drama = drama("app_drama", "少年剑客", 1);
        JsonObject id = new JsonObject();
        id.addProperty("id", drama.getId());
        call("POST", HttpApi.LOAD_DRAMA_DELETE, id);
        EpisodeCreateActivity create = openCreate(drama);
        waitFor("the refusal", () -> "作品不存在或已删除".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) create.findViewById(R.id.ev_content)).setText(SCRIPT);
        // Submitting without a title is refused with a toast and a retry dialog. Confirming the
        // dialog asks for the title a second time, which is the second episode index request, and
        // no create request is ever sent.
        create.findViewById(R.id.ly_submit).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("剧集标题为空", ShadowToast.getTextOfLatestToast());
        assertTrue(shows(create, "剧集标题获取失败，请重试！"));
        tapLast(create, "确定");
        waitFor("the title again", () -> server.count(HttpApi.LOAD_DRAMA_EPISODE_INDEX) == 2);
        assertEquals(0, server.count(HttpApi.LOAD_DRAMA_EPISODE_CREATE));
    }

    @Test
    public void anEpisodeIsAnalysedOnALaterPollIntoCountsFromItsScriptAndDeleted() {
        // The harness has already started the analysis, so the list first shows the episode as
        // being analysed and without counts. The counts appear after a later reload and are taken
        // from the script: 2 roles, 2 props, 1 scene and 3 shots, none generated yet.
        login(PHONE);
        DramaBean drama = drama("app_drama", "少年剑客", 1);
        episode(drama, 1, SCRIPT);
        ActivityController<DramaEpisodeActivity> screen = Robolectric.buildActivity(DramaEpisodeActivity.class,
                new Intent(EManDramaApp.getContext(), DramaEpisodeActivity.class).putExtra("param_bean", drama)).setup();
        DramaEpisodeActivity episodes = screen.get();
        try {
            waitFor("analysing", () -> shows(episodes, "剧本解析中..."));
            assertFalse(shows(episodes, "角色("));
            // The list is read again every 10 s.
            waitFor("ready", () -> shows(episodes, "角色(0/2)"));
            assertTrue(shows(episodes, "道具(0/2)") && shows(episodes, "场景(0/1)") && shows(episodes, "分镜(0/3)"));
            assertFalse(shows(episodes, "剧本解析中..."));

            // Pressing the role count opens the role list with the episode and the work passed as
            // two separate extras.
            press(episodes, "角色(0/2)");
            Intent roles = nextStarted(episodes);
            assertEquals(DramaRoleListActivity.class.getName(), roles.getComponent().getClassName());
            assertEquals("第1集", ((DramaShotBean) roles.getSerializableExtra("param_bean")).getTitle());
            assertEquals(drama.getId(), ((DramaBean) roles.getSerializableExtra("dramaBean")).getId());

            // A ready episode's script is shown, not edited.
            tap(episodes, "详情");
            // The details tap only yields an intent, and start launches EpisodeInfoActivity from
            // it so its content can be checked.
            EpisodeInfoActivity info = start(EpisodeInfoActivity.class, nextStarted(episodes));
            waitFor("the script", () -> shows(info, "李白：今夜月色真好。"));
            assertFalse(info.findViewById(R.id.ly_submit).isShown());

            // Delete is reached by long-pressing the row. After the dialog is confirmed, the list
            // reloads to its empty state.
            longPressRow(episodes, "第1集");
            assertTrue(shows(episodes, "确定删除该剧集吗？之后将无法恢复"));
            tapLast(episodes, "确定");
            waitFor("the empty list", () -> shows(episodes, "暂无内容，去创建新剧集吧~"));
            assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        } finally {
            // The controller is torn down even when an assertion fails, so the reloading screen
            // does not stay alive after the test.
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void aSecondPageLoadsBelowTheFirstAndStaysThroughTheTenSecondReload() {
        server.grantMembership(PHONE); // sixteen analyses are more than the free ones
        // The first page shows episode 1. Scrolling to the last row and reporting the idle scroll
        // state makes XRecyclerView request page 2.
        login(PHONE);
        DramaBean drama = drama("app_drama", "少年剑客", 1);
        for (int num = 1; num <= 16; num++) {
            episode(drama, num, SCRIPT);
        }
        ActivityController<DramaEpisodeActivity> screen = Robolectric.buildActivity(DramaEpisodeActivity.class,
                new Intent(EManDramaApp.getContext(), DramaEpisodeActivity.class).putExtra("param_bean", drama)).setup();
        DramaEpisodeActivity episodes = screen.get();
        try {
            XRecyclerView rows = episodes.findViewById(R.id.xrv_list);
            waitFor("the first page", () -> shows(episodes, "第1集"));
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            shadowOf(getMainLooper()).idle();
            rows.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
            waitFor("page 2", () -> "2".equals(server.lastRequest(HttpApi.LOAD_DRAMA_EPISODE_LIST).param("pageNum")));
            // Waiting 11 s of real time lets at least one 10 s reload pass. Episode 16 is then
            // still found at the bottom and episode 1 at the top, which shows that the reload kept
            // both pages instead of replacing them with page 1.
            long reloaded = System.currentTimeMillis() + 11000;
            waitFor("the 10 s reload", () -> System.currentTimeMillis() > reloaded);
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            waitFor("the second page", () -> shows(episodes, "第16集"));
            rows.scrollToPosition(0);
            waitFor("the first page kept", () -> shows(episodes, "第1集"));
        } finally {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void aFailedAnalysisShowsItsReasonAndRunsAgainOnTheEditedScript() {
        // The script has no role lines, which is why the reason shown below is that no role
        // dialogue was found.
        login(PHONE);
        DramaBean drama = drama("app_drama", "少年剑客", 1);
        JsonObject id = new JsonObject();
        id.addProperty("id", episode(drama, 1, "清晨，城市渐渐苏醒。"));
        call("POST", HttpApi.LOAD_DRAMA_EPISODE_DETAIL, id);
        call("POST", HttpApi.LOAD_DRAMA_EPISODE_DETAIL, id); // the analysis ends
        ActivityController<DramaEpisodeActivity> screen = Robolectric.buildActivity(DramaEpisodeActivity.class,
                new Intent(EManDramaApp.getContext(), DramaEpisodeActivity.class).putExtra("param_bean", drama)).setup();
        DramaEpisodeActivity episodes = screen.get();
        try {
            waitFor("the failed episode", () -> shows(episodes, "查看原因"));
            tap(episodes, "查看原因");
            assertTrue(shows(episodes, "未识别到角色台词"));
            tapLast(episodes, "确定");

            tap(episodes, "错误分析");
            EpisodeInfoActivity info = start(EpisodeInfoActivity.class, nextStarted(episodes));
            waitFor("the script", () -> shows(info, "清晨，城市渐渐苏醒。"));
            // The editable script field sits inside the tv_content view, so it is looked up
            // through that container.
            EditText text = info.findViewById(R.id.tv_content).findViewById(R.id.ev_content);
            // An empty script is refused with a toast, and nothing is sent.
            text.setText("");
            info.findViewById(R.id.ly_submit).performClick();
            assertEquals("请输入剧本", ShadowToast.getTextOfLatestToast());
            text.setText(SCRIPT);
            info.findViewById(R.id.ly_submit).performClick();
            waitFor("submitted", info::isFinishing);
            assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
            assertEquals(SCRIPT, server.lastRequest(HttpApi.LOAD_DRAMA_EPISODE_REANALYSIS).param("text"));

            // Pausing and resuming the list makes it reload, and the episode then shows as being
            // analysed again.
            screen.pause().resume();
            waitFor("analysing again", () -> shows(episodes, "剧本解析中..."));
        } finally {
            screen.pause().stop().destroy();
        }
    }
}
