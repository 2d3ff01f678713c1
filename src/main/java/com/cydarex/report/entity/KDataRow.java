/*
 * Holds the data rows of a report under "m_rows". Each repeated "item" child is read straight into
 * the list as one KRowItemBean.
 */
package com.cydarex.report.entity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * @ClassName KDataRow
 */
@XStreamAlias("m_rows")
public class KDataRow {
    @XStreamImplicit(itemFieldName = "item")
    private List<KRowItemBean> items;

    public List<KRowItemBean> getItems() {
        return items;
    }

    public void setItems(List<KRowItemBean> items) {
        this.items = items;
    }
}
