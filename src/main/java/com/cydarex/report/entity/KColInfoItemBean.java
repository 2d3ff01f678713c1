/*
 * Maps one "item" element of the column-attribute list. The int child "first" holds a column index
 * and the "second" child holds that column's attributes; both are read through plain getters and
 * setters.
 */
package com.cydarex.report.entity;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * @ClassName KColInfoItemBean
 * @Description 具体列属性的内容
 */
@XStreamAlias("item")
public class KColInfoItemBean {
    /*
        每个列属性对应两个值 一个是列索引，另一个是列属性内容
     */
    @XStreamAlias("first")
    private int first;

    @XStreamAlias("second")
    private KColInfoItemSecondBean second;

    public int getFirst() {
        return first;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public KColInfoItemSecondBean getSecond() {
        return second;
    }

    public void setSecond(KColInfoItemSecondBean second) {
        this.second = second;
    }
}
