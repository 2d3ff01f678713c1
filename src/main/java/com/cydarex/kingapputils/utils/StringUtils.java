package com.cydarex.kingapputils.utils;

/**
 * The string helpers under their older name: inherits
 * {@link com.cydarex.kingapputils.utils.str.StringUtils}.
 */
public class StringUtils extends com.cydarex.kingapputils.utils.str.StringUtils {

    public static String formatInt(int value) {
        return String.valueOf(value);
    }
}
