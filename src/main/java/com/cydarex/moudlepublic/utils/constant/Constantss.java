/*
 * Shared static values: a three-step status color scale, two string keys and two integer settings.
 */
package com.cydarex.moudlepublic.utils.constant;

import android.graphics.Color;

/**
 * Every field is public static and non-final, so any caller can reassign it at runtime.
 */
public class Constantss {
    // 颜色阶梯 正常,注意,严重
    public static int[] colors = new int[]{
            Color.argb(255, 55, 196, 113),
            Color.argb(255, 232, 188, 46),
            Color.argb(255, 229, 77, 66),
    };

    public static String PUSH_CONTENT = "push_content";//推送实体信息

    public static String KWYWORD_LOCATION_EXTRA = "LOCATIONExtra";

    public static int ARCHIVE_VERSION = 1;

    public static int SCENE_PAYMENT = 1;
}
