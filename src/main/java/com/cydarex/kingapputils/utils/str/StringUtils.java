package com.cydarex.kingapputils.utils.str;

import com.cydarex.kingapputils.utils.RegexUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * String helpers. Number texts are those RegexUtils.checkNumber accepts; the formatting ones keep
 * a '.' decimal point (Locale.CHINA), so callers can parse their results back.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isBlank(CharSequence text) {
        return CharSequenceUtil.isBlank(text);
    }

    public static boolean isNotBlank(CharSequence text) {
        return !isBlank(text);
    }

    /** Splits on the separator taken literally (not as a regex); null gives an empty array. */
    public static String[] split(String text, String separator) {
        if (text == null) {
            return new String[0];
        }
        return text.split(java.util.regex.Pattern.quote(separator));
    }

    /** Fills each "{}" in order with the next argument: format("{} - {}", "a", "b") is "a - b". */
    public static String format(String template, Object... args) {
        StringBuilder builder = new StringBuilder();
        int from = 0;
        int argIndex = 0;
        int at;
        while (argIndex < args.length && (at = template.indexOf("{}", from)) >= 0) {
            builder.append(template, from, at).append(args[argIndex++]);
            from = at + 2;
        }
        return builder.append(template.substring(from)).toString();
    }

    /** Rounded half up to scale decimals: format(2.345, 2) is "2.35". */
    public static String format(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** Without trailing zeros: 200.0f is "200", 0.5f is "0.5". */
    public static String formatFloat(float value) {
        return new BigDecimal(Float.toString(value)).stripTrailingZeros().toPlainString();
    }

    /**
     * A number text rounded half up to steps of 1/multiple (100 keeps two decimals: "12.345" is
     * "12.35"); any other text gives defaultValue.
     */
    public static String formatNumberStr(String text, int multiple, String defaultValue) {
        if (!RegexUtils.checkNumber(text)) {
            return defaultValue;
        }
        int scale = (int) Math.round(Math.log10(multiple));
        return new BigDecimal(text).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** The text when it is a number, else defaultValue. */
    public static String numberValue(String text, String defaultValue) {
        return RegexUtils.checkNumber(text) ? text : defaultValue;
    }

    /** A number text that is zero loses its minus sign ("-0.00" is "0.00"); other text is kept. */
    public static String formatZero(String text) {
        if (RegexUtils.checkNumber(text) && text.startsWith("-") && new BigDecimal(text).signum() == 0) {
            return text.substring(1);
        }
        return text;
    }

    /**
     * A number text without leading zeros, scale kept: "0012.50" is "12.50", "000" is "0", ".5" is
     * "0.5", "-00.00" is "0.00". Any other text (such as BCD with invalid digits, "EE.EE") is
     * returned unchanged.
     */
    public static String normalizeOrKeep(String text) {
        if (!RegexUtils.checkNumber(text)) {
            return text;
        }
        return new BigDecimal(text).toPlainString();
    }

    /** Only the digits: "2024-03-05 10:30" is "202403051030". */
    public static String filterNonNumber(String text) {
        return text == null ? null : text.replaceAll("\\D", "");
    }

    /** An 11-digit number with the middle four hidden: "13812345678" is "138****5678". */
    public static String sensitivePhoneNumber(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
