/*
 * Tests the main screen: the producers' feed and its paging, the notice flipper, the top banner,
 * the tutorial videos, and the entry tiles before and after login. openHome starts MainActivity
 * and taps away the pledge dialog if it shows. started returns the class name of the next activity
 * the screen started, or null. Most checks follow one pattern: tap or click, then compare the next
 * started intent's class and extras, or the server's recorded requests. The server's data is
 * shared across steps. The feed's page request names the works already shown, and an emptied slide
 * list shows a toast on a new home screen.
 */
package com.dorratec.mandrama.ui.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.mandrama.Harness;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.bean.ProducerListBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.advertisement.create.AdvertisementCreateActivity;
import com.dorratec.mandrama.ui.aivideo.create.AiVideoCreateActivity;
import com.dorratec.mandrama.ui.common.video.VideoDetailActivity;
import com.dorratec.mandrama.ui.common.web.WebViewActivity;
import com.dorratec.mandrama.ui.drama.list.DramaListActivity;
import com.dorratec.mandrama.ui.function.FunctionListActivity;
import com.dorratec.mandrama.ui.main.MainActivity;
import com.dorratec.mandrama.ui.order.OrderMainActivity;
import com.dorratec.mandrama.ui.order.videoplay.OrderVideoPlayActivity;
import com.dorratec.mandrama.ui.trend.TrendsListActivity;
import com.dorratec.mandrama.ui.user.login.NativeLoginActivity;
import com.dorratec.mandrama.ui.user.question.QuestionListActivity;
import com.dorratec.mandrama.ui.video.composition.VideoCompositionActivity;
import com.dorratec.mandrama.ui.voice.clone.VoiceCloneActivity;
import com.dorratec.mandrama.ui.voice.composition.VoiceCompositionActivity;
import com.dorratec.mandrama.ui.voice.design.VoiceDesignActivity;
import com.dorratec.mandrama.ui.voice.soundeffect.SoundEffectActivity;
import com.dorratec.mandrama.util.CommonUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;

import java.time.Duration;
import org.robolectric.shadows.ShadowToast;

import standin.backend.Req;

/** Home feed, tutorials, home entry tiles (the lip sync row is in LipSyncTest). */
public class HomeTest extends Harness {

    private MainActivity openHome() {
        MainActivity main = start(MainActivity.class);
        // The pledge shows only on first opening, so later calls find no 确定 and skip the tap.
        if (shows(main, "确定")) {
            tap(main, "确定"); // the user's pledge on first opening
        }
        return main;
    }

    private static String started(MainActivity main) {
        Intent next = nextStarted(main);
        // Null when nothing was started, which lets the last check in the tile test assert no
        // extra screen opened.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void homeFeedShowsWorksNoticesAndPcLinkAndLoadsMore() {
        MainActivity main = openHome();
        waitFor("the producers' works", () -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            return shows(main, "星际机甲战记");
        });
        // The PC link is saved under "drama_pc_url" once loaded, so the wait checks that stored
        // value.
        waitFor("the PC link", () -> CommonUtils.getString("drama_pc_url").endsWith("/pc"));
        // Every banner request sends an empty "device" header.
        for (Req r : server.requests(HttpApi.LOAD_HOME_BANNER_LIST)) {
            assertEquals("", r.header("device"));
        }

        // 电脑端提示 opens the notice flipper; an article notice opens its page
        tap(main.findViewById(R.id.ly_prompt));
        ViewFlipper flipper = main.findViewById(R.id.flipper_banner);
        // Two notices are expected, and the second, tapped next, opens an article.
        waitFor("the notices", () -> flipper.getChildCount() == 2);
        flipper.getChildAt(1).performClick();
        Intent web = nextStarted(main);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("新人必看：漫剧制作教程", web.getStringExtra(WebViewActivity.KEY_LOAD_TITLE));
        assertEquals(server.baseUrl() + HttpApi.AI_TRENDS_DETAIL + "110000000000002", web.getStringExtra(WebViewActivity.KEY_LOAD_URL));
        // Closing the notices hides the flipper.
        tap(main.findViewById(R.id.img_close));
        assertFalse(flipper.isShown());

        tapRow(main, "都市霸总的秘密");
        Intent play = nextStarted(main);
        assertEquals(OrderVideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // The tapped work's id arrives as a ProducerListBean.Opuses in "param_bean", with 2 as
        // "param_int".
        assertEquals(210002L, ((ProducerListBean.Opuses) play.getSerializableExtra("param_bean")).getId());
        assertEquals(2, play.getIntExtra("param_int", 0));

        // scrolling to the end asks for more, naming the works already shown; none are left
        XRecyclerView list = main.findViewById(R.id.xrv_list);
        // Reporting an idle scroll state makes the list act as if scrolled to its end, which asks
        // for the next page.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitFor("the next page", () -> server.count(HttpApi.LOAD_PRODUCER_WORK_HOME_URL) == 2);
        // The second request names the three works already shown, comma-joined.
        assertEquals("210001,210002,210003", server.lastRequest(HttpApi.LOAD_PRODUCER_WORK_HOME_URL).param("ids"));
        shadowOf(getMainLooper()).idle();
        assertTrue(shows(main, "仙门少女的逆袭"));
    }

    @Test
    public void bannersOpenArticlesOrTheOrderHallAndAnEmptyBannerListIsReported() {
        MainActivity main = openHome();
        waitFor("the banner", () -> ((com.youth.banner.Banner<?, ?>) main.findViewById(R.id.banner_home_top)).getAdapter() != null);
        com.youth.banner.Banner<?, ?> banner = main.findViewById(R.id.banner_home_top);
        // The banner has two real slides: the first opens an article, the second the order hall.
        assertEquals(2, banner.getRealCount());
        // ViewPager2's first child is its inner RecyclerView, which holds the slide views by
        // position.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.getLayoutManager().findViewByPosition(banner.getCurrentItem()).performClick();
        Intent web = nextStarted(main);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("AI漫剧一键生成", web.getStringExtra(WebViewActivity.KEY_LOAD_TITLE));
        // the article's page, once loaded, counts a view of the article the banner names
        WebView page = start(WebViewActivity.class, web).findViewById(R.id.web_view);
        // The article page is not fetched. Reporting it finished is enough to count the view.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        waitFor("the view counter", () -> server.count(HttpApi.LOAD_AI_CHUANG_YE_RECORD_ADD) == 1);
        assertEquals("110000000000001", server.lastRequest(HttpApi.LOAD_AI_CHUANG_YE_RECORD_ADD).param("id"));
        // Moves to the next slide without animation, then idles so its view exists before the
        // click.
        banner.setCurrentItem(banner.getCurrentItem() + 1, false);
        shadowOf(getMainLooper()).idle();
        pages.getLayoutManager().findViewByPosition(banner.getCurrentItem()).performClick();
        assertEquals(OrderMainActivity.class.getName(), started(main));

        // With the home slides taken down, a freshly opened home gets an empty banner list and
        // shows its toast.
        server.takeDownSlides("index");
        openHome();
        waitFor("the empty banner message", () -> "没有背景图信息".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void tutorialsOpenTheVideoTheServerNames() {
        MainActivity main = openHome();
        main.findViewById(R.id.ly_czjc).performClick();
        shadowOf(getMainLooper()).idle();
        tap(main, "接单教程");
        // The tutorial video opens only after the server names it, so nextStarted is polled until
        // an intent comes.
        waitFor("the tutorial video", () -> {
            Intent next = nextStarted(main);
            if (next == null) {
                return false;
            }
            assertEquals(VideoDetailActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(server.url() + "/files/clip.mp4", next.getStringExtra("param_bean"));
            // The default passed is true, so reading false shows the screen really set
            // "isHorizontal" to false.
            assertFalse(next.getBooleanExtra("isHorizontal", true));
            return true;
        });
        // the hint to 创作教程 closes for good
        tap(main.findViewById(R.id.img_czjc_close));
        assertFalse(main.findViewById(R.id.ly_czjc_zy).isShown());
        // A second MainActivity also hides the hint, so closing it is kept beyond the one screen.
        assertFalse(openHome().findViewById(R.id.ly_czjc_zy).isShown());
    }

    @Test
    public void entryTilesOpenTheirScreensBehindTheLoginGate() {
        MainActivity main = openHome();
        // logged out: the gated tiles ask for login, 动态 and 咨询 open directly
        main.findViewById(R.id.ly_aimj).performClick();
        assertEquals(NativeLoginActivity.class.getName(), started(main));
        tapRow(main, "声音克隆");
        assertEquals(NativeLoginActivity.class.getName(), started(main));
        main.findViewById(R.id.tv_dtgl).performClick();
        assertEquals(TrendsListActivity.class.getName(), started(main));
        main.findViewById(R.id.ly_sqzx).performClick();
        assertEquals(QuestionListActivity.class.getName(), started(main));

        login("13800005012");
        // tiles and types run in step. Tile i must open DramaListActivity with types[i] as
        // "param_bean".
        int[] tiles = {R.id.ly_aimj, R.id.ly_zrdj, R.id.ly_aimj_hw, R.id.ly_zrdj_hw};
        String[] types = {"app_drama", "app_zhenren", "app_foreign", "app_foreign_zhenren"};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            Intent next = nextStarted(main);
            assertEquals(DramaListActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(types[i], next.getStringExtra("param_bean"));
        }
        main.findViewById(R.id.ly_mjjb).performClick();
        assertEquals(FunctionListActivity.class.getName(), started(main));
        main.findViewById(R.id.ly_cysp).performClick();
        assertEquals(AiVideoCreateActivity.class.getName(), started(main));
        tap(main.findViewById(R.id.img_aigg));
        assertEquals(AdvertisementCreateActivity.class.getName(), started(main));

        tapRow(main, "智能配音");
        assertEquals(VoiceCompositionActivity.class.getName(), started(main));
        tapRow(main, "声音克隆");
        Intent clone = nextStarted(main);
        assertEquals(VoiceCloneActivity.class.getName(), clone.getComponent().getClassName());
        // The default is -1, so reading 0 shows the screen passed 0 on purpose.
        assertEquals(0, clone.getIntExtra("param_int", -1));
        tapRow(main, "声音设计");
        Intent design = nextStarted(main);
        assertEquals(VoiceDesignActivity.class.getName(), design.getComponent().getClassName());
        assertEquals(0, design.getIntExtra("param_int", -1));
        tapRow(main, "音效合成");
        assertEquals(SoundEffectActivity.class.getName(), started(main));
        tapRow(main, "视频合成");
        assertEquals(VideoCompositionActivity.class.getName(), started(main));
        // The taps above started no extra screen beyond those checked.
        assertNull(nextStarted(main));
    }
}
