package com.dorratec.mandrama;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.mandrama.app.EManDramaApp;
import com.dorratec.mandrama.bean.DramaBean;
import com.dorratec.mandrama.bean.DramaShotBean;
import com.dorratec.mandrama.bean.LoginTokenBean;
import com.dorratec.mandrama.bean.UserInfoBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.util.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.umeng.message.PushAgent;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import org.robolectric.android.controller.ActivityController;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import standin.backend.BackendStandIn;

/**
 * What the tests share: the backend stand-in started for each test with the app pointed at it,
 * the main looper idled until something shows, a user logged in as the login screens leave it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Harness {

    protected BackendStandIn server;

    @Before
    public void startServer() {
        server = BackendStandIn.start();
        server.pointApp();
    }

    /**
     * Each test is a new app process: the picture picker's double-tap guard (a static of the
     * library, timed by the test's clock that restarts near zero) forgets the taps of earlier tests.
     */
    @Before
    public void freshPickerGuard() throws ReflectiveOperationException {
        java.lang.reflect.Field last = Class.forName("com.luck.picture.lib.utils.DoubleUtils").getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // With the clock starting near zero, a last tap at -1,000,000 ms puts any first tap of the
        // test about 1,000,000 ms after it.
        last.setLong(null, -1_000_000L);
    }

    /**
     * Only screens made by open() are listed; start() screens are not closed after the test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void stopServer() {
        // Screens started with open() are closed, so their polling timers and EventBus
        // subscriptions end with the test. A screen with a player is not destroyed: ExoPlayer's
        // release waits on the clock, which stands still in a paused-looper test.
        for (ActivityController<?> c : opened) {
            // A screen already destroyed by the test is not taken through its lifecycle a second
            // time.
            if (!c.get().isDestroyed()) {
                c.pause().stop();
                if (c.get().findViewById(R.id.video_view) == null) {
                    c.destroy();
                }
            }
        }
        shadowOf(getMainLooper()).idle();
        server.stop();
    }

    /** Starts the activity as the app does (the intent's extras); it is closed after the test. */
    protected <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Sets the component to the activity class, whatever the intent named before.
        intent.setClass(EManDramaApp.getContext(), cls);
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    protected <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent());
    }

    /** Runs the main looper until the condition holds (the stand-in answers on its own threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        // Work already posted runs before the first check, so a condition it makes true passes
        // without sleeping.
        shadowOf(getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            // A condition still false after 30 s fails the test with the given name.
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(getMainLooper()).idle();
        }
    }

    /** Waits until none of the app's requests is running, so their answers have reached the screen. */
    protected static void waitForAnswers(String what) {
        // OkHttp counts only running calls: a request not yet handed to OkGo's client, or waiting
        // in its dispatcher queue, does not hold this up.
        waitFor(what, () -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
    }

    /** Whether a shown TextView of the activity's window (popups included) contains the text. */
    protected static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /** The shown TextView whose text contains the given text, or null. */
    protected static TextView find(View v, String text) {
        // A hidden view hides its whole subtree from every lookup here.
        if (!v.isShown()) {
            return null;
        }
        // Matches by contains and returns the first hit depth-first, so a short text can match a
        // longer label that comes earlier.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown view with that text (or whose text contains it), as a finger on it would. */
    protected static void tap(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        assertTrue("no view shows " + text, v != null);
        reach(v, text);
        // A label that takes no clicks passes the tap on to the clickable row holding it.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Taps the view as a finger would: it shows and has a size (the frames that lay it out run first). */
    protected static void tap(View v) {
        // The view needs a resource id: its entry name labels the failure, and a view without one
        // makes the name lookup throw.
        reach(v, v.getResources().getResourceEntryName(v.getId()));
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Types into the field as a finger would: it shows and has a size. */
    protected static void type(TextView field, String text) {
        // The hint names the field in the failure message; a field without a hint is named "null".
        reach(field, String.valueOf(field.getHint()));
        // Sets the text directly; no key events are sent.
        field.setText(text);
    }

    private static void reach(View v, String name) {
        // Layout runs first only when it is pending, so the size checked below is current.
        if (v.getRootView().isLayoutRequested()) {
            frame();
        }
        // A hidden view or one still sized 0x0 fails here instead of taking a click a finger could
        // not make.
        assertTrue("no finger reaches " + name + " (" + v.getWidth() + "x" + v.getHeight() + ")",
                v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
    }

    /** Taps the nearest view with a click listener (a list row, a button layout) around the shown text. */
    protected static void press(Activity activity, String text) {
        press(activity.getWindow().getDecorView(), text);
    }

    protected static void press(View within, String text) {
        View v = find(within, text);
        assertTrue("no view shows " + text, v != null);
        reach(v, text);
        // Unlike tap, this climbs to a view with a listener, not to a clickable one; if no
        // ancestor has a listener, the cast past the root view fails.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The list row (child of a RecyclerView) around the shown text. */
    protected static View row(Activity activity, String text) {
        return row(activity.getWindow().getDecorView(), text);
    }

    protected static View row(View within, String text) {
        View v = find(within, text);
        assertTrue("no row shows " + text, v != null);
        // If the text is not inside a RecyclerView, the climb passes the root view and the cast
        // fails.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Taps the list row that shows the text (rows take the taps, not their texts). */
    protected static void tapRow(Activity activity, String text) {
        tapRow(activity.getWindow().getDecorView(), text);
    }

    protected static void tapRow(View within, String text) {
        // Unlike tap, no visibility or size check is made before the click.
        row(within, text).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Collects the shown TextViews whose text is exactly that, in window order (the popup shown last comes last). */
    protected static void texts(View v, String text, List<TextView> out) {
        if (!v.isShown()) {
            return;
        }
        // Exact match, unlike find's contains.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            out.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), text, out);
            }
        }
    }

    /** The list row (child of a RecyclerView) holding a view whose text is exactly that name, under v, or null. */
    protected static View rowUnder(View v, String name) {
        List<TextView> all = new ArrayList<>();
        texts(v, name, all);
        for (View t : all) {
            // A matching text outside any list ends at null and the next match is tried.
            while (t != null && !(t.getParent() instanceof RecyclerView)) {
                t = t.getParent() instanceof View ? (View) t.getParent() : null;
            }
            // The first match in window order that sits in a list wins.
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** The list row with a text that is exactly that name. */
    protected static View rowNamed(Activity activity, String name) {
        View r = rowUnder(activity.getWindow().getDecorView(), name);
        assertTrue("no row shows " + name, r != null);
        return r;
    }

    /** The text of the activity's TextView of that id. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lets the next frames run (lists lay out their changed rows then). */
    protected static void frame() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The gallery's answer (PictureSelector's result) with one PNG of that picture picked. */
    protected static Intent picked(BufferedImage picture) throws IOException {
        File f = File.createTempFile("pick", ".png");
        // A real PNG is written so that an upload of the picked file sends image bytes.
        ImageIO.write(picture, "png", f);
        LocalMedia m = new LocalMedia();
        m.setPath(f.getAbsolutePath());
        m.setRealPath(f.getAbsolutePath());
        m.setMimeType("image/png");
        return PictureSelector.putIntentResult(new ArrayList<>(List.of(m)));
    }

    /** Starts the activity as the app does, with the intent's extras. */
    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        intent.setClass(EManDramaApp.getContext(), cls);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    /** The activity the given one started last (its intent), or null. */
    protected static Intent nextStarted(Activity activity) {
        // Robolectric removes the intent it returns, so asking twice never gives the same intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The data of the stand-in's answer to the logged-in user's request, sent as the app sends JSON (code 200 asserted). */
    protected static JsonElement call(String method, String path, JsonObject json) {
        try {
            // Uses the token that login() stored where the app reads it.
            HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(HttpApi.BASE_URL + path))
                    .header("Authorization", "Bearer " + CommonUtils.getString("system_user_login_token"))
                    .header("Content-Type", "application/json");
            b.method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json.toString()));
            String body = HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString()).body();
            JsonObject o = new Gson().fromJson(body, JsonObject.class);
            // The envelope's code must be 200; the raw body is the failure message.
            assertEquals(body, 200, o.get("code").getAsInt());
            // May be a JsonNull or null when the envelope has no data.
            return o.get("data");
        } catch (Exception e) {
            // Only exceptions are wrapped; the AssertionError of a wrong code is an Error and
            // passes through unchanged.
            throw new IllegalStateException(e);
        }
    }

    /** The drama and its episode that analysedEpisode made. */
    protected DramaBean drama;
    protected DramaShotBean episode;

    /** Makes a drama (of that domain and style) of the logged-in user with one episode analysed from a short script. */
    protected void analysedEpisode(String domain, String style) {
        JsonObject d = new JsonObject();
        d.addProperty("title", "书房夜话");
        d.addProperty("domain", domain);
        d.addProperty("style", style);
        d.addProperty("modelType", 1);
        d.addProperty("aspectRatio", "9:16");
        d.addProperty("size", "720p");
        d.addProperty("watermark", false);
        long dramaId = call("POST", HttpApi.LOAD_DRAMA_VIDEO_CREATE, d).getAsLong();
        JsonObject e = new JsonObject();
        e.addProperty("dramaId", dramaId);
        e.addProperty("title", "第1集");
        e.addProperty("num", 1);
        e.addProperty("text", "场景：书房\n小明：今天的功课做完了吗？\n小红：还差一点，马上就好。\n道具：毛笔、砚台");
        e.addProperty("duration", 10);
        long episodeId = call("POST", HttpApi.LOAD_DRAMA_EPISODE_CREATE, e).getAsLong();
        JsonObject a = new JsonObject();
        a.addProperty("id", episodeId);
        call("POST", HttpApi.LOAD_DRAMA_EPISODE_ANALYSIS, a);
        // First page of 15 episodes of this drama.
        String list = HttpApi.LOAD_DRAMA_EPISODE_LIST + "?pageNum=1&pageSize=15&dramaId=" + dramaId;
        call("GET", list, null);
        // As with the ad detail in the ad tests, the analysis is read until done: the second
        // read's first episode must already have status 2.
        episode = new Gson().fromJson(call("GET", list, null).getAsJsonArray().get(0), DramaShotBean.class);
        assertEquals(2, episode.getStatus());
        drama = new Gson().fromJson(call("GET", HttpApi.LOAD_DRAMA_DETAIL + "?id=" + dramaId, null), DramaBean.class);
    }

    /**
     * Logs the phone's user in the way LoginPresenter leaves it: the stand-in's token and the user
     * info (QUERY_USER_INFO) stored as the app reads them, the push alias bound.
     */
    protected UserInfoBean login(String phone) {
        String token = server.issueToken(phone);
        CommonUtils.saveLoginData(new LoginTokenBean(token));
        try {
            HttpResponse<String> r = HttpClient.newHttpClient().send(HttpRequest.newBuilder(
                    URI.create(HttpApi.BASE_URL + HttpApi.QUERY_USER_INFO)).header("Authorization", "Bearer " + token).build(),
                    HttpResponse.BodyHandlers.ofString());
            // The envelope's code is not checked here; an answer without data fails at
            // user.getId().
            JsonObject body = new Gson().fromJson(r.body(), JsonObject.class);
            UserInfoBean user = new Gson().fromJson(body.get("data"), UserInfoBean.class);
            CommonUtils.setLoginData(EManDramaApp.getContext(), user);
            PushAgent.getInstance(EManDramaApp.getContext()).setAlias(String.valueOf(user.getId()), "DRAMA", null);
            return user;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
