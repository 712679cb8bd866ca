package com.dorratec.mandrama.ui.video;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.mandrama.Harness;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.aivideo.create.AiVideoCreateActivity;
import com.dorratec.mandrama.ui.aivideo.list.AiVideoListActivity;
import com.dorratec.mandrama.ui.common.video.VideoDetailActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/** J35 create an AI video, J36 its records. */
public class AiVideoTest extends Harness {

    private static final String PHONE = "13900010001";

    /**
     * Picks local files in the picker the tapped view opens, after its advice popup: the picker's
     * result (PictureSelector.putIntentResult) is handed to the activity for request 188.
     */
    static void pick(Activity activity, File... files) {
        tap(activity, "确定");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (File f : files) {
            picked.add(LocalMedia.generateLocalMedia(activity, f.getAbsolutePath()));
        }
        shadowOf(activity).callOnActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        shadowOf(getMainLooper()).idle();
    }

    /** Taps the nearest clickable view (a list row, a button layout) around the shown text. */
    static void press(Activity activity, String text) {
        press(activity.getWindow().getDecorView(), text);
    }

    static void press(View within, String text) {
        View v = find(within, text);
        assertTrue("no view shows " + text, v != null);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    static File image(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void dump(android.view.View v, String ind) {
        System.out.println(ind + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + " shown=" + v.isShown() + " " + v.getWidth() + "x" + v.getHeight() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }

    @Test
    public void aMemberMakesAVideoFromTheirPromptAndImageSeesItFinishAndPlaysIt() throws Exception {
        server.grantMembership(PHONE);
        server.grantCoins(PHONE, 10);
        login(PHONE);
        AiVideoCreateActivity create = start(AiVideoCreateActivity.class);
        waitFor("the first type's model", () -> text(create, R.id.tv_model).equals("极速文生"));
        press(create, "图生视频");
        waitFor("the image model", () -> text(create, R.id.tv_model).equals("图生视频"));
        assertEquals("10", text(create, R.id.tv_unit)); // 5s x 480p: 1 x 10

        RecyclerView imgs = create.findViewById(R.id.recycler_img);
        imgs.getChildAt(0).performClick();
        pick(create, image("cat.png"));
        ((EditText) create.findViewById(R.id.ev_content)).setText("小猫在草地上奔跑");
        press(create, "提交");
        waitFor("the video created", () -> "创建成功".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject sent = server.lastRequest(HttpApi.LOAD_VIDEO_CREATE).json().getAsJsonObject();
        assertEquals("image_video", sent.get("type").getAsString());
        assertEquals("fast-i2v", sent.get("model").getAsString());
        assertEquals("5", sent.get("duration").getAsString());
        assertTrue(sent.getAsJsonArray("imgs").get(0).getAsString().contains("/upload/"));
        assertEquals(0, server.user(PHONE).getCoins());

        Intent list = nextStarted(create);
        assertEquals(AiVideoListActivity.class.getName(), list.getComponent().getClassName());
        AiVideoListActivity records = start(AiVideoListActivity.class, list);
        waitFor("the running video", () -> shows(records, "小猫在草地上奔跑"));
        assertTrue(records.findViewById(R.id.ly_creating).isShown());
        ((XRecyclerView) records.findViewById(R.id.xrv_list)).refresh(); // the user pulls the list down
        waitFor("the finished video", () -> records.findViewById(R.id.ly_create_success).isShown());
        records.findViewById(R.id.ly_create_success).performClick();
        Intent play = nextStarted(records);
        assertEquals(VideoDetailActivity.class.getName(), play.getComponent().getClassName());
        VideoDetailActivity player = start(VideoDetailActivity.class, play);
        Player video = ((PlayerView) player.findViewById(R.id.video_view)).getPlayer();
        waitFor("the video playing", video::isPlaying);
        assertEquals(5000, video.getDuration(), 100);
    }
}
