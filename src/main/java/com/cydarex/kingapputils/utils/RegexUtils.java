package com.cydarex.kingapputils.utils;

import java.util.List;
import java.util.regex.Pattern;

public class RegexUtils {

    private static final Pattern NUMBER = Pattern.compile("^-?(\\d*\\.?\\d+)$");
    private static final Pattern INT_NUMBER = Pattern.compile("^-?\\d+$");
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 判断字符串是否为整数或小数，可带负号。Accepts "12", "-0.5" and ".5"; rejects null, "", "1.",
     * "+1" and "1e3", so a passing string always goes through Double.parseDouble.
     */
    public static boolean checkNumber(String value) {
        return value != null && NUMBER.matcher(value).matches();
    }

    /** An optional minus sign and digits only. */
    public static boolean checkIntNumber(String value) {
        return value != null && INT_NUMBER.matcher(value).matches();
    }

    /** True when every string of the list has a non-whitespace character. */
    public static boolean checkNotBlank(List<String> values) {
        if (values == null) {
            return false;
        }
        for (String value : values) {
            if (value == null || value.trim().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /** 11-digit mainland mobile number: 1, then 3-9, then nine digits. */
    public static boolean matchPhone(String value) {
        return value != null && PHONE.matcher(value).matches();
    }
}
