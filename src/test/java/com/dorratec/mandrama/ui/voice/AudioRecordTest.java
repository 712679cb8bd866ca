/*
 * Tests the audio chooser screen: switching playback between listed songs, and recording a clip in
 * the bottom popup, which is converted to mp3 and inserted into MediaStore. popup finds the popup
 * by searching the view tree. record taps start and complete, reads the popup's private audioFile
 * by reflection, and writes a 2 s AAC clip to that path with /usr/bin/ffmpeg, so the tests need
 * that binary.
 */
package com.dorratec.mandrama.ui.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.ui.lipsync.audio.AudioChooseActivity;
import com.dorratec.mandrama.widgets.pop.lipsync.AudioRecorderBottomPopup;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

/** Recording an audio clip (AudioRecorderBottomPopup, AudioRecorderUtils, FFmpegKit). */
public class AudioRecordTest extends VoiceHarness {

    /**
     * Depth-first search from v; returns the first AudioRecorderBottomPopup found, or null when
     * none is in the tree.
     */
    private static AudioRecorderBottomPopup popup(View v) {
        if (v instanceof AudioRecorderBottomPopup) {
            return (AudioRecorderBottomPopup) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                AudioRecorderBottomPopup p = popup(((ViewGroup) v).getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }

    /** Records in the shown popup (start, complete) and returns the m4a it recorded to. */
    static File record(Activity a) throws Exception {
        AudioRecorderBottomPopup p = popup(a.getWindow().getDecorView());
        pressExactly(a, "开始");
        p.findViewById(R.id.ly_complete).performClick();
        // audioFile is private and holds the path that complete recorded to.
        Field f = AudioRecorderBottomPopup.class.getDeclaredField("audioFile");
        f.setAccessible(true);
        File m4a = (File) f.get(p);
        // Robolectric's recorder has no microphone and writes nothing: a real clip stands in for it.
        assertFalse(m4a.exists());
        // A 440 Hz sine of 2 s is encoded to AAC at the recorder's own path; -y overwrites any
        // existing file.
        Process ff = new ProcessBuilder("/usr/bin/ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                "sine=frequency=440:duration=2", "-c:a", "aac", m4a.getAbsolutePath()).redirectErrorStream(true).start();
        // The output is drained before waitFor so that a full pipe cannot block ffmpeg; a nonzero
        // exit fails the test.
        ff.getInputStream().readAllBytes();
        assertEquals(0, ff.waitFor());
        return m4a;
    }

    @Test
    public void startingAnotherFileEndsThePlayOfTheFirst() {
        // Listing the songs needs only READ_MEDIA_AUDIO.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        for (String name : new String[]{"晨曲.mp3", "夜曲.mp3"}) { // two songs on the phone
            ContentValues song = new ContentValues();
            song.put(MediaStore.Audio.Media.DISPLAY_NAME, name);
            song.put(MediaStore.Audio.Media.RELATIVE_PATH, "Music/");
            song.put(MediaStore.Audio.Media.IS_MUSIC, 1);
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song);
        }
        AudioChooseActivity a = start(AudioChooseActivity.class);
        waitFor("the files", () -> shows(a, "夜曲.mp3"));
        tapIn(a, "晨曲.mp3", R.id.img_play);
        tapIn(a, "夜曲.mp3", R.id.img_play);
        // After the second tap, the second song is the last source given to the player.
        assertTrue(lastPlayed().contains("/夜曲"));
        tapIn(a, "晨曲.mp3", R.id.img_play); // the first is no longer playing: this plays it again
        assertTrue(lastPlayed().contains("/晨曲"));
    }

    @Test
    public void aRecordedClipIsConvertedToMp3AndSavedToTheMusicLibrary() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        AudioChooseActivity a = start(AudioChooseActivity.class);
        tap(a, "录制音频");
        AudioRecorderBottomPopup p = popup(a.getWindow().getDecorView());
        // Confirming before any take is refused with "请录制音频".
        pressExactly(a, "确定");
        waitToast("请录制音频");
        // A finished take that is cancelled is not what 确定 delivers.
        File cancelled = record(a);
        tap(p.findViewById(R.id.ly_cancel));
        // delete returning true shows that the cancelled take's file was still on disk.
        assertTrue(cancelled.delete()); // the next take may be given the same name
        // The toast is reset so that the next wait sees a new "请录制音频", not the earlier one.
        ShadowToast.reset();
        pressExactly(a, "确定");
        waitToast("请录制音频");
        // After a refused confirm the popup stays open.
        assertTrue(p.isShown());
        File m4a = record(a);
        assertTrue(m4a.getName().startsWith("录音文件_") && m4a.getName().endsWith(".m4a"));

        pressExactly(a, "确定");
        waitFor("the popup closed", () -> !p.isShown());
        // After the confirm the m4a is gone, and an mp3 with the same base name sits beside it.
        assertFalse(m4a.exists());
        assertTrue(new File(m4a.getPath().replace(".m4a", ".mp3")).exists()); // kept for the caller
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(a.getContentResolver()).getInsertStatements();
        // Exactly one row goes into the external audio table, with an .mp3 name and a size over
        // 1000 bytes, so the converted file is not empty.
        assertEquals(1, inserts.size());
        assertEquals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, inserts.get(0).getUri());
        ContentValues v = inserts.get(0).getContentValues();
        assertTrue(v.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".mp3"));
        assertTrue(v.getAsLong(MediaStore.Audio.Media.SIZE) > 1000);
    }
}
