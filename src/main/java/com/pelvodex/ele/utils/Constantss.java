/*
 * Holds shared constants: three opaque ARGB colors and the key string for push content.
 */
package com.pelvodex.ele.utils;

import android.graphics.Color;

public class Constantss {

    public static int[] colors = new int[]{Color.argb(255, 55, 196, 113), Color
            .argb(255, 232, 188, 46), Color.argb(255, 229, 77, 66)};

    public static String PUSH_CONTENT = "push_content";

}
