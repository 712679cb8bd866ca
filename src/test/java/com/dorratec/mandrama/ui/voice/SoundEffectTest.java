package com.dorratec.mandrama.ui.voice;

import static org.junit.Assert.assertEquals;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.voice.record.VoiceRecordListActivity;
import com.dorratec.mandrama.ui.voice.soundeffect.SoundEffectActivity;
import com.dorratec.mandrama.widgets.UITDEditView;
import com.google.gson.JsonObject;

import org.junit.Test;

/** J32 sound-effect synthesis. */
public class SoundEffectTest extends VoiceHarness {

    @Test
    public void aUserMakesASoundEffectFromAnExample() {
        server.grantCoins(PHONE, 10);
        SoundEffectActivity a = start(SoundEffectActivity.class);
        waitFor("the examples", () -> shows(a, "雨夜"));
        waitFor("the price of 5 s", () -> text(a, R.id.tv_unit).equals("10"));
        click(a, R.id.ly_submit);
        waitToast("请输入音效名称");

        tapRow(a, "开门");
        waitFor("the price of 2 s", () -> text(a, R.id.tv_unit).equals("4"));
        ((UITDEditView) a.findViewById(R.id.tv_name)).setText("深夜开门");
        click(a, R.id.ly_submit);
        waitToast("提交成功");
        JsonObject sent = server.lastRequest(HttpApi.LOAD_SOUND_EFFECT_ADD).json().getAsJsonObject();
        assertEquals("深夜开门", sent.get("title").getAsString());
        assertEquals(2, sent.get("duration").getAsInt());
        assertEquals(22, sent.get("exampleId").getAsLong());
        assertEquals(6, server.user(PHONE).getCoins());
        assertEquals(VoiceRecordListActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }
}
