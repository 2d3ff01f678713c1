/*
 * Holds the indices of hidden columns. Each repeated "item" child is read as one Integer entry of
 * the implicit list.
 */
package com.cydarex.report.entity;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * @ClassName KHideCols
 * @Description 隐藏的列
 */
public class KHideCols {
    @XStreamImplicit(itemFieldName = "item")
    private List<Integer> hideCols;

    public List<Integer> getHideCols() {
        return hideCols;
    }

    public void setHideCols(List<Integer> hideCols) {
        this.hideCols = hideCols;
    }
}
