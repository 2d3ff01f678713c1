package com.huawei.hms.framework.common;

import android.util.Log;

/**
 * Stand-in for HMS network-common's Logger: writes to Android's log.
 */
public class Logger {

    public static void w(String tag, Object msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, Object msg, Throwable throwable) {
        Log.e(tag, String.valueOf(msg), throwable);
    }
}
