/*
 * Covers the resource library and the record screens around it, against the harness server. It
 * browses tabs and style chips, collects, makes paid same-style copies and chooses a library role
 * for an episode's role. It also reports a contribution and reads a contribution's earnings. Setup
 * mostly goes through call on HttpApi paths, and results are checked on screen and by reading the
 * server back. rowIn reaches a pager page through its fragment tag, and tapTop and top take the
 * last match in tree order.
 */
package com.dorratec.mandrama.ui.resourcelibrary;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorratec.mandrama.Harness;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.drama.role.list.DramaRoleListActivity;
import com.dorratec.mandrama.ui.resourcelibrary.report.ResourceReportActivity;
import com.dorratec.mandrama.ui.user.contribution.ContributionListActivity;
import com.dorratec.mandrama.ui.user.earning.EarningListActivity;
import com.dorratec.mandrama.ui.user.resourcereport.ResourceReportListActivity;
import com.dorratec.mandrama.ui.user.resourcereport.detail.ResourceReportDetailActivity;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The resource library: browse, collect, same-style, choose for a subject, report, report records;
 * Contribution records and their earnings.
 */
@Config(qualifiers = "w400dp-h2400dp")
public class LibraryTest extends Harness {

    private static final String PHONE = "13800138013";

    private ResourceMainActivity library(Intent intent) {
        return open(ResourceMainActivity.class, intent);
    }

    @Test
    public void theTabsListPublicContributedOwnCollectedAndSameStyleResources() {
        login(PHONE);
        // A role of the user's own drama with a finished image is one of "my works".
        long roleId = roleOfAnalysedEpisode("小明");
        JsonObject bind = new JsonObject();
        bind.addProperty("characterId", roleId);
        bind.addProperty("subjectId", 230001);
        call("POST", HttpApi.LOAD_DRAMA_RESOURCE_CORRELATION, bind);

        ResourceMainActivity a = library(new Intent());
        waitFor("public roles", () -> shows(a, "白衣剑客") && shows(a, "元气少女"));
        // The style chips are requested for the app_drama domain.
        assertEquals("app_drama", server.lastRequest(HttpApi.LOAD_DRAMA_VIDEO_STYLE).param("domain"));
        // A style chip narrows the list.
        tap(a, "日系动漫");
        waitFor("the riman roles", () -> !shows(a, "白衣剑客") && shows(a, "元气少女"));
        // The chip's label goes out as riman, the style of the public list request.
        assertEquals("riman", server.lastRequest(HttpApi.LOAD_RESOURCE_PUBLIC_LIST).param("style"));
        tap(a, "全部");
        waitFor("all roles", () -> shows(a, "白衣剑客"));

        tap(a, "场景");
        waitFor("public scenes", () -> shows(a, "竹林小院") && !shows(a, "白衣剑客"));
        // Tab 1 lists contributed resources, and the scene type chosen before carries over to it.
        a.switchForIndex(1);
        waitFor("contributed scenes", () -> shows(a, "樱花坡道"));
        tap(a, "角色");
        waitFor("contributed roles", () -> shows(a, "红衣女侠") && !shows(a, "樱花坡道"));

        a.switchForIndex(2);
        // Only roles bound to a library image show here, so 小明 does and 小红 does not.
        waitFor("my works", () -> shows(a, "书房夜话") && shows(a, "小明"));
        assertFalse(shows(a, "小红"));
        // Tab 3 is only opened and laid out, and tab 4 is checked only through its list request.
        a.switchForIndex(3);
        frame();
        a.switchForIndex(4);
        waitFor("the same-style list asked", () -> server.count(HttpApi.LOAD_RESOURCE_SAME_LIST) > 0);
    }

    @Test
    public void aResourceIsCollectedAndUncollected() {
        login(PHONE);
        ResourceMainActivity a = library(new Intent());
        waitFor("public roles", () -> shows(a, "白衣剑客"));
        rowNamed(a, "白衣剑客").findViewById(R.id.ly_collect).performClick();
        waitFor("collected", () -> "已收藏".equals(((TextView) rowNamed(a, "白衣剑客").findViewById(R.id.tv_collect)).getText().toString()));
        // The collect request sends the resource id 230001.
        assertEquals("230001", server.lastRequest(HttpApi.LOAD_RESOURCE_COLLECT).param("id"));

        a.switchForIndex(3);
        waitFor("the collection", () -> rowIn(a, 3, "白衣剑客") != null);
        rowIn(a, 3, "白衣剑客").findViewById(R.id.ly_collect).performClick();
        waitFor("uncollected", () -> server.count(HttpApi.LOAD_RESOURCE_COLLECT_UN) == 1);
        waitFor("the collection emptied", () -> rowIn(a, 3, "白衣剑客") == null);
        // Reading the collection back with the screen's paging and type shows it is empty on the
        // server as well as on screen.
        assertEquals(0, call("GET", HttpApi.LOAD_RESOURCE_COLLECT_LIST + "?pageNum=1&pageSize=15&type=character&style=", null)
                .getAsJsonArray().size());
    }

    @Test
    public void aSameStyleCopyCostsItsPointsAndFinishesOnALaterRead() {
        login(PHONE);
        ResourceMainActivity a = library(new Intent());
        waitFor("public roles", () -> shows(a, "白衣剑客"));
        tapRowNamed(a, "白衣剑客");
        // Tapping a row opens a sheet that asks the server for the copy's points, shown in
        // tv_same_unit.
        waitFor("the points", () -> "10".equals(((TextView) top(a, R.id.tv_same_unit)).getText().toString()));
        assertEquals("230001", server.lastRequest(HttpApi.LOAD_RESOURCE_INTEGER_SAME).param("id"));

        // Without coins the server refuses.
        tapTop(a, "做同款");
        assertTrue(shows(a, "确认生成同款吗？"));
        tapTop(a, "确定");
        waitFor("the recharge offer", () -> shows(a, "您的漫币不足，是否立即充值?"));
        tapTop(a, "取消");
        assertEquals(0, call("GET", HttpApi.LOAD_RESOURCE_SAME_LIST + "?pageNum=1&pageSize=15&type=character&style=", null)
                .getAsJsonArray().size());
        // Runs two seconds of main-looper time before the second attempt.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        ResourceMainActivity b = a;

        server.grantCoins(PHONE, 20);
        tapRowNamed(b, "白衣剑客");
        waitFor("the points", () -> "10".equals(((TextView) top(b, R.id.tv_same_unit)).getText().toString()));
        tapTop(b, "做同款");
        tapTop(b, "确定");
        waitFor("submitted", () -> shows(b, "提交成功"));
        // 20 coins granted minus the 10 points paid leaves 10.
        assertEquals(10, server.user(PHONE).getCoins());
        tapTop(b, "去查看");
        // The task is running on its first read and done on the next.
        waitFor("the same-style list", () -> rowIn(b, 4, "白衣剑客") != null);
        long reads = server.count(HttpApi.LOAD_RESOURCE_SAME_LIST);
        // Tapping the 全部 chip in tab 4 forces another read, after which the server reports the
        // task with status 1 and a png result.
        tapRowIn(b, 4, "全部");
        waitFor("read again", () -> server.count(HttpApi.LOAD_RESOURCE_SAME_LIST) > reads);
        frame();
        JsonObject task = call("GET", HttpApi.LOAD_RESOURCE_SAME_LIST + "?pageNum=1&pageSize=15&type=character&style=", null)
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(1, task.get("status").getAsInt());
        assertTrue(task.get("resultUrl").getAsString().endsWith(".png"));

        // 重新生成 makes another copy of the same resource.
        tapRowIn(b, 4, "白衣剑客");
        tapTop(b, "重新生成");
        tapTop(b, "确定");
        // Three create-same requests in all (the refused one, the paid one and this regenerate),
        // and the regenerate's 10 points leave 10 - 10 = 0 coins.
        waitFor("the second copy", () -> server.count(HttpApi.LOAD_RESOURCE_CREATE_SAME) == 3);
        assertEquals("230001", server.lastRequest(HttpApi.LOAD_RESOURCE_CREATE_SAME).param("id"));
        assertEquals(0, server.user(PHONE).getCoins());
    }

    @Test
    public void aLibraryRoleIsChosenAndBoundToTheEpisodesRole() {
        login(PHONE);
        roleOfAnalysedEpisode("小红");
        DramaRoleListActivity roles = open(DramaRoleListActivity.class, new Intent().putExtra("param_bean", episode).putExtra("dramaBean", drama));
        waitFor("the roles", () -> shows(roles, "小红"));
        // The correlation button on 小红's row, after its confirm, starts the library screen and
        // expects a result.
        rowNamed(roles, "小红").findViewById(R.id.tv_correlation).performClick();
        frame();
        tapTop(roles, "确定");
        Intent asked = nextStarted(roles);
        assertEquals(ResourceMainActivity.class.getName(), asked.getComponent().getClassName());

        // A same-style copy not yet finished cannot be chosen.
        server.grantCoins(PHONE, 10);
        // A copy of 230002 made directly on the server, so the chooser later finds it unfinished.
        call("POST", HttpApi.LOAD_RESOURCE_CREATE_SAME + "?id=230002", null);

        // The screen turns: the system makes it and its tabs again, still choosing.
        ResourceMainActivity a = Robolectric.buildActivity(ResourceMainActivity.class, new Intent(asked)).setup().recreate().get();
        waitFor("public roles", () -> shows(a, "白衣剑客"));
        tap(a, "场景");
        frame();
        assertFalse("the type is locked in choose mode", shows(a, "竹林小院"));

        a.switchForIndex(4);
        waitFor("the same-style list", () -> rowIn(a, 4, "元气少女") != null);
        tapRowIn(a, 4, "元气少女");
        frame();
        // The same-style action stays hidden while choosing.
        assertFalse(top(a, R.id.ly_same).isShown());
        tapTop(a, "提交");
        assertTrue(shows(a, "该作品尚未生成成功，请选择其他作品！"));
        assertFalse(a.isFinishing());
        tapTop(a, "确定");
        tap(top(a, R.id.img_close));
        frame();

        a.switchForIndex(0);
        frame();
        tapRowIn(a, 0, "白衣剑客");
        // Selecting a public role makes the binding-points request.
        waitFor("the binding points", () -> server.count(HttpApi.LOAD_RESOURCE_INTEGER_CORRELATION) == 1);
        tapTop(a, "提交");
        // Submit finishes the chooser, and its result code and intent are passed back to the roles
        // screen by hand, which then binds the role.
        assertTrue(a.isFinishing());
        shadowOf(roles).receiveResult(asked, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        waitFor("bound", () -> "关联成功！！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("230001", server.lastRequest(HttpApi.LOAD_DRAMA_RESOURCE_CORRELATION).param("subjectId"));
        // The role's url becomes the chosen library image's url.
        assertTrue(subject("小红").get("url").getAsString().endsWith("image-480x640-c8d6e5.png"));
    }

    @Test
    public void aContributionIsReportedAndTheReportIsInTheRecords() throws Exception {
        login(PHONE);
        ResourceMainActivity a = library(new Intent());
        a.switchForIndex(1);
        waitFor("contributed roles", () -> shows(a, "红衣女侠"));
        tapRowIn(a, 1, "红衣女侠");
        frame();
        tapTop(a, "举报");
        Intent reportIntent = nextStarted(a);
        ResourceReportActivity r = open(ResourceReportActivity.class, reportIntent);

        // An empty reason is refused.
        tap(r, "提交");
        waitFor("the refusal", () -> "请填写举报原因".equals(ShadowToast.getTextOfLatestToast()));
        // The empty reason is refused before any request is made.
        assertEquals(0, server.count(HttpApi.LOAD_RESOURCE_REPORT_SUBMIT));

        ((AiWriteInputTextView) r.findViewById(R.id.tv_remark)).setText("盗用他人作品");
        // A 32 by 48 picture comes back through request code 188.
        shadowOf(r).callOnActivityResult(188, Activity.RESULT_OK, picked(new BufferedImage(32, 48, BufferedImage.TYPE_INT_RGB)));
        frame();
        tap(r, "提交");
        waitFor("submitted", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        standin.backend.Req sent = server.lastRequest(HttpApi.LOAD_RESOURCE_REPORT_SUBMIT);
        assertEquals("240001", sent.param("resourceId"));
        assertEquals("盗用他人作品", sent.param("cause"));
        // The picture is uploaded first, and its http url is sent in imgs.
        assertTrue(sent.param("imgs").startsWith("http"));

        ResourceReportListActivity list = open(ResourceReportListActivity.class, new Intent());
        waitFor("the record", () -> shows(list, "红衣女侠") && shows(list, "处理中"));
        tapRowNamed(list, "红衣女侠");
        ResourceReportDetailActivity d = open(ResourceReportDetailActivity.class, nextStarted(list));
        waitFor("the detail", () -> shows(d, "盗用他人作品"));
        assertTrue(shows(d, "红衣女侠"));
        assertTrue(shows(d, "处理中"));
    }

    @Test
    public void aContributionsRecordShowsItsIncomeRemarkAndEarnings() {
        // Member A contributes a role with an image; it is approved and user B makes a copy of it.
        server.grantMembership(PHONE);
        login(PHONE);
        long roleId = roleOfAnalysedEpisode("小明");
        JsonObject bind = new JsonObject();
        bind.addProperty("characterId", roleId);
        bind.addProperty("subjectId", 230001);
        call("POST", HttpApi.LOAD_DRAMA_RESOURCE_CORRELATION, bind);
        JsonObject post = new JsonObject();
        post.addProperty("characterId", subject("小明").get("subjectId").getAsLong());
        post.addProperty("name", "书生小明");
        post.addProperty("prompt", "青衫书生，手持书卷");
        call("POST", HttpApi.LOAD_RESOURCE_CREATE_CONTRIBUTION, post);
        // The first record of the list requested with an empty status is taken as the new
        // contribution.
        long id = call("GET", HttpApi.QUERY_CONTRIBUTION_RECORD_LIST + "?status=", null)
                .getAsJsonArray().get(0).getAsJsonObject().get("id").getAsLong();
        assertTrue(server.review(id, null));
        login("13800138014");
        server.grantCoins("13800138014", 10);
        call("POST", HttpApi.LOAD_RESOURCE_CREATE_SAME + "?id=" + id, null);

        login(PHONE);
        ContributionListActivity l = open(ContributionListActivity.class);
        waitFor("the record", () -> shows(l, "书生小明"));
        assertEquals("投稿成功", ((TextView) rowNamed(l, "书生小明").findViewById(R.id.tv_status)).getText().toString());
        assertEquals("5漫币", ((TextView) rowNamed(l, "书生小明").findViewById(R.id.tv_earnings)).getText().toString());
        tapRowNamed(l, "书生小明");
        waitFor("the remark", () -> shows(l, "青衫书生，手持书卷"));
        assertEquals(String.valueOf(id), server.lastRequest(HttpApi.QUERY_CONTRIBUTION_RECORD_DETAIL).param("id"));
        tap(top(l, R.id.img_close));
        frame();
        rowNamed(l, "书生小明").findViewById(R.id.tv_earnings_record).performClick();
        Intent earnings = nextStarted(l);
        assertEquals(EarningListActivity.class.getName(), earnings.getComponent().getClassName());
        // The earnings screen receives the contribution id as a long param_bean.
        assertEquals(id, earnings.getLongExtra("param_bean", -1));
        EarningListActivity e = open(EarningListActivity.class, earnings);
        waitFor("the earning", () -> shows(e, "资源被做同款收益") && shows(e, "获得漫币：5"));

        // A status tab narrows the list.
        tap(l, "审核中");
        waitFor("none under review", () -> !shows(l, "书生小明"));
        // The 审核中 tab sends status 0, and the approved record drops out.
        assertEquals("0", server.lastRequest(HttpApi.QUERY_CONTRIBUTION_RECORD_LIST).param("status"));
    }

    // ---- helpers ----

    /** Makes a drama with an analysed episode; returns the id of its role of that name. */
    private long roleOfAnalysedEpisode(String name) {
        // subject reads the roles of the harness's episode, which this call is relied on to set.
        analysedEpisode("app_drama", "guofeng");
        return subject(name).get("id").getAsLong();
    }

    /**
     * Lists the episode's roles from the server and returns the first whose name matches. It fails
     * the test when none does, so callers never get null.
     */
    private JsonObject subject(String name) {
        for (JsonElement s : call("GET", HttpApi.LOAD_DRAMA_ROLE_LIST + "?id=" + episode.getId(), null).getAsJsonArray()) {
            if (s.getAsJsonObject().get("name").getAsString().equals(name)) {
                return s.getAsJsonObject();
            }
        }
        throw new AssertionError("no role " + name);
    }

    /** The row of that name in the library's tab at that index (the pager's fragment, kept by its tag), or null. */
    private static View rowIn(ResourceMainActivity a, int tab, String name) {
        // A frame runs first so the pager's pages are laid out before the lookup.
        frame();
        // android:switcher:<pager id>:<index> is the tag FragmentPagerAdapter gives its pages; a
        // missing fragment or view means that tab has not been made yet.
        androidx.fragment.app.Fragment f = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager_content + ":" + tab);
        View page = f == null ? null : f.getView();
        return page == null ? null : rowUnder(page, name);
    }

    /**
     * Clicks the row holding that name, then runs a frame so the click takes effect.
     */
    private static void tapRowNamed(Activity a, String name) {
        rowNamed(a, name).performClick();
        frame();
    }

    private static void tapRowIn(ResourceMainActivity a, int tab, String name) {
        // Fails with a message, rather than a null dereference, when the tab has no such row.
        View r = rowIn(a, tab, name);
        assertTrue("no row shows " + name, r != null);
        r.performClick();
        frame();
    }

    /** Taps the view with exactly that text in the topmost popup showing it. */
    private static void tapTop(Activity a, String text) {
        List<TextView> all = new ArrayList<>();
        texts(a.getWindow().getDecorView(), text, all);
        assertTrue("no view shows " + text, !all.isEmpty());
        // The last TextView in tree order is used, and the climb stops at the first ancestor with
        // a click listener or at the root.
        View v = all.get(all.size() - 1);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        frame();
    }

    /**
     * Returns the last view with that id in tree order, the same choice tapTop makes, and fails
     * the test if there is none.
     */
    private static View top(Activity a, int id) {
        List<View> all = new ArrayList<>();
        byId(a.getWindow().getDecorView(), id, all);
        assertTrue("no view " + id, !all.isEmpty());
        return all.get(all.size() - 1);
    }

    /**
     * Walks depth-first, each view before its children, so out is filled in tree order, which top
     * relies on.
     */
    private static void byId(View v, int id, List<View> out) {
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                byId(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }
}
