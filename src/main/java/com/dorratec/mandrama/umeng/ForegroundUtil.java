/*
 * Tracks whether the app has an activity in the foreground by listening to activity lifecycle
 * callbacks through one shared instance, which init must register before isForeground means
 * anything. A resume marks the app foreground at once. A pause only schedules a check 500 ms
 * later, which clears the flag if no activity has resumed since.
 */
package com.dorratec.mandrama.umeng;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

public class ForegroundUtil implements Application.ActivityLifecycleCallbacks {
    private boolean foreground = false, paused = true;
    private Handler handler = new Handler();
    private Runnable check;

    private static ForegroundUtil instance = new ForegroundUtil();

    private ForegroundUtil() {
    }

    public static void init(Application app) {
        app.registerActivityLifecycleCallbacks(instance);
    }

    public static ForegroundUtil getInstance() {
        return instance;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        foreground = true;
        if (check != null) {
            handler.removeCallbacks(check);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;
        if (check != null) {
            handler.removeCallbacks(check);
        }
        // Moving from activity A to B pauses A and resumes B within the delay, so the resume
        // removes this check and foreground stays true; only a pause with no following resume
        // turns it false.
        handler.postDelayed(check = new Runnable() {
            @Override
            public void run() {
                if (foreground && paused) {
                    foreground = false;
                }
            }
        }, 500);
    }

    public boolean isForeground() {
        return foreground;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
