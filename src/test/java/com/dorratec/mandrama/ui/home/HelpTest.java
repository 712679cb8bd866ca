/*
 * Tests the AI trends list, the help screen with its customer service page and QR code download,
 * and the feedback form. The screens load from the server in the background. So each step waits,
 * with waitShown or waitFor, for text, intents or toasts before it checks the recorded requests.
 * The feedback tests cover three cases: the form's checks before any request, two picked images
 * uploaded before the report is sent, and a logged-out submission the server refuses, which must
 * not look successful.
 */
package com.dorratec.mandrama.ui.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.mandrama.Harness;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.common.web.WebViewActivity;
import com.dorratec.mandrama.ui.trend.TrendsListActivity;
import com.dorratec.mandrama.ui.user.question.QuestionListActivity;
import com.dorratec.mandrama.ui.user.report.ReportActivity;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/** AI trends, help and customer service (with the QR code download), feedback. */
public class HelpTest extends Harness {

    /** Runs the main looper, frames included, until the text shows. */
    private static void waitShown(Activity activity, String text) {
        // Moving the looper 50 ms per check runs both posted work and delayed frames, which plain
        // idle() would not reach.
        waitFor(text, () -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            return shows(activity, text);
        });
    }

    @Test
    public void trendsListArticlesByCategoryAndOpenTheirPages() {
        TrendsListActivity trends = start(TrendsListActivity.class);
        waitShown(trends, "AI漫剧一键生成");
        assertTrue(shows(trends, "声音克隆功能上线"));
        // The first page of the list asks for category "news" without any tab being tapped.
        assertEquals("news", server.lastRequest(HttpApi.AI_TRENDS_LIST_PAGE).param("category"));

        // Tapping the 使用教程 tab reloads the list with that category's articles.
        tapRow(trends, "使用教程");
        waitShown(trends, "新人必看：漫剧制作教程");
        tapRow(trends, "新人必看：漫剧制作教程");
        Intent web = nextStarted(trends);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The detail URL is the base URL, then the detail path, then the article id. The id also
        // goes as a long "param_bean" extra.
        assertEquals(server.baseUrl() + HttpApi.AI_TRENDS_DETAIL + "110000000000002", web.getStringExtra(WebViewActivity.KEY_LOAD_URL));
        assertEquals(110000000000002L, web.getLongExtra("param_bean", -1));
    }

    @Test
    public void helpShowsTheFaqByCategoryTheServiceChatAndSavesTheQrCode() throws Exception {
        QuestionListActivity help = start(QuestionListActivity.class);
        waitShown(help, "如何注销账号？");
        tapRow(help, "漫币与会员");
        waitShown(help, "漫币有效期是多久？");
        // The 漫币与会员 tab asks for category "vip".
        assertEquals("vip", server.lastRequest(HttpApi.LOAD_QUESTION_CONTENT_LIST).param("category"));

        help.findViewById(R.id.ly_lxkf).performClick();
        // The service page opens only after the server answers. So nextStarted is polled, and the
        // check counts as done only once an intent arrives.
        waitFor("the service page", () -> {
            Intent next = nextStarted(help);
            if (next == null) {
                return false;
            }
            assertEquals("联系客服", next.getStringExtra(WebViewActivity.KEY_LOAD_TITLE));
            assertEquals(server.url() + "/kefu.html", next.getStringExtra(WebViewActivity.KEY_LOAD_URL));
            return true;
        });
        // The service URL is also saved under "custom_url", not just passed to the web view.
        assertEquals(server.url() + "/kefu.html", CommonUtils.getString("custom_url"));

        // the QR code is shown and saved to the downloads
        help.findViewById(R.id.ly_lxds).performClick();
        // The QR image loads in the background, so the test waits until the ImageView has a
        // drawable.
        waitFor("the QR code", () -> ((ImageView) help.findViewById(R.id.img_code)).getDrawable() != null);
        tap(help, "确定");
        // String.valueOf turns a missing toast into "null", so startsWith does not throw while the
        // download runs.
        waitFor("the download", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("下载完成"));
        // The saved file's path is the toast text after the fixed prefix.
        File saved = new File(ShadowToast.getTextOfLatestToast().substring("下载完成，已保存到：".length()));
        assertTrue(saved.getName().startsWith("二维码_") && saved.getName().endsWith(".png"));
        byte[] png = Files.readAllBytes(saved.toPath());
        // Every PNG file starts with 0x89 'P' 'N' 'G', so byte 1 being 'P' shows the file holds
        // PNG data.
        assertEquals('P', png[1]);
    }

    @Test
    public void feedbackNeedsTenCharactersAndAPhoneThenUploadsTheImagesAndReachesTheServer() throws Exception {
        login("13800005052");
        ReportActivity report = start(ReportActivity.class);
        AiWriteInputTextView content = report.findViewById(R.id.tv_content);
        AiWriteInputTextView phone = report.findViewById(R.id.tv_phone);

        // 生成太慢了 is 5 characters, under the 10 needed, so the content check fails first.
        content.setText("生成太慢了");
        report.findViewById(R.id.btn_submit).performClick();
        assertEquals("请填写10个字以上反馈内容", ShadowToast.getTextOfLatestToast());
        // This text is 15 characters, so the content passes and the missing phone is reported
        // next.
        content.setText("分镜视频生成太慢了，希望能加快");
        report.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt may reach the server.
        assertEquals(0, server.count(HttpApi.ADD_REPORT));

        // two pictures from the picker
        shadowOf(report.getApplication())
                .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        RecyclerView images = report.findViewById(R.id.rv_common_nine_image);
        // Lets the image grid lay out, so position 0 has a view to click.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        images.getLayoutManager().findViewByPosition(0).performClick();
        // The picker is never really shown. Its result is delivered by hand below.
        Intent picker = nextStarted(report);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : new String[]{"a.png", "b.png"}) {
            File f = new File(report.getCacheDir(), name);
            // Each file begins with the PNG signature bytes, and both path and real path point at
            // it.
            Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
            LocalMedia m = new LocalMedia();
            m.setPath(f.getAbsolutePath());
            m.setRealPath(f.getAbsolutePath());
            picked.add(m);
        }
        // The result carries the two LocalMedia objects under the key the picture library uses for
        // its selection.
        shadowOf(report).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));

        phone.setText("13800005052");
        report.findViewById(R.id.btn_submit).performClick();
        waitFor("the feedback", () -> server.count(HttpApi.ADD_REPORT) == 1);
        waitFor("the answer", () -> "反馈成功".equals(ShadowToast.getTextOfLatestToast()));
        // Each picked image is uploaded once before the report is sent.
        assertEquals(2, server.count(HttpApi.FILE_UPLOAD));
        JsonObject sent = server.lastRequest(HttpApi.ADD_REPORT).json().getAsJsonObject();
        assertEquals("分镜视频生成太慢了，希望能加快", sent.get("content").getAsString());
        assertEquals("13800005052", sent.get("phone").getAsString());
        // The uploaded URLs are sent as one comma-joined string, in the order the images were
        // picked, so the second ends in b.png.
        String[] urls = sent.get("imgs").getAsString().split(",");
        assertEquals(2, urls.length);
        assertTrue(urls[1].endsWith("/b.png"));
        assertTrue(report.isFinishing());
    }

    @Test
    public void feedbackTheServerRefusesIsNotReportedAsDone() {
        ReportActivity report = start(ReportActivity.class); // logged out: the server answers 401
        ((AiWriteInputTextView) report.findViewById(R.id.tv_content)).setText("分镜视频生成太慢了，希望能加快");
        ((AiWriteInputTextView) report.findViewById(R.id.tv_phone)).setText("13800005052");
        report.findViewById(R.id.btn_submit).performClick();
        // The report request is still sent. The refusal comes in its answer.
        waitFor("the refusal", () -> server.count(HttpApi.ADD_REPORT) == 1);
        // Gives the 401 answer 200 ms to be handled before checking that no success shows.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(!"反馈成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!report.isFinishing());
        // No user was logged in, so the request carried none.
        assertNull(server.lastRequest(HttpApi.ADD_REPORT).user());
    }
}
