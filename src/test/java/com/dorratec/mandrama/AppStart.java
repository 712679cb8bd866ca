/*
 * Boots the app once and prints what it shows. The BackendStandIn server is started and the app is
 * pointed at it, the splash is built and its confirm button tapped, and then the activity the
 * splash started is rebuilt from its intent. idle alternates fake-time looper runs with real
 * sleeps, so that answers arriving on the server's threads reach the screen. print walks each
 * screen's shown views through collect, and the server stops in the finally block even if a step
 * throws.
 */
package com.dorratec.mandrama;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorratec.mandrama.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendStandIn;

/**
 * The start: boots the app from its launcher activity under Robolectric against the backend
 * stand-in, accepts the first-launch agreement as a user would, waits out the splash and prints the
 * screen reached. Run with {@code mvn -q test -Dtest=AppStart} (surefire's default includes skip it).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        BackendStandIn server = BackendStandIn.start();
        server.pointApp();
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            idle(Duration.ofMillis(500));
            print("first launch", splash);
            // Only a first launch lays out tv_confirm; with the agreement already saved,
            // findViewById returns null and this line throws.
            splash.findViewById(R.id.tv_confirm).performClick();
            idle(Duration.ofSeconds(5));
            // If the splash started nothing, next is null and classOf fails on it.
            Intent next = shadowOf(splash).getNextStartedActivity();
            Activity main = Robolectric.buildActivity(classOf(next), next).setup().get();
            // Polls up to 100 times, with 100 ms of fake time each, until the server has recorded
            // at least four requests.
            for (int i = 0; i < 100 && server.requests().size() < 4; i++) {
                idle(Duration.ofMillis(100));
            }
            idle(Duration.ofSeconds(1));
            print("screen reached", main);
        } finally {
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the stand-in answer (real time) and the main looper run (fake time). */
    static void idle(Duration d) {
        // Real waiting is capped at 2 s while the looper still advances the full duration:
        // ofSeconds(5) moves the fake clock 5 s but sleeps only about 2 s.
        long end = System.currentTimeMillis() + Math.min(d.toMillis(), 2000);
        shadowOf(getMainLooper()).idleFor(d);
        while (System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
            // Every 20 ms of real time, tasks posted by answers from server threads run without
            // moving the fake clock.
            shadowOf(getMainLooper()).idle();
        }
    }

    private static void print(String when, Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + when + ": " + activity.getClass().getName());
        for (String t : texts) {
            System.out.println("   " + t);
        }
    }

    private static void collect(View v, List<String> out) {
        // A hidden view ends the walk for its whole subtree.
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim().replace('\n', ' '));
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }
}
