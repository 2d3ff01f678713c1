/*
 * Holds the indices of hidden rows, one Integer per repeated "item" child. KReportBean maps it to
 * "m_hideRows" although its field is named hideCols.
 */
package com.cydarex.report.entity;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * @ClassName KHideRows
 * @Description 隐藏的行
 */
public class KHideRows {
    @XStreamImplicit(itemFieldName = "item")
    private List<Integer> hideCols;

    public List<Integer> getHideCols() {
        return hideCols;
    }

    public void setHideCols(List<Integer> hideCols) {
        this.hideCols = hideCols;
    }
}
