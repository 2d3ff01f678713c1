/*
 * Finds a fixed character sequence inside the text held by TextFinder. The scan runs forward, or
 * backward when negative is set, from the given index up to the corrected bound from
 * getValidEndIndex. start returns the first matching index, and end adds the pattern length to it,
 * so the two give a half-open match range.
 */
package com.cydarex.kingapputils.utils.text.finder;

import com.cydarex.kingapputils.utils.str.CharSequenceUtil;

/**
 * 字符或字符串查找器
 */
public class StrFinder extends TextFinder {
    private static final long serialVersionUID = 1L;

    private final CharSequence strToFind;
    private final boolean caseInsensitive;

    /**
     * 构造
     *
     * @param strToFind 被查找的字符串
     * @param caseInsensitive 是否忽略大小写
     */
    public StrFinder(CharSequence strToFind, boolean caseInsensitive) {
        this.strToFind = strToFind;
        this.caseInsensitive = caseInsensitive;
    }

    @Override
    public int start(int start) {
        final int subLen = strToFind.length();
        if (start < 0) {
            start = 0;
        }
        int endIndex = getValidEndIndex();

        if (negative) {
            // 逆向查找
            for (int i = start; i > endIndex; i--) {
                if (CharSequenceUtil.isSubEquals(text, i, strToFind, 0, subLen, caseInsensitive)) {
                    return i;
                }
            }
        } else {
            // 正向查找
            int endLimit = endIndex - subLen + 1;
            for (int i = start; i < endLimit; i++) {
                if (CharSequenceUtil.isSubEquals(text, i, this.strToFind, 0, subLen, caseInsensitive)) {
                    return i;
                }
            }
        }
        return INDEX_NOT_FOUND;
    }

    @Override
    public int end(int start) {
        if (start < 0) {
            return -1;
        }
        return start + this.strToFind.length();
    }
}
