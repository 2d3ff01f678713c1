/*
 * Does arithmetic on numeric strings and returns the result as text with four decimals, or
 * CALCULATE_ERROR when an input fails RegularUtils.checkNumber or a range check.
 */
package com.cydarex.uitils.data;

import com.cydarex.moudlepublic.utils.data.RegularUtils;

import java.util.Locale;

public class DataCalculate {
    /**
     * Returned in place of a number, so callers compare results against this marker before using
     * them.
     */
    public static String CALCULATE_ERROR = "CALCULATE_ERROR";

    //除数必须大于0
    public static String dividData(String str1, String str2) {
        // The || chain parses str2 only after both number checks pass, and it rejects a zero or
        // negative divisor; "3" and "4" give "0.7500".
        if (!RegularUtils.checkNumber(str1) || !RegularUtils.checkNumber(str2) || Float.parseFloat(str2) <= 0) {
            return CALCULATE_ERROR;
        }
        // The quotient is computed in float, so float rounding shows up in the four printed
        // decimals.
        String result = String.format(Locale.CHINA, "%.4f", Float.parseFloat(str1) / Float.parseFloat(str2));
        return result;
    }

    public static String addData(String str1, String str2) {
        if (!RegularUtils.checkNumber(str1) || !RegularUtils.checkNumber(str2)) {
            return CALCULATE_ERROR;
        }
        // Example: "1.5" and "2" give "3.5000".
        String result = String.format(Locale.CHINA, "%.4f", Float.parseFloat(str1) + Float.parseFloat(str2));
        return result;
    }

    public static String addPositive(String str1, String str2) {
        if (RegularUtils.checkNumber(str1) && RegularUtils.checkNumber(str2)) {
            // When both inputs are numbers this is a plain sum, so a negative result is returned
            // as it is.
            return String.format(Locale.CHINA, "%.4f", Float.parseFloat(str1) + Float.parseFloat(str2));
        } else {
            // str1 or str2 is not a number, so the result is str2 minus one. A non-numeric str2 stays -1
            // and becomes -2. "5" gives "4.0000", while "0.5" gives CALCULATE_ERROR.
            float ex = -1;
            if (RegularUtils.checkNumber(str2)) {
                ex = Float.parseFloat(str2);
            }
            ex = ex - 1;
            if (ex < 0) {
                return CALCULATE_ERROR;
            } else {
                return String.format(Locale.CHINA, "%.4f", ex);
            }
        }
    }

    /**
     * 数据转化为一次值
     */
    public static String convertToPrimaryValue(String value, double transFactor) {
        if (RegularUtils.checkNumber(value)) {
            // The value is scaled in double; "2" with transFactor 100 gives "200.0000", and
            // non-numeric text comes back unchanged.
            return String.format(Locale.CHINA, "%.4f", Double.parseDouble(value) * transFactor);
        } else {
            return value;
        }
    }
}
