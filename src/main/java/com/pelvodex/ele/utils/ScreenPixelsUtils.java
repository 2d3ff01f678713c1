/*
 * Reports screen width, height and density in pixels through one shared instance. getInstance
 * stores the WindowManager and a new DisplayMetrics in static fields, so it must run before
 * getPixels or getDensity. Each of those two calls refreshes the metrics from the default display.
 */
package com.pelvodex.ele.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 功能描述：获取屏幕的分辨率
 */
public class ScreenPixelsUtils {

    private static ScreenPixelsUtils utils = new ScreenPixelsUtils();

    /**
     * 功能描述：调试标签
     */
    private String TAG = "ScreenPixelsUtils";

    static
    DisplayMetrics metric;
    static WindowManager wm;

    /**
     * Every call replaces the static WindowManager and DisplayMetrics with ones taken from the
     * latest Context.
     */
    public static ScreenPixelsUtils getInstance(Context context) {

        wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        metric = new DisplayMetrics();

        return utils;
    }

    public int[] getPixels() {
        // Reads fresh metrics on each call, so a rotation between calls shows up in the result.
        wm.getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels; // 屏幕宽度（像素）
        int height = metric.heightPixels; // 屏幕高度（像素）

        int[] str = new int[]{width, height};
        return str;
    }

    public float getDensity(){
        wm.getDefaultDisplay().getMetrics(metric);
        float density = metric.density; // 屏幕密度
        return density;
    }
}
