/*
 * Logs a System.nanoTime reading at error level; only the difference between two logged readings
 * means anything.
 */
package com.cydarex.uitils;

import android.util.Log;

import java.util.Locale;

/**
 * Log 输出系统时间
 */
public class CodeExcuteTimeUtils {

    private static String TAG = "CodeExcuteTimeUtils";

    public static void logSystemTime() {
        long time = System.nanoTime();
        Log.e(TAG, String.format(Locale.CHINA, "%d", time));
    }
}
