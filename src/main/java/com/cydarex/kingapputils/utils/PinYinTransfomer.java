package com.cydarex.kingapputils.utils;

import android.icu.text.Transliterator;

import java.util.ArrayList;
import java.util.List;

/**
 * Pinyin initials for name search, through the platform's ICU Han-to-Latin transliteration.
 */
public class PinYinTransfomer {

    private static Transliterator transliterator;

    private static synchronized String toPinyin(String text) {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return transliterator.transliterate(text);
    }

    private static boolean isHan(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }

    /**
     * The lower-case pinyin initial of each Chinese character, other characters kept as they are:
     * "北京A1" gives "bjA1". null gives "".
     */
    public static String getPinYinHeadChar(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (isHan(c)) {
                String pinyin = toPinyin(String.valueOf(c));
                builder.append(pinyin.isEmpty() ? c : pinyin.charAt(0));
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /** getPinYinHeadChar of each entry, same order and length. */
    public static List<String> getPinYinHeadCharList(List<String> values) {
        List<String> result = new ArrayList<>();
        for (String value : values) {
            result.add(getPinYinHeadChar(value));
        }
        return result;
    }

    /** Whether the text holds a Chinese character. */
    public static boolean isChinese(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (isHan(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }
}
