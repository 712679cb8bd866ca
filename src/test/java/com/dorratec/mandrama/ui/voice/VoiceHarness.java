package com.dorratec.mandrama.ui.voice;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.mandrama.Harness;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.app.EManDramaApp;
import com.dorratec.mandrama.util.SPUtils;
import com.dorratec.mandrama.util.VoicePlayUtil;
import com.dorratec.mandrama.http.HttpApi;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Before;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * What the voice tests share: a logged-in user, the players the app makes (Robolectric's player
 * plays any source for a second), taps in list rows and on exact texts, toasts.
 */
abstract class VoiceHarness extends Harness {

    static final String PHONE = "13900090009";
    protected String token;

    @Before
    public void loginAndListenToPlayers() {
        login(PHONE);
        token = (String) SPUtils.get(EManDramaApp.getContext(), "system_user_login_token", "");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((MediaPlayer player, ShadowMediaPlayer shadow) -> players.add(shadow));
        VoicePlayUtil.destroy(); // the app's one player outlives an earlier test's screens
    }

    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    /** The source the app's player was last given, or null. */
    String lastPlayed() {
        DataSource d = players.isEmpty() ? null : players.get(players.size() - 1).getDataSource();
        if (d == null) {
            return null;
        }
        try {
            Field f = DataSource.class.getDeclaredField("dataSource");
            f.setAccessible(true);
            return (String) f.get(d);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the app's player is playing. */
    boolean playing() {
        return !players.isEmpty() && players.get(players.size() - 1).isReallyPlaying();
    }

    /**
     * Loads the list's second page (the last row shows that text), waits out the 10 s reload of
     * page 1, and finds both pages' rows still there (the first row shows that text); closes the
     * screen.
     */
    void pageTwoStaysThroughTheReload(ActivityController<? extends Activity> screen, String listPath, String first, String last) {
        Activity a = screen.get();
        try {
            XRecyclerView rows = a.findViewById(R.id.xrv_list);
            waitFor("the first page", () -> shows(a, first));
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            shadowOf(getMainLooper()).idle();
            rows.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
            waitFor("page 2", () -> "2".equals(server.lastRequest(listPath).param("pageNum")));
            long reloaded = System.currentTimeMillis() + 11000;
            waitFor("the 10 s reload", () -> System.currentTimeMillis() > reloaded);
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            waitFor("the second page", () -> shows(a, last));
            rows.scrollToPosition(0);
            waitFor("the first page kept", () -> shows(a, first));
        } finally {
            screen.pause().stop().destroy();
        }
    }

    /** Taps a view of the row showing that text. */
    static void tapIn(Activity a, String text, int id) {
        tap(row(a, text).findViewById(id));
    }

    /** Taps the first shown view whose text is exactly that (a dialog's button beside its question). */
    static void pressExactly(Activity a, String label) {
        List<TextView> found = new ArrayList<>();
        texts(a.getWindow().getDecorView(), label, found);
        assertTrue("no button " + label, !found.isEmpty());
        found.get(0).performClick();
        shadowOf(getMainLooper()).idle();
    }

    static void click(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static void waitToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Sends a JSON request to the stand-in as the logged-in user would (setting up a test). */
    String postJson(String apiPath, String json) throws Exception {
        HttpResponse<String> r = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(HttpApi.BASE_URL + apiPath))
                .header("Authorization", "Bearer " + token).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString());
        return r.body();
    }
}
