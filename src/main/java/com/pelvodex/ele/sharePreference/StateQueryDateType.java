/*
 * Stores a single string under "type" in the "StateQueryDateType" preferences.
 */
package com.pelvodex.ele.sharePreference;

import android.content.Context;
import android.content.SharedPreferences;

public class StateQueryDateType {
    private static String shareName = "StateQueryDateType";

    /**
     * commit writes to disk synchronously before returning.
     */
    public static void putDate(Context context, String date) {
        SharedPreferences sp1 = context.getSharedPreferences(shareName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp1.edit();
        editor.putString("type", date);
        editor.commit();
    }

    public static String getDate(Context context) {
        SharedPreferences sp1 = context.getSharedPreferences(shareName, Context.MODE_PRIVATE);
        // Returns an empty string when nothing has been saved yet.
        return sp1.getString("type", "");
    }
}
