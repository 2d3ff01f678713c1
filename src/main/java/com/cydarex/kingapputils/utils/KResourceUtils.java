/*
 * Wraps ContextCompat so drawables and colors are looked up by resource id through the application
 * context returned by Utils.getApp().
 */
package com.cydarex.kingapputils.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class KResourceUtils {
    public static Drawable getDrawable(int id){
        return ContextCompat.getDrawable(Utils.getApp().getApplicationContext(),id);
    }
    public static int getColor(int id){
        return ContextCompat.getColor(Utils.getApp().getApplicationContext(),id);
    }

}
