package cn.jiguang.api.utils;

import android.content.Context;

/**
 * Stand-in for JCore's JCollectionAuth: keeps whether the SDK may wake the app (nothing wakes it
 * here).
 */
public class JCollectionAuth {
    private static boolean autoWakeup = true;

    public static void enableAutoWakeup(Context context, boolean enable) {
        autoWakeup = enable;
    }
}
