/*
 * Self-updating flags in SharedPreferences: a first-login check that clears itself on first use,
 * and a date-gap check that decides when user archives should be refreshed.
 */
package com.pelvodex.ele.sharePreference;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvodex.ele.utils.MTimeUtils;

public class SharedHelper {
    /**
     * Returns true only on the first call; false is committed at once, so every later call returns
     * false until the app data is cleared.
     */
    public static boolean isFirstLogin(Context context) {
        SharedPreferences sp = context.getSharedPreferences("isFirstLogin",
                Context.MODE_PRIVATE);
        boolean result = sp.getBoolean("FirstLogin", true);
        if (result) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean("FirstLogin", false);
            editor.commit();
        }
        return result;
    }

    public static boolean isUpdateUserArchives(Context context) {
        boolean flag = false;
        // The value from MTimeUtils.getMonthAgo(0) must parse as an int, or NumberFormatException
        // is thrown.
        int dayTime = Integer.parseInt(MTimeUtils.getMonthAgo(0));
        SharedPreferences sp = context.getSharedPreferences("updateUserArchTime",
                Context.MODE_PRIVATE);
        int time = sp.getInt("time", 0);
        int jg = dayTime - time;
        // The gap must be at least 2, so a gap of exactly 1 returns false. With nothing stored the
        // saved value is 0, so the first call returns true and records dayTime.
        if (jg > 1) {
            flag = true;
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("time", dayTime);
            editor.commit();
        }
        return flag;
    }
}
