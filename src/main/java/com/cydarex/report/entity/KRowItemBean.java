/*
 * Maps one data-row entry. "m_row" gives the row its cells belong to, and "m_items" holds those
 * cells as a KRowContentItem.
 */
package com.cydarex.report.entity;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * @ClassName KRowItemBean
 */
public class KRowItemBean {
    @XStreamAlias("m_row")
    private int row; //数据所属行

    /**
     * Uses the same alias, "m_items", as the class alias declared on KRowContentItem.
     */
    @XStreamAlias("m_items")
    private KRowContentItem rowContentItems;

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public KRowContentItem getRowContentItems() {
        return rowContentItems;
    }

    public void setRowContentItems(KRowContentItem rowContentItems) {
        this.rowContentItems = rowContentItems;
    }
}
