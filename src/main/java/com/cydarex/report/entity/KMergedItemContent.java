/*
 * XStream binds each item element to this class. The nested cell gives the start position and
 * style, and endRow/endCol give the opposite corner of the merged block.
 */
package com.cydarex.report.entity;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 报表模板中的一块合并单元格：起点(CDataItemBase)、终止行列与显示的名称(可含 @FORMULA 公式)。
 */
@XStreamAlias("item")
public class KMergedItemContent {

    @XStreamAlias("CDataItemBase")
    private KCDataItemBase cDataItemBase;

    /**
     * Kept as raw text. Any formula marker in it is not evaluated here.
     */
    @XStreamAlias("m_name")
    private String name;

    @XStreamAlias("m_endRow")
    private int endRow;

    @XStreamAlias("m_endCol")
    private int endCol;

    public KCDataItemBase getcDataItemBase() {
        return cDataItemBase;
    }

    public String getName() {
        return name;
    }

    public int getEndRow() {
        return endRow;
    }

    public int getEndCol() {
        return endCol;
    }
}
