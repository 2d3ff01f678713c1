package com.cydarex.kingapputils.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.ContextCompat;

/**
 * Resource lookups through the application context; the two-argument forms use the given context
 * (and so its theme).
 */
public class ResUtils extends KResourceUtils {

    public static String getString(int id) {
        return Utils.getApp().getString(id);
    }

    public static String[] getStringArray(int id) {
        return Utils.getApp().getResources().getStringArray(id);
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /** The dimension in pixels, unrounded. */
    public static float getDimens(int id) {
        return Utils.getApp().getResources().getDimension(id);
    }

    public static int getDimensionPixelSize(int id) {
        return Utils.getApp().getResources().getDimensionPixelSize(id);
    }

    /** android.resource://package/id of a raw resource, for players that take a Uri. */
    public static Uri getRawUri(int id) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + Utils.getApp().getPackageName() + "/" + id);
    }
}
