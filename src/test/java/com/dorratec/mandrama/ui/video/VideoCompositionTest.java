/*
 * Checks local video merging with real media files. run starts host programs, and clip uses ffmpeg
 * to write a test clip of a given length into the app cache, so ffmpeg and ffprobe must be on the
 * host's path. Clips reach the screen through VideoHarness.pick. A single video is refused with a
 * toast. Two, of 1 and 2 seconds, become one merged_*.mp4 in the shared Movies directory, and
 * ffprobe must report its length as about 3 seconds.
 */
package com.dorratec.mandrama.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.app.EManDramaApp;
import com.dorratec.mandrama.ui.video.composition.VideoCompositionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;

/** Merge local videos. */
public class VideoCompositionTest extends VideoHarness {

    /** Runs the host's ffmpeg tools and returns what they print. */
    private static String run(String... command) throws Exception {
        // Error output is merged into standard output, so a failing tool's messages land in out
        // and become the assertion message below.
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        // All output is read before waiting for exit, so a tool that fills its pipe cannot stall
        // the test.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        // A non-zero exit code fails the test and shows the tool's own output.
        assertEquals(out, 0, p.waitFor());
        return out;
    }

    /** A clip with picture and sound of that many seconds, as a video on the device. */
    private static File clip(String name, int seconds) throws Exception {
        File f = new File(EManDramaApp.getContext().getCacheDir(), name);
        // Two generated inputs, a 320x240 test pattern at 25 fps and a 440 Hz tone; -t caps the
        // length and -shortest stops at the shorter stream, so the clip has picture and sound for
        // that many seconds.
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=25", "-f", "lavfi",
                "-i", "sine=frequency=440", "-t", String.valueOf(seconds), "-c:v", "mpeg4", "-c:a", "aac",
                "-shortest", f.getAbsolutePath());
        return f;
    }

    @Test
    public void twoPickedVideosAreMergedIntoOnePlayableFileAndOneIsRefused() throws Exception {
        // The merged file is written to the public Movies directory, so external storage is
        // reported mounted first.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // a phone's shared storage
        login("13900010003");
        VideoCompositionActivity screen = open(VideoCompositionActivity.class, new Intent());
        RecyclerView grid = screen.findViewById(R.id.rv_common_nine_image);
        File first = clip("first.mp4", 1);
        grid.getChildAt(0).performClick();
        pick(screen, first);
        press(screen, "开始合成");
        // A single picked video is refused before any merging.
        assertEquals("至少选择两个视频", ShadowToast.getTextOfLatestToast());

        grid.getChildAt(1).performClick();
        // This pick hands back both clips, the 1-second one again and a 2-second one.
        pick(screen, first, clip("second.mp4", 2));
        press(screen, "开始合成");
        waitFor("the merge", () -> shows(screen, "合并成功，已自动保存到相册！"));

        // listFiles returns null when the directory is missing, hence the null check before
        // counting; exactly one merged file must exist.
        File[] merged = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                .listFiles((dir, n) -> n.startsWith("merged_") && n.endsWith(".mp4"));
        assertNotNull(merged);
        assertEquals(1, merged.length);
        // ffprobe prints only the container's duration in seconds, as a bare number that
        // parseDouble reads.
        double seconds = Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "default=noprint_wrappers=1:nokey=1", merged[0].getAbsolutePath()));
        // 1 s plus 2 s gives 3 s; the 0.2 s tolerance allows for frame and audio packet boundaries
        // at the joins.
        assertEquals(3, seconds, 0.2);
        tap(screen, "确定");
        // Confirming the success dialog closes the screen.
        assertTrue(screen.isFinishing());
    }
}
