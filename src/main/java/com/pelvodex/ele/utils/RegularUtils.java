/*
 * Checks whether text is a plain signed integer or decimal number.
 */
package com.pelvodex.ele.utils;

import com.cydarex.uitils.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegularUtils {

    /**
     * 判断字符串是否为整数或小数，可带负号
     */
    public static boolean checkNumber(String key){
        if (StringUtils.isEmpty(key)) {
            return false;
        }
        // Accepts "-5", ".5" and "12.50" but rejects "5.", "+5" and "1e3", because at least one
        // digit must follow any point.
        Pattern p = Pattern.compile("^-?(\\d*\\.?\\d+)$");
        Matcher m = p.matcher(key);
        return m.matches();
    }
}
