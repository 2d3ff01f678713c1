/*
 * Static string helpers: an empty check and fixed-locale number formatting.
 */
package com.cydarex.uitils;

import java.util.Locale;

/**
 * 字符串工具
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 十进制文本, 可由 Long.parseLong 读回
     */
    public static String formatLong(long value) {
        // "%d" has no grouping flag, so -1234 becomes "-1234" with no separators.
        return String.format(Locale.CHINA, "%d", value);
    }

    public static String formatDouble(double value, String format) {
        // The caller's pattern decides precision; for example "%.2f" turns 3.14159 into "3.14".
        return String.format(Locale.CHINA, format, value);
    }
}
