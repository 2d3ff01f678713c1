/*
 * A process-wide instance registered as the activity lifecycle callback. Creating an activity
 * appends it to a list and destroying it removes it, so the last element is the newest live
 * activity. It also records once, on the first activity created in the process, whether that
 * activity came with saved state. Callers can read that flag and reset it.
 */
package com.cydarex.kingapputils.check;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录存活的 Activity（由 BaseApplication 注册为生命周期回调），可一次关闭全部。
 * 进程内第一个 Activity 由保存的状态重建时，说明进程曾被系统回收。
 */
public class KActivityManager implements Application.ActivityLifecycleCallbacks {
    private static final KActivityManager INSTANCE = new KActivityManager();
    private final List<Activity> activities = new ArrayList<>();
    /**
     * Becomes true on the first onActivityCreated and is never reset, so later activities cannot
     * change restoredAfterRecycle.
     */
    private boolean firstCreated;
    private boolean restoredAfterRecycle;

    private KActivityManager() {
    }

    public static KActivityManager getInstance() {
        return INSTANCE;
    }

    /**
     * 栈顶（最后创建且未销毁）的 Activity，没有时为 null
     */
    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void finishAllActivity() {
        // Iterates over a copy so the list can change during the loop without disturbing it;
        // activities already finishing are skipped.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared at once rather than waiting for onActivityDestroyed, so currentActivity returns
        // null right after this call.
        activities.clear();
    }

    public boolean isRestoredAfterRecycle() {
        return restoredAfterRecycle;
    }

    public void clearRestoredAfterRecycle() {
        restoredAfterRecycle = false;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (!firstCreated) {
            firstCreated = true;
            restoredAfterRecycle = savedInstanceState != null;
        }
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
