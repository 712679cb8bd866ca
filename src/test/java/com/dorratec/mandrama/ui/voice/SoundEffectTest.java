/*
 * Drives the sound-effect screen end to end as the logged-in user, after granting 20 coins. It
 * first checks that a submit with no name is refused, then submits once from a tapped example and
 * once from the user's own prompt text. After each submit it reads the JSON of the last request
 * the server received and checks its fields. The first request must carry the example's id and
 * open the record list screen; the second must carry no exampleId. The final coin check ties both
 * submissions to the shown price.
 */
package com.dorratec.mandrama.ui.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.ViewGroup;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.voice.record.VoiceRecordListActivity;
import com.dorratec.mandrama.ui.voice.soundeffect.SoundEffectActivity;
import com.dorratec.mandrama.widgets.UITDEditView;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Sound-effect synthesis, on a phone-sized screen. */
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class SoundEffectTest extends VoiceHarness {

    /** The screen's name field (the example rows have a tv_name of their own). */
    private static UITDEditView nameField(Activity a) {
        ViewGroup root = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        // Only the direct children of the layout root are checked, so a UITDEditView nested in an
        // example row is never returned; the first match wins.
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof UITDEditView) {
                return (UITDEditView) root.getChildAt(i);
            }
        }
        throw new AssertionError("no name field");
    }

    @Test
    public void aUserMakesASoundEffectFromAnExampleOrTheirOwnWords() {
        server.grantCoins(PHONE, 20);
        SoundEffectActivity a = start(SoundEffectActivity.class);
        waitFor("the examples", () -> shows(a, "雨夜"));
        // The default duration is 5 s, and its price must read 10 before any submit; the same 5 is
        // checked as the sent duration below.
        waitFor("the price of 5 s", () -> text(a, R.id.tv_unit).equals("10"));
        click(a, R.id.ly_submit);
        // With no name entered yet, the submit must be refused with the name-required toast.
        waitToast("请输入音效名称");

        // Tapping the example row ties the form to that example, so the request below must carry
        // its id, 21.
        tapRow(a, "雨夜");
        type(nameField(a).getContentView(), "窗外夜雨");
        click(a, R.id.ly_submit);
        waitToast("提交成功");
        JsonObject sent = server.lastRequest(HttpApi.LOAD_SOUND_EFFECT_ADD).json().getAsJsonObject();
        assertEquals("窗外夜雨", sent.get("title").getAsString());
        assertEquals(5, sent.get("duration").getAsInt());
        assertEquals(21, sent.get("exampleId").getAsLong());
        // A successful submit must start the record list screen next.
        assertEquals(VoiceRecordListActivity.class.getName(), nextStarted(a).getComponent().getClassName());

        // a description in the user's own words is no longer the example
        type(((AiWriteInputTextView) a.findViewById(R.id.tv_prompt)).getContentView(), "雨点敲打着窗户，风声呜咽");
        click(a, R.id.ly_submit);
        // A toast check would pass at once here, since the latest toast still reads 提交成功 from the
        // first submit; counting the requests waits for the second one.
        waitFor("the second sound effect", () -> server.count(HttpApi.LOAD_SOUND_EFFECT_ADD) == 2);
        sent = server.lastRequest(HttpApi.LOAD_SOUND_EFFECT_ADD).json().getAsJsonObject();
        assertEquals("雨点敲打着窗户，风声呜咽", sent.get("text").getAsString());
        // Once the prompt is edited, the form no longer belongs to the example, so the exampleId
        // key must be absent, not just empty.
        assertFalse(sent.has("exampleId"));
        // Two submissions at the shown price of 10 each bring the 20 granted coins to 0.
        assertEquals(0, server.user(PHONE).getCoins());
    }
}
