package com.cydarex.kingapputils.utils;

import android.app.Activity;

public class BarUtils {

    /** Colours the navigation bar; handed on to AndroidUtilCode. */
    public static void setNavBarColor(Activity activity, int color) {
        com.blankj.utilcode.util.BarUtils.setNavBarColor(activity, color);
    }
}
