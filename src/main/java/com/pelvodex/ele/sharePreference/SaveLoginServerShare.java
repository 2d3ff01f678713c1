/*
 * Stores a single int under "position" in the "SaveLoginServerShare" preferences.
 */
package com.pelvodex.ele.sharePreference;

import android.content.Context;
import android.content.SharedPreferences;

public class SaveLoginServerShare {
    private static String shareName = "SaveLoginServerShare";

    /**
     * commit writes to disk synchronously before returning.
     */
    public static void putDate(Context context, int date) {
        SharedPreferences sp1 = context.getSharedPreferences(shareName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp1.edit();
        editor.putInt("position", date);
        editor.commit();
    }

    public static int getDate(Context context) {
        SharedPreferences sp1 = context.getSharedPreferences(shareName, Context.MODE_PRIVATE);
        // Returns 0 when nothing has been saved yet.
        return sp1.getInt("position", 0);
    }
}
