package com.cydarex.kingapputils.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * dp conversion and the app-wide font scale (set in the font size screen), applied by activities
 * in getResources and attachBaseContext.
 */
public class KDisplayUtils {

    public static int dp2Px(float dp) {
        return Math.round(dp * Utils.getApp().getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth() {
        return Utils.getApp().getResources().getDisplayMetrics().widthPixels;
    }

    /** resources with its fontScale set to fontScale (changed in place when it differs). */
    @SuppressWarnings("deprecation")
    public static Resources getResources(Context context, Resources resources, float fontScale) {
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != fontScale) {
            configuration.fontScale = fontScale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /** A context whose configuration has the given fontScale. */
    public static Context attachBaseContext(Context context, float fontScale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.fontScale = fontScale;
        return context.createConfigurationContext(configuration);
    }
}
