/*
 * Small static helpers for screen size in pixels, text size measurement and dp/sp/px conversion.
 * All sizes are read from the given context's display metrics or from a fresh default TextPaint.
 */
package com.pelvodex.ele.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextPaint;
import android.util.DisplayMetrics;

public class Utils {
    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context _act) {
        Resources res = _act.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context _act) {
        Resources res = _act.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 获取字体宽度
     */
    public static float getTextWidth(String text, float fontSize) {
        TextPaint FontPaint = new TextPaint();
        FontPaint.setTextSize(fontSize);
        // Width is measured with a default TextPaint, so it ignores any typeface a real view uses.
        return FontPaint.measureText(text);
    }

    /**
     * 获取字体高度
     */
    public static float getTextHeight(String text, float fontSize) {
        TextPaint FontPaint = new TextPaint();
        FontPaint.setTextSize(fontSize);
        // The text is ignored and the height is taken as three quarters of the font size, e.g. 20
        // gives 15.
        return FontPaint.getTextSize() * 3 / 4;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(int dpValue, Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5f before truncating rounds to the nearest value for non-negative input: 10dp
        // at density 2.75 gives 27.5+0.5, which is 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(int pxValue, Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // For example, 100px at density 3 gives 33.33+0.5, which truncates to 33dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 根据手机的分辨率将px值转为sp值
     */
    public static int px2sp(int pxValue, Context context) {
        // scaledDensity includes the user's font-size setting, so sp conversions differ from dp
        // ones when that setting is not the default.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * 根据手机的分辨率将sp值转为px值
     */
    public static int sp2px(int spValue, Context context) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
