/*
 * Keeps one process-wide list of Activities so that all of them can be finished at once. Pages add
 * themselves when created and remove themselves when destroyed. finishAllActivity clears the list
 * and finishes each entry that is not already finishing, and exitApp only calls it.
 */
package com.dorratec.mandrama.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity管理：基类页面创建时加入、销毁时移除，用于退出应用时关闭所有页面
 */
public class AppManager {

    /**
     * Created lazily by getInstance.
     */
    private static AppManager instance;

    private final List<Activity> activityStack = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        // The check is repeated inside the lock, so two threads that both pass the first check
        // still create only one instance.
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        // Null is ignored, and contains prevents the same Activity from being listed twice.
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /**
     * 从堆栈移除Activity（页面销毁时调用）
     */
    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        // Copied first, because finishing lets onDestroy call removeActivity on the list.
        List<Activity> list = new ArrayList<>(activityStack);
        // The list is emptied before finishing, so removeActivity calls from later onDestroy
        // callbacks find nothing to remove.
        activityStack.clear();
        for (Activity activity : list) {
            // Activities already closing are skipped rather than finished again.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 退出应用程序：关闭所有页面
     */
    public void exitApp() {
        finishAllActivity();
    }
}
