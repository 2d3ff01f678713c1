/*
 * Holds the text, search direction and end bound that concrete finders search within. setText must
 * be called before any search, and each setter returns this so calls can be chained.
 */
package com.cydarex.kingapputils.utils.text.finder;

import java.io.Serializable;

/**
 * {@link Finder}实现的抽象类，用于定义被查找的文本
 */
public abstract class TextFinder implements Finder, Serializable {
    private static final long serialVersionUID = 1L;

    protected boolean negative;
    protected CharSequence text;
    protected int endIndex = -1;

    /**
     * 设置被查询的文本
     *
     * @param text 文本
     * @return this
     */
    public TextFinder setText(CharSequence text) {
        if (text == null) {
            throw new IllegalArgumentException("Text must be not null!");
        }
        this.text = text;
        return this;
    }

    /**
     * 设置结束位置
     *
     * @param endIndex 结束位置
     * @return this
     */
    public TextFinder setEndIndex(int endIndex) {
        this.endIndex = endIndex;
        return this;
    }

    /**
     * 设置逆向查找
     *
     * @param negative 是否逆向查找（从字符串尾部向头部查找）
     * @return this
     */
    public TextFinder setNegative(boolean negative) {
        this.negative = negative;
        return this;
    }

    /**
     * 获取修正后的末尾位置
     *
     * @return 末尾位置
     */
    protected int getValidEndIndex() {
        // In backward mode the default -1 is kept as it is, so a backward loop runs down to index
        // 0 inclusive.
        if (negative && -1 == this.endIndex) {
            // 逆向查找时，-1表示查找到头部
            return -1;
        }
        int endIndex = this.endIndex;
        // A negative end counts from the end of the text: for length 10, -1 becomes 10 and -3
        // becomes 8. Values past the length are clamped to it.
        if (endIndex < 0) {
            endIndex += text.length() + 1;
        } else if (endIndex > text.length()) {
            endIndex = text.length();
        }
        return endIndex;
    }
}
