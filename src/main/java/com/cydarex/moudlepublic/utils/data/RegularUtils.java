/*
 * Regular expression checks for decimal number text.
 */
package com.cydarex.moudlepublic.utils.data;

import java.util.regex.Pattern;

/**
 * 数值文本的校验
 */
public class RegularUtils {

    /**
     * Digits before the point are optional, but at least one must follow it, so "5." and "+5"
     * fail, as do exponents and grouping commas.
     */
    private static final Pattern NUMBER = Pattern.compile("^-?(\\d*\\.?\\d+)$");

    /**
     * 整数或小数, 可带负号: "12", "-0.5", ".5"
     */
    public static boolean checkNumber(String value) {
        return value != null && NUMBER.matcher(value).matches();
    }

    /**
     * 可作为浮点数读取的数值文本
     */
    public static boolean checkFloat(String value) {
        return checkNumber(value);
    }
}
