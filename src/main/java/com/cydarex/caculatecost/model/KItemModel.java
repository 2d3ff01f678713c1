/*
 * An immutable title and value pair for one line of a cost detail.
 */
package com.cydarex.caculatecost.model;

/**
 * 电费详情中的一行：标题与值。
 */
public class KItemModel {

    private final String titleName;

    private final String value;

    public KItemModel(String titleName, String value) {
        this.titleName = titleName;
        this.value = value;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getValue() {
        return value;
    }
}
