/*
 * XStream fills each field from its m_-prefixed element. The class only exposes them for reading.
 */
package com.cydarex.report.entity;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 报表模板中一个单元格的位置与样式(文字颜色、对齐方式)。
 */
public class KCDataItemBase {

    @XStreamAlias("m_row")
    private int row;

    @XStreamAlias("m_col")
    private int col;

    /**
     * Raw int as stored in the template. No conversion to a color happens here.
     */
    @XStreamAlias("m_textColor")
    private int textColor;

    @XStreamAlias("m_textAlign")
    private int textAlign;

    public int getRow() {
        return row;
    }

    public int getCol() {
        return col;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextAlign() {
        return textAlign;
    }
}
