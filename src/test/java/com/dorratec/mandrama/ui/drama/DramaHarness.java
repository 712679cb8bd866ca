package com.dorratec.mandrama.ui.drama;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.dorratec.mandrama.Harness;
import com.dorratec.mandrama.bean.DramaBean;
import com.dorratec.mandrama.http.HttpApi;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/** What the drama tests share: works and episodes made beforehand through the stand-in as the logged-in user. */
abstract class DramaHarness extends Harness {

    /**
     * Every test logs in with this number, and membership is granted to it by the same number.
     */
    static final String PHONE = "13800000006";

    /** Taps the last shown view with that text: the button of the dialog shown on top. */
    static void tapLast(Activity activity, String text) {
        java.util.List<android.widget.TextView> found = new java.util.ArrayList<>();
        texts(activity.getWindow().getDecorView(), text, found);
        assertTrue("no view shows " + text, !found.isEmpty());
        // A screen and a dialog can show the same text, such as 确定. The last match found is the
        // one clicked, which per this method's contract is the top dialog's button.
        found.get(found.size() - 1).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Long-presses the list row around the shown text. */
    static void longPressRow(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        assertTrue("no view shows " + text, v != null);
        // The text usually sits in a child view, so this climbs to the nearest long-clickable
        // ancestor. The row around the text must be long-clickable.
        while (!v.isLongClickable()) {
            v = (View) v.getParent();
        }
        v.performLongClick();
        shadowOf(getMainLooper()).idle();
    }

    /** A work of the domain made as the create popup makes it, read back as the app reads it. */
    DramaBean drama(String domain, String title, int modelType) {
        JsonObject d = new JsonObject();
        d.addProperty("title", title);
        // Only app_drama gets the guofeng style; every other domain gets dianying.
        d.addProperty("style", domain.equals("app_drama") ? "guofeng" : "dianying");
        d.addProperty("aspectRatio", "16:9");
        d.addProperty("size", "540p");
        d.addProperty("watermark", true);
        d.addProperty("domain", domain);
        d.addProperty("modelType", modelType);
        long id = call("POST", HttpApi.LOAD_DRAMA_VIDEO_CREATE, d).getAsLong();
        JsonObject q = new JsonObject();
        q.addProperty("id", id);
        // Read back through the detail call so the bean holds what the server stored. Each call
        // adds one detail request to the server's count, and some tests wait on that count.
        return new Gson().fromJson(call("POST", HttpApi.LOAD_DRAMA_DETAIL, q), DramaBean.class);
    }

    /** An episode of the work as EpisodeCreateActivity sends it, with its analysis started. */
    long episode(DramaBean drama, int num, String script) {
        JsonObject e = new JsonObject();
        e.addProperty("dramaId", drama.getId());
        e.addProperty("title", "第" + num + "集");
        e.addProperty("num", num);
        e.addProperty("text", script);
        e.addProperty("duration", "10");
        long id = call("POST", HttpApi.LOAD_DRAMA_EPISODE_CREATE, e).getAsLong();
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        // Each started analysis uses one of the user's free uses: three episodes made here leave
        // the create screen showing 免费0次.
        call("POST", HttpApi.LOAD_DRAMA_EPISODE_ANALYSIS, a);
        return id;
    }
}
