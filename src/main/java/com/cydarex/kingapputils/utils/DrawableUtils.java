package com.cydarex.kingapputils.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableUtils {

    /**
     * A tinted copy: the drawable is mutated first, so other users of the same resource keep
     * their colour. null gives null.
     */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    /** The id of the drawable resource with that name in the app's package, 0 when there is none. */
    public static int getDrawableId(Context context, String name) {
        if (name == null) {
            return 0;
        }
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
