package com.cydarex.kingapputils.utils.str;

public class CharSequenceUtil {

    /** Null, empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence text) {
        return !isBlank(text);
    }

    /**
     * Whether length characters of a from offsetA equal those of b from offsetB; false when either
     * is null or a range runs past its end.
     */
    public static boolean isSubEquals(CharSequence a, int offsetA, CharSequence b, int offsetB, int length,
                                      boolean ignoreCase) {
        if (a == null || b == null) {
            return false;
        }
        return a.toString().regionMatches(ignoreCase, offsetA, b.toString(), offsetB, length);
    }
}
