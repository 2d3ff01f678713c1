/*
 * Mutable holder that a parser returns with the decoded value and the position where reading
 * continues.
 */
package com.cydarex.uitils.parse;

/**
 * 解析结果: 解析出的值与解析后的下一个读取位置.
 */
public class IndexAndValueModel<T> {

    private int index;
    private T value;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
