package com.dorratec.mandrama.ui.drama;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.dorratec.mandrama.Harness;
import com.dorratec.mandrama.app.EManDramaApp;
import com.dorratec.mandrama.bean.DramaBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/** What the drama tests share: works and episodes made beforehand through the stand-in as the logged-in user. */
abstract class DramaHarness extends Harness {

    static final String PHONE = "13800000006";

    /** Taps the list row (or other clickable view) around the shown text, as a finger on the row does. */
    static void tapRow(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        assertTrue("no view shows " + text, v != null);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Taps the last shown view with that text: the button of the dialog shown on top. */
    static void tapLast(Activity activity, String text) {
        java.util.List<View> found = new java.util.ArrayList<>();
        collect(activity.getWindow().getDecorView(), text, found);
        assertTrue("no view shows " + text, !found.isEmpty());
        found.get(found.size() - 1).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static void collect(View v, String text, java.util.List<View> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().equals(text)) {
            out.add(v);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), text, out);
            }
        }
    }

    /** Long-presses the list row around the shown text. */
    static void longPressRow(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        assertTrue("no view shows " + text, v != null);
        while (!v.isLongClickable()) {
            v = (View) v.getParent();
        }
        v.performLongClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Posts the JSON to the API path as the logged-in user, returns the answer's data. */
    JsonElement post(String path, JsonObject json) {
        String token = (String) SPUtils.get(EManDramaApp.getContext(), "system_user_login_token", "");
        try {
            HttpResponse<String> r = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(HttpApi.BASE_URL + path))
                            .header("Authorization", "Bearer " + token).header("Content-Type", "application/json")
                            .POST(HttpRequest.BodyPublishers.ofString(json.toString())).build(),
                    HttpResponse.BodyHandlers.ofString());
            JsonObject body = new Gson().fromJson(r.body(), JsonObject.class);
            if (body.get("code").getAsInt() != 200) {
                throw new IllegalStateException(r.body());
            }
            return body.get("data");
        } catch (java.io.IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A work of the domain made as the create popup makes it, read back as the app reads it. */
    DramaBean drama(String domain, String title, int modelType) {
        JsonObject d = new JsonObject();
        d.addProperty("title", title);
        d.addProperty("style", domain.equals("app_drama") ? "guofeng" : "dianying");
        d.addProperty("aspectRatio", "16:9");
        d.addProperty("size", "540p");
        d.addProperty("watermark", true);
        d.addProperty("domain", domain);
        d.addProperty("modelType", modelType);
        long id = post(HttpApi.LOAD_DRAMA_VIDEO_CREATE, d).getAsLong();
        JsonObject q = new JsonObject();
        q.addProperty("id", id);
        return new Gson().fromJson(post(HttpApi.LOAD_DRAMA_DETAIL, q), DramaBean.class);
    }

    /** An episode of the work as EpisodeCreateActivity sends it, with its analysis started. */
    long episode(DramaBean drama, int num, String script) {
        JsonObject e = new JsonObject();
        e.addProperty("dramaId", drama.getId());
        e.addProperty("title", "第" + num + "集");
        e.addProperty("num", num);
        e.addProperty("text", script);
        e.addProperty("duration", "10");
        long id = post(HttpApi.LOAD_DRAMA_EPISODE_CREATE, e).getAsLong();
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        post(HttpApi.LOAD_DRAMA_EPISODE_ANALYSIS, a);
        return id;
    }
}
