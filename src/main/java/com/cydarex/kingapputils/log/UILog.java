/*
 * Debug-level logging for the UI layer, written through its own logcat-backed ILogger with the
 * caller's tag.
 */
package com.cydarex.kingapputils.log;

import android.util.Log;

/**
 * 界面层日志，与 ULog 同一输出。
 */
public final class UILog {
    private static final ILogger LOGGER = new LogcatLogger();

    private UILog() {
    }

    public static void dTag(String tag, String msg) {
        LOGGER.log(Log.DEBUG, tag, msg, null);
    }
}
