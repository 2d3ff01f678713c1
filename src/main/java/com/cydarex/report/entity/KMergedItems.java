/*
 * Holds the merged entries of a report under "m_mergedItems". Each repeated "item" child becomes
 * one KMergedItemContent in the implicit list.
 */
package com.cydarex.report.entity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * @ClassName KMergedItems
 */
@XStreamAlias("m_mergedItems")
public class KMergedItems {
    @XStreamImplicit(itemFieldName = "item")
    private List<KMergedItemContent> items;

    public List<KMergedItemContent> getItems() {
        return items;
    }

    public void setItems(List<KMergedItemContent> items) {
        this.items = items;
    }
}
