/*
 * Static logging front end that forwards every call to one logcat-backed ILogger, passing a level
 * from android.util.Log, a tag, an optional message and an optional Throwable; overloads without a
 * tag use DEFAULT_TAG.
 */
package com.cydarex.kingapputils.log;

import android.util.Log;

/**
 * 日志入口：按级别写到 ILogger（默认 logcat），不带 tag 的方法使用默认 tag。
 */
public final class ULog {
    private static final String DEFAULT_TAG = "ULog";
    /**
     * Built once at class load and shared by all calls.
     */
    private static final ILogger sLogger = new LogcatLogger();

    private ULog() {
    }

    public static void d(String msg) {
        sLogger.log(Log.DEBUG, DEFAULT_TAG, msg, null);
    }

    public static void i(String msg) {
        sLogger.log(Log.INFO, DEFAULT_TAG, msg, null);
    }

    public static void e(String msg) {
        sLogger.log(Log.ERROR, DEFAULT_TAG, msg, null);
    }

    /**
     * Logs only the throwable; the message passed on is null.
     */
    public static void e(Throwable t) {
        sLogger.log(Log.ERROR, DEFAULT_TAG, null, t);
    }

    public static void e(String tag, Throwable t) {
        sLogger.log(Log.ERROR, tag, null, t);
    }

    public static void dTag(String tag, String msg) {
        sLogger.log(Log.DEBUG, tag, msg, null);
    }

    public static void iTag(String tag, String msg) {
        sLogger.log(Log.INFO, tag, msg, null);
    }

    public static void eTag(String tag, String msg) {
        sLogger.log(Log.ERROR, tag, msg, null);
    }

    public static void eTag(String tag, Throwable t) {
        sLogger.log(Log.ERROR, tag, null, t);
    }

    /**
     * The only overload that sends both a message and a throwable.
     */
    public static void eTag(String tag, String msg, Throwable t) {
        sLogger.log(Log.ERROR, tag, msg, t);
    }
}
