/*
 * Tests smart dubbing: entering text, choosing a voice and paying in coins, then the records list
 * with play, download, detail, delete and paging. Records are seeded by posting to the submit
 * endpoint directly with postJson as the logged-in user, then the list screen is started. Coin
 * grants are sized to the price of 5 per job, so each test can check the balance, or a refusal,
 * exactly.
 */
package com.dorratec.mandrama.ui.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.voice.composition.VoiceCompositionActivity;
import com.dorratec.mandrama.ui.voice.record.VoiceRecordListActivity;
import com.dorratec.mandrama.ui.voice.record.info.VoiceCompositionInfoActivity;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Smart dubbing, dubbing records. */
public class DubbingTest extends VoiceHarness {

    /**
     * The same text is submitted, used to seed records, and then looked for on the detail screen.
     */
    private static final String TEXT = "春风吹过山岗，桃花开满了整个村庄。";

    /**
     * 12 coins minus the price of 5 leaves 7.
     */
    @Test
    public void aUserDubsTheirTextWithAChosenVoice() {
        server.grantCoins(PHONE, 12);
        VoiceCompositionActivity a = start(VoiceCompositionActivity.class);
        // Validation goes in order: the text first, then the voice.
        click(a, R.id.ly_submit);
        waitToast("请输入提示词");
        ((EditText) a.findViewById(R.id.tv_content)).setText(TEXT);
        waitFor("the cost", () -> text(a, R.id.tv_unit).equals("5")); // 17 characters: one unit of 100, 5 coins
        click(a, R.id.ly_submit);
        waitToast("请选择音色");

        click(a, R.id.ly_timbre);
        waitFor("the voices", () -> shows(a, "沉稳男声"));
        // Tapping a voice row plays its preview before it is confirmed.
        tapRow(a, "沉稳男声");
        assertTrue(lastPlayed().endsWith("/tone-3.5s.mp3")); // its preview plays
        // img_sure confirms the chosen voice into tv_timbre.
        tap(a.findViewById(R.id.img_sure));
        assertEquals("沉稳男声", text(a, R.id.tv_timbre));
        click(a, R.id.ly_submit);
        waitToast("提交成功");

        JsonObject sent = server.lastRequest(HttpApi.LOAD_VOICE_SUBMIT).json().getAsJsonObject();
        assertEquals(TEXT, sent.get("text").getAsString());
        // "沉稳男声" is sent as voiceId 2; pitch 1.0 and mood "默认" are the values the form sends when
        // they are left untouched.
        assertEquals(2, sent.get("voiceId").getAsLong());
        assertEquals("1.0", sent.get("pitch").getAsString());
        assertEquals("默认", sent.get("mood").getAsString());
        assertEquals(7, server.user(PHONE).getCoins());
        assertEquals(VoiceRecordListActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        // Success opens the records list and finishes the composing screen.
        assertTrue(a.isFinishing());
    }

    /**
     * 4 coins is below the price of 5: the server refuses, the balance stays at 4 and the screen
     * stays open.
     */
    @Test
    public void tooFewCoinsRefuseTheDubbing() {
        server.grantCoins(PHONE, 4);
        VoiceCompositionActivity a = start(VoiceCompositionActivity.class);
        ((EditText) a.findViewById(R.id.tv_content)).setText(TEXT);
        click(a, R.id.ly_timbre);
        waitFor("the voices", () -> shows(a, "温柔女声"));
        tapRow(a, "温柔女声");
        tap(a.findViewById(R.id.img_sure));
        click(a, R.id.ly_submit);
        waitFor("the recharge offer", () -> shows(a, "您的漫币不足，是否立即充值?"));
        assertEquals(4, server.user(PHONE).getCoins());
        assertTrue(!a.isFinishing());
    }

    @Test
    public void aRecordFinishesThenPlaysDownloadsShowsItsDetailAndIsDeleted() throws Exception {
        server.grantCoins(PHONE, 5);
        // Seeds one record with exactly the 5 coins it costs.
        postJson(HttpApi.LOAD_VOICE_SUBMIT, "{\"voiceId\":1,\"pitch\":\"1.0\",\"speech\":\"1.0\",\"mood\":\"高兴\",\"text\":\"" + TEXT + "\"}");
        VoiceRecordListActivity a = start(VoiceRecordListActivity.class);
        waitFor("the running record", () -> shows(a, "生成中"));
        XRecyclerView list = a.findViewById(R.id.xrv_list);
        list.refresh(); // what the 10 s poll does
        waitFor("the finished record", () -> shows(a, "成功"));

        List<Integer> redrawn = new ArrayList<>();
        // The observer records each item-range change, to prove that tapping play redraws only the
        // tapped row.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                redrawn.add(positionStart);
            }
        });
        tapIn(a, "温柔女声", R.id.img_play);
        assertTrue(lastPlayed().contains("/tone-"));
        assertEquals(List.of(1), redrawn); // the tapped row (row 0 is the refresh header)

        tapIn(a, "温柔女声", R.id.img_down);
        waitFor("the download", () -> shows(a, "下载成功，是否需要分享该音频文件"));
        tap(a, "取消");
        // Downloads land in a folder named after the app under the public Downloads directory: one
        // file, named after the voice, over 1000 bytes.
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                a.getString(R.string.app_name)).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().startsWith("温柔女声") && saved[0].length() > 1000);

        tapIn(a, "温柔女声", R.id.img_detail);
        Intent detail = nextStarted(a);
        assertEquals(VoiceCompositionInfoActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is started from the Intent the list produced, so it gets the record's
        // extras.
        VoiceCompositionInfoActivity info = start(VoiceCompositionInfoActivity.class, detail);
        waitFor("the record's text", () -> shows(info, TEXT));

        // The delete runs on the list screen, which is still alive under the detail screen.
        tapIn(a, "温柔女声", R.id.img_delete);
        pressExactly(a, "确定");
        waitToast("删除成功");
        waitFor("the empty list", () -> !shows(a, "温柔女声"));
        assertEquals(1, server.count(HttpApi.LOAD_VOICE_DELETE));
    }

    @Test
    public void aSecondPageOfRecordsStaysThroughTheTenSecondReload() throws Exception {
        server.grantCoins(PHONE, 200);
        // 16 records at 5 coins each cost 80 of the 200, and they are more than one page, so a
        // second page must be requested.
        for (int i = 1; i <= 16; i++) {
            postJson(HttpApi.LOAD_VOICE_SUBMIT, "{\"voiceId\":1,\"pitch\":\"1.0\",\"speech\":\"1.0\",\"mood\":\"高兴\",\"text\":\"第" + i + "段配音\"}");
        }
        // The newest record comes first, so the first row shows "第16段配音" and the last row of page
        // two shows "第1段配音".
        pageTwoStaysThroughTheReload(Robolectric.buildActivity(VoiceRecordListActivity.class).setup(),
                HttpApi.LOAD_VOICE_RECORD, "第16段配音", "第1段配音");
    }
}
