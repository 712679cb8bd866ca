package com.dorratec.mandrama.ui.drama.subject;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.SystemClock;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorratec.mandrama.Harness;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.ArrowRefreshHeader;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.luck.picture.lib.utils.DoubleUtils;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The subject screens' tests share a logged-in user with a drama and an episode analysed from a
 * script (through the stand-in's API with the user's token, as the app's create screens send it),
 * and the extras DramaEpisodeActivity puts when it opens a subject list. A tall screen shows all
 * rows of the short lists at once.
 */
@Config(qualifiers = "w400dp-h2400dp")
abstract class SubjectHarness extends Harness {

    /**
     * All subject tests log in, get coins and are checked under this one phone.
     */
    static final String PHONE = "13800138007";

    /** Logs in and makes a drama (of that domain) with one analysed episode. */
    @Override
    protected void analysedEpisode(String domain, String style) {
        // Login comes first so the drama and episode are created with this user's token.
        login(PHONE);
        super.analysedEpisode(domain, style);
    }

    /** The stand-in's rows of the episode's list (LOAD_DRAMA_ROLE_LIST etc.), as the user's request gets them. */
    JsonObject stored(String listPath, String name) {
        // Asks for the current episode's rows; the first row with that name wins and null means
        // none has it.
        for (JsonElement s : call("GET", listPath + "?id=" + episode.getId(), null).getAsJsonArray()) {
            if (s.getAsJsonObject().get("name").getAsString().equals(name)) {
                return s.getAsJsonObject();
            }
        }
        return null;
    }

    /** Starts a subject list as DramaEpisodeActivity does and waits for its first rows. */
    <T extends Activity> T open(Class<T> cls, String firstRow) {
        // Same extra keys as DramaEpisodeActivity: the episode under param_bean, the drama under
        // dramaBean.
        Intent i = new Intent();
        i.putExtra("param_bean", episode);
        i.putExtra("dramaBean", drama);
        T a = start(cls, i);
        waitFor(firstRow, () -> shows(a, firstRow));
        return a;
    }

    /** Waits until the row showing that name shows the view of that id (a state's panel). */
    static void waitPanel(Activity a, String name, int id) {
        waitFor(name + " showing " + id, () -> {
            // A frame on each poll lets the row lay out and update visibility before isShown is
            // read.
            frame();
            View r = rowUnder(a.getWindow().getDecorView(), name);
            // rowUnder is null while the row is not laid out yet; the row must contain that id,
            // only its visibility is waited for.
            return r != null && r.findViewById(id).isShown();
        });
    }

    /** Taps a view of the row showing that name. */
    static void tapIn(Activity a, String name, int id) {
        // Does not wait: the row must already be showing.
        tap(rowNamed(a, name).findViewById(id));
        frame();
    }

    static void waitToast(String text) {
        // Matches only while it is the latest toast, so one replaced by a later toast before the
        // poll is missed.
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        frame();
    }

    /** Types into the shown input field whose title is that text (the popups' AiWriteInputTextView). */
    static void type(Activity a, String title, String text) {
        // Only shown views are searched, so a hidden popup's field with the same title is skipped.
        AiWriteInputTextView v = input(a.getWindow().getDecorView(), title);
        assertTrue("no input " + title, v != null);
        v.setText(text);
    }

    private static AiWriteInputTextView input(View v, String title) {
        // A view that isn't shown hides its whole subtree, so the search stops there.
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof AiWriteInputTextView && title.equals(((AiWriteInputTextView) v).getTitle())) {
            return (AiWriteInputTextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                AiWriteInputTextView found = input(((ViewGroup) v).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view with that text in the topmost popup showing it (the last one in the window). */
    static void tapTop(Activity a, String text) {
        // Popups added later come later in the depth-first walk, so the last match is the topmost
        // one.
        List<TextView> all = new ArrayList<>();
        texts(a.getWindow().getDecorView(), text, all);
        assertTrue("no view shows " + text, !all.isEmpty());
        all.get(all.size() - 1).performClick();
        frame();
    }

    /** The shown view of that id in the topmost popup. */
    static View top(Activity a, int id) {
        List<View> all = new ArrayList<>();
        byId(a.getWindow().getDecorView(), id, all);
        assertTrue("no view " + id, !all.isEmpty());
        return all.get(all.size() - 1);
    }

    private static void byId(View v, int id, List<View> out) {
        if (!v.isShown()) {
            return;
        }
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                byId(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    /** The user pulls the list down to refresh it and waits until the list shows the answer. */
    void pull(Activity a, String listPath) {
        // Counting before the refresh keeps an earlier reload from ending the wait; the header
        // must also leave the refreshing state so the rows hold the new answer.
        int before = server.count(listPath);
        XRecyclerView list = a.findViewById(R.id.xrv_list);
        list.refresh();
        waitFor("the list reloaded", () -> server.count(listPath) > before
                && list.getDefaultRefreshHeaderView().getState() != ArrowRefreshHeader.STATE_REFRESHING);
        frame();
    }

    /**
     * The user taps the row's upload button, picks an option of the upload popup (0 reference, 1
     * finished image), reads the reference notes and picks a picture in the gallery.
     */
    void uploadImage(Activity a, String name, int option) throws Exception {
        // Granted beforehand so the gallery opens without a permission prompt.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE);
        tapIn(a, name, R.id.tv_reference);
        top(a, option == 0 ? R.id.tv_upload1 : R.id.tv_upload2).performClick();
        // Lets the option's popup show before its 确定 is tapped.
        shadowOf(getMainLooper()).idle();
        // The picker ignores a second opening within 600 ms of its clock, which a new test starts
        // again while the picker's last time stays from the test before.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Now minus 600 puts the last opening a full 600 ms back, so this opening is taken.
        last.setLong(null, SystemClock.elapsedRealtime() - 600);
        tapTop(a, "确定");
        Intent picker = nextStarted(a);
        assertTrue("the gallery opened", picker != null);
        // One pixel coloured by option (red for a reference, green for a finished image) makes the
        // two uploads differ in content.
        BufferedImage img = new BufferedImage(32, 48, BufferedImage.TYPE_INT_RGB);
        img.setRGB(3, 3, option == 0 ? 0xff0000 : 0x00ff00);
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, picked(img));
    }
}
