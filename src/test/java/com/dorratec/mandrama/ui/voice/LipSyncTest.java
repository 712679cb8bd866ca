/*
 * Drives AI lip sync creation from a picture and a voice through to its task list. pickImage
 * writes a PNG of the given size, passes the file area's advice dialog, and returns the file as
 * the picker's result with its width and height set. The first test starts from the home tab and
 * checks each refusal in turn: nothing uploaded, a picture under 640 wide, no voice, and a voice
 * over 30 MB. It then submits and checks the coins charged. The second records a clip through
 * AudioRecordTest.record and uses it as the voice.
 */
package com.dorratec.mandrama.ui.voice;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.lipsync.LipSyncCreateActivity;
import com.dorratec.mandrama.ui.lipsync.list.LipSyncListActivity;
import com.dorratec.mandrama.ui.main.MainActivity;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/** AI lip sync. */
public class LipSyncTest extends VoiceHarness {

    /** Picks a local image of that size in the picker opened from the file area. */
    private static void pickImage(LipSyncCreateActivity a, String name, int width, int height) throws Exception {
        // The picture is written at the requested size, which the screen checks against its
        // minimum width.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", f);
        click(a, R.id.ly_file_base);
        waitFor("the reference-image advice", () -> shows(a, "确定"));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)); // the picker ignores taps that follow quickly
        pressExactly(a, "确定");
        // The picker's own intent is taken, so its result goes back to the request it was started
        // for.
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        LocalMedia m = LocalMedia.generateLocalMedia(a, f.getAbsolutePath());
        // The size is set on the picked media itself, so the screen's check sees it, e.g. 600
        // against the 640 minimum.
        m.setWidth(width);
        m.setHeight(height);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(m);
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void aMemberMakesALipSyncVideoFromAPictureAndAnAudioFile() throws Exception {
        server.grantMembership(PHONE);
        server.grantCoins(PHONE, 50);
        login(PHONE);
        // Media permissions are granted up front so no permission request interrupts the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        MainActivity main = start(MainActivity.class);
        if (shows(main, "确定")) {
            tap(main, "确定"); // the user's pledge on first opening
        }
        press(main, "AI对口型"); // the home tab's function row
        Intent create = nextStarted(main);
        assertEquals(LipSyncCreateActivity.class.getName(), create.getComponent().getClassName());
        LipSyncCreateActivity a = start(LipSyncCreateActivity.class, create);
        waitFor("the demo", () -> shows(a, "知道了"));
        pressExactly(a, "知道了");
        click(a, R.id.ly_submit);
        // With nothing picked, submitting is refused first.
        waitToast("请上传图片或者视频");

        click(a, R.id.tv_img);
        pickImage(a, "small.png", 600, 800);
        // 600 is under the 640 minimum width, so the picture is refused by a message that must be
        // closed before the next pick.
        waitFor("the size refused", () -> shows(a, "宽度不能小于640"));
        pressExactly(a, "确定");
        waitFor("the message closed", () -> !shows(a, "宽度不能小于640"));
        pickImage(a, "face.png", 800, 800);
        click(a, R.id.ly_submit);
        waitToast("请添加配音");

        click(a, R.id.ly_bdwj);
        File voice = MyVoicesTest.tone("台词.mp3", 3);
        // choose is given a reported size; 31 MB exceeds the 30 MB limit even though the file is
        // small.
        MyVoicesTest.choose(a, voice, 31L * 1024 * 1024); // over 30 MB
        waitToast("文件大小超出限制，请重新选择文件");
        click(a, R.id.ly_bdwj);
        // The same file with its real size is accepted.
        MyVoicesTest.choose(a, voice, voice.length());
        waitFor("the price", () -> !text(a, R.id.tv_unit).isEmpty()); // 4 coins a started second for members
        int price = Integer.parseInt(text(a, R.id.tv_unit));
        // The tone lasts 3 seconds, so 4 coins a started second give 12, or 16 if the measured
        // length runs just past 3 seconds.
        assertTrue(price == 12 || price == 16);
        click(a, R.id.ly_submit);
        waitToast("提交成功");

        JsonObject sent = server.lastRequest(HttpApi.LOAD_LIP_SYNC_SUBMIT).json().getAsJsonObject();
        // The submit carries the picture's name and the uploaded audio's URL.
        assertTrue(sent.get("image").getAsString().endsWith(".png"));
        assertTrue(sent.get("audio").getAsString().contains("/upload/"));
        // The balance drops by exactly the shown price, e.g. 50 - 12 = 38.
        assertEquals(50 - price, server.user(PHONE).getCoins());
        Intent list = nextStarted(a);
        assertEquals(LipSyncListActivity.class.getName(), list.getComponent().getClassName());
        LipSyncListActivity records = start(LipSyncListActivity.class, list);
        // The new task is listed under the picture's name without its extension.
        waitFor("the task", () -> shows(records, "face"));
        ((XRecyclerView) records.findViewById(R.id.xrv_list)).refresh();
        // The refresh makes a second list request; the test waits only for that request.
        waitFor("the finished video", () -> server.count(HttpApi.LOAD_LIP_SYNC_LIST) >= 2);
    }

    @Test
    public void aRecordedClipIsTheVoiceOfALipSyncVideo() throws Exception {
        server.grantMembership(PHONE);
        server.grantCoins(PHONE, 50);
        login(PHONE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.RECORD_AUDIO);
        LipSyncCreateActivity a = start(LipSyncCreateActivity.class);
        waitFor("the demo", () -> shows(a, "知道了"));
        pressExactly(a, "知道了");
        click(a, R.id.tv_img);
        pickImage(a, "face.png", 800, 800);

        click(a, R.id.ly_yplz);
        // The voice name shown is the recording's file name with .mp3 in place of .m4a.
        File mp3 = new File(AudioRecordTest.record(a).getPath().replace(".m4a", ".mp3"));
        pressExactly(a, "确定");
        waitFor("the price", () -> !text(a, R.id.tv_unit).isEmpty());
        assertEquals(mp3.getName(), text(a, R.id.tv_voice_name));
        // The recorded voice is uploaded once before submitting.
        assertEquals(1, server.count(HttpApi.FILE_UPLOAD));
        click(a, R.id.ly_submit);
        waitToast("提交成功");
        String audio = server.lastRequest(HttpApi.LOAD_LIP_SYNC_SUBMIT).json().getAsJsonObject().get("audio").getAsString();
        // The submitted audio is that uploaded .mp3.
        assertTrue(audio.contains("/upload/") && audio.endsWith(".mp3"));
    }
}
