package com.dorratec.mandrama.ui.video;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dorratec.mandrama.Harness;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.app.EManDramaApp;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;


import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/**
 * What the video tests share: the picker's result for local files, and a small picture.
 */
abstract class VideoHarness extends Harness {



    /**
     * Picks local files in the picker the tapped view opens, after its advice popup if any: the
     * picker's result (PictureSelector.putIntentResult) is handed to the activity for request 188.
     */
    protected static void pick(Activity activity, File... files) {
        // Some screens show advice before the picker; it has to be dismissed first.
        if (shows(activity, "确定")) {
            tap(activity, "确定");
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (File f : files) {
            picked.add(LocalMedia.generateLocalMedia(activity, f.getAbsolutePath()));
        }
        // The picker's own screens are never opened; its result goes straight to the activity.
        shadowOf(activity).callOnActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // Runs whatever the activity posted while handling the result, before the caller goes on.
        shadowOf(getMainLooper()).idle();
    }

    /** A small picture in the app's cache, as a photo on the device. */
    protected static File image(String name) throws Exception {
        File f = new File(EManDramaApp.getContext().getCacheDir(), name);
        // A 64 by 64 RGB picture left at its initial pixels, written as PNG on the host JVM.
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }
}
