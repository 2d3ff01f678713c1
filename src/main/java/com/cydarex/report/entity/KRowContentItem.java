/*
 * Holds the cells of one data row under "m_items". With @XStreamImplicit each repeated "item"
 * child becomes one KRowContentUnitItem in the list.
 */
package com.cydarex.report.entity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("m_items")
public class KRowContentItem {

    @XStreamImplicit(itemFieldName = "item")
    private List<KRowContentUnitItem> rowContentUnitItem;

    public List<KRowContentUnitItem> getRowContentUnitItem() {
        return rowContentUnitItem;
    }

    public void setRowContentUnitItem(List<KRowContentUnitItem> rowContentUnitItem) {
        this.rowContentUnitItem = rowContentUnitItem;
    }
}
