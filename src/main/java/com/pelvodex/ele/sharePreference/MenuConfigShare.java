/*
 * Persists a list of menu on/off flags in the "menuCongig" preferences as a "size" count plus keys
 * "item_0" through "item_(size-1)". putConfig writes synchronously with commit. getConfig reads
 * back that many flags, or six true defaults when no size is stored.
 */
package com.pelvodex.ele.sharePreference;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

public class MenuConfigShare {
    private static String shareName = "menuCongig";

    public static void putConfig(Context context, ArrayList<Boolean> list) {
        SharedPreferences sp1 = context.getSharedPreferences(shareName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp1.edit();
        // Saving an empty list stores size 0, which getConfig treats as no data and answers with
        // the six defaults. Keys left over from a longer earlier list stay stored but are not
        // read.
        editor.putInt("size", list.size());

        for (int i = 0; i < list.size(); i++) {
            editor.putBoolean("item_" + i, list.get(i));
        }
        editor.commit();
    }

    public static ArrayList<Boolean> getConfig(Context context) {
        ArrayList<Boolean> list = new ArrayList<>();
        SharedPreferences sp1 = context.getSharedPreferences(shareName, Context.MODE_PRIVATE);
        int size = sp1.getInt("size", 0);
        if (size == 0) {
            //没数据获取默认的!
            for (int i = 0; i < 6; i++) {
                boolean temp = sp1.getBoolean("item_" + i, true);
                list.add(temp);
            }
        } else {
            //有数据获取
            for (int i = 0; i < size; i++) {
                // A key missing below the stored size reads as false here, while the no-data
                // branch defaults to true.
                boolean temp = sp1.getBoolean("item_" + i, false);
                list.add(temp);
            }
        }
        return list;
    }
}
