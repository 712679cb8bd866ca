/*
 * Tests the shared screens against the test server: the web view screen, the video player, the
 * text file chooser and voice playback. loadPage does the page load that Robolectric's WebView
 * skips. It fetches the URL the screen asked for over real HTTP, tells the screen's WebViewClient
 * the page finished, then runs the main looper so the screen's reaction (such as counting an
 * article view) reaches the server before the test checks it. TextFiles is registered under the
 * MediaStore authority, so the chooser's query gets three fixed rows. Each test drives its screen
 * with clicks or callbacks, then checks the server's recorded requests, the started intents or
 * EventBus sticky events.
 */
package com.dorratec.mandrama.ui.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;

import com.dorratec.mandrama.Harness;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.bean.TextFile;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.common.filechoose.FileChooseActivity;
import com.dorratec.mandrama.ui.common.video.VideoDetailActivity;
import com.dorratec.mandrama.ui.common.web.WebViewActivity;
import com.dorratec.mandrama.util.VoicePlayUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;

/** Web view, video player, text file chooser, image preview and audio playback. */
public class CommonScreensTest extends Harness {

    /** Does what the device's web view does with the loaded URL: fetches the page and reports it finished. */
    private static String loadPage(WebView web) throws Exception {
        // The WebView shadow only records the URL the screen loaded, so it is read back from there
        // and fetched here.
        String url = shadowOf(web).getLastLoadedUrl();
        // A new HttpClient is built on each call, and the body is read as a String so callers can
        // search it for page text.
        HttpResponse<String> page = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(),
                HttpResponse.BodyHandlers.ofString());
        // A missing page fails here, not later as text the page lacks.
        assertEquals(200, page.statusCode());
        // The screen's client reacts only to onPageFinished, so it is called by hand with the same
        // URL that was fetched.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        // Runs the work onPageFinished posted to the main looper before the caller checks the
        // server.
        shadowOf(getMainLooper()).idle();
        return page.body();
    }

    @Test
    public void articlePageLoadsAndCountsOneViewAndItsImagesOpenThePreview() throws Exception {
        // as TrendsListActivity opens an article
        String url = server.baseUrl() + HttpApi.AI_TRENDS_DETAIL + "110000000000003";
        // The article id goes in twice: at the end of the URL and as the long extra "param_bean".
        // The view counter checked below must send it back as "id".
        Intent intent = new Intent().putExtra(WebViewActivity.KEY_LOAD_TITLE, "声音克隆功能上线")
                .putExtra(WebViewActivity.KEY_LOAD_URL, url).putExtra("param_bean", 110000000000003L);
        WebViewActivity activity = start(WebViewActivity.class, intent);
        assertTrue(shows(activity, "声音克隆功能上线"));
        WebView web = activity.findViewById(R.id.web_view);
        // The screen adds a "?time=" query to the URL it loads, so only the prefix is compared.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(url + "?time="));

        assertTrue(loadPage(web).contains("上传一段15秒内的清晰人声"));
        // The view is counted only after onPageFinished, so this wait must come after loadPage.
        // Exactly one request shows that the page counted once.
        waitFor("the view counter", () -> server.count(HttpApi.LOAD_AI_CHUANG_YE_RECORD_ADD) == 1);
        assertEquals("110000000000003", server.lastRequest(HttpApi.LOAD_AI_CHUANG_YE_RECORD_ADD).param("id"));

        // the page's script calls the bridge when an image is tapped
        String img = server.url() + "/files/image.png";
        ((WebViewActivity.MyJavascriptInterface) shadowOf(web).getJavascriptInterface("android"))
                .openImage(img + "," + img + "?2", img + "?2");
        // openImage got a comma-separated list of two URLs and the tapped one (the second), and it
        // must start a preview activity.
        Intent preview = nextStarted(activity);
        // The preview comes from the picture library, so the test checks the package prefix, not
        // one class name.
        assertTrue(preview.getComponent().getClassName().startsWith("com.luck.picture.lib"));
    }

    @Test
    public void pagesWithoutAnArticleIdCountNothing() throws Exception {
        // as QuestionListActivity opens the customer service page
        Intent intent = new Intent().putExtra(WebViewActivity.KEY_LOAD_TITLE, "联系客服")
                .putExtra(WebViewActivity.KEY_LOAD_URL, server.url() + "/kefu.html");
        // No "param_bean" extra is given, so the screen has no article id to count.
        WebViewActivity activity = start(WebViewActivity.class, intent);
        assertTrue(loadPage(activity.findViewById(R.id.web_view)).contains("在线时间"));
        // Gives any delayed counter request 500 ms to reach the server, so the zero below means
        // none was sent.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, server.count(HttpApi.LOAD_AI_CHUANG_YE_RECORD_ADD));
    }

    @Test
    public void videoPlayerFetchesTheVideoAndTurnsToLandscapeAndBack() {
        // The clip URL travels as the "param_bean" String extra, with "isHorizontal" set so the
        // landscape control is offered.
        Intent intent = new Intent().putExtra("param_bean", server.url() + "/files/clip.mp4").putExtra("isHorizontal", true);
        VideoDetailActivity video = start(VideoDetailActivity.class, intent);
        // The player asks the server for the clip itself, so the wait matches the recorded path.
        waitFor("the video request", () -> server.requests().stream().anyMatch(r -> r.path().equals("/files/clip.mp4")));

        // In landscape the back bar is hidden, as the next two checks show.
        video.findViewById(R.id.tv_orientation).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, video.getRequestedOrientation());
        assertEquals(View.GONE, video.findViewById(R.id.ly_back).getVisibility());
        video.onBackPressed(); // back leaves landscape first
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, video.getRequestedOrientation());
        // The first back press only returned to portrait. It must not finish the screen.
        assertTrue(!video.isFinishing());
        video.onBackPressed();
        assertTrue(video.isFinishing());
    }

    /** The device's media store: the text files it knows. */
    public static class TextFiles extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor takes the caller's projection as its columns. Each row has seven values,
            // so MatrixCursor.addRow throws unless the chooser asks for exactly seven columns in
            // this order.
            MatrixCursor c = new MatrixCursor(projection);
            // The sizes are 2048 bytes, 7 × 1024 × 1024 = 7,340,032 bytes and 4096 bytes. Only the
            // second is over the 6M limit. The paths put one file under WeiXin and one under
            // QQfile_recv, which gives the tab counts checked below.
            Object[][] rows = {
                    {1L, 1700000300L, 1700000300L, "剧本.txt", 2048L, "/storage/emulated/0/Download/WeiXin/剧本.txt", "Download/WeiXin/"},
                    {2L, 1700000200L, 1700000200L, "长篇小说.txt", 7L * 1024 * 1024, "/storage/emulated/0/Documents/长篇小说.txt", "Documents/"},
                    {3L, 1700000100L, 1700000100L, "群文件.txt", 4096L, "/storage/emulated/0/tencent/QQfile_recv/群文件.txt", "tencent/QQfile_recv/"}};
            for (Object[] row : rows) {
                c.addRow(row);
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI answers text/plain, whatever it names.
            return "text/plain";
        }

        /**
         * The chooser only reads, so insert, delete and update change nothing and report nothing
         * done.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void fileChooserListsTextFilesByAppAndRefusesOnesOverSixMegabytes() {
        // Registering under MediaStore.AUTHORITY sends the chooser's media store queries to
        // TextFiles.
        Robolectric.setupContentProvider(TextFiles.class, MediaStore.AUTHORITY);
        ShadowEnvironment.addExternalDir("emulated"); // the device's shared storage (all-files access granted)
        FileChooseActivity chooser = start(FileChooseActivity.class);
        // The list fills in later, so each check moves the main looper 50 ms until the 7 MB file's
        // name shows.
        waitFor("the files", () -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            return shows(chooser, "长篇小说.txt");
        });
        // All three rows count under 全部, and each app tab counts only the file under its own
        // folder.
        assertTrue(shows(chooser, "全部(3)") && shows(chooser, "微信(1)") && shows(chooser, "QQ(1)"));

        // The 微信 tab must keep the WeiXin file and drop the QQ one.
        chooser.findViewById(R.id.tab_wechat).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTrue(shows(chooser, "剧本.txt") && !shows(chooser, "群文件.txt"));
        chooser.findViewById(R.id.tab_all).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));

        // 7,340,032 bytes is over 6M, so the chooser shows its size message and posts nothing.
        tapRow(chooser, "长篇小说.txt");
        assertTrue(shows(chooser, "文件大小超出限制(6M以内)，请重新选择文件"));
        assertNull(EventBus.getDefault().getStickyEvent(TextFile.class));
        // Closes the size message so the next row can be tapped.
        tap(chooser, "确定");

        tapRow(chooser, "剧本.txt");
        // removeStickyEvent returns the event and also clears it, so no TextFile stays posted for
        // later tests.
        TextFile chosen = EventBus.getDefault().removeStickyEvent(TextFile.class);
        assertEquals("/storage/emulated/0/Download/WeiXin/剧本.txt", chosen.getPath());
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void voicePlaysTheServedSoundToTheEnd() {
        String tone = server.url() + "/files/tone.mp3";
        // ShadowMediaPlayer plays only sources it has media info for. Here the tone lasts 2000 ms
        // with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(tone), new ShadowMediaPlayer.MediaInfo(2000, 0));
        // A one-element array lets the completion lambda set a flag the test can read.
        boolean[] done = {false};
        VoicePlayUtil.playVoice(tone, mp -> done[0] = true);
        // Three seconds of looper time is more than the 2000 ms tone, so the completion callback
        // has fired.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(done[0]);
        VoicePlayUtil.destroy();
    }
}
