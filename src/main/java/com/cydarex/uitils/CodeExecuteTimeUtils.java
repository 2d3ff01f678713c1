/*
 * Logs System.nanoTime at error level; the difference between two calls is the elapsed
 * nanoseconds.
 */
package com.cydarex.uitils;

import android.util.Log;

import java.util.Locale;

/**
 * @Description 计算代码执行时间类型工具
 */
public class CodeExecuteTimeUtils {
    private static String TAG = "CodeExcuteTimeUtils";
    public static void logSystemTime(){
        Log.e(TAG,String.format(Locale.CHINA,"%d",System.nanoTime()));
    }
}
