/*
 * Mutable holder that groups a header, footer and content item, each of its own type but all bound
 * to AdapterDataDiff so they can be diffed. Nothing is set at construction, so each getter returns
 * null until its setter runs.
 */
package com.cydarex.kingapputils.ui.view.bingding_recyclerview.entity;

public class BaseMultiTypeAdapterData<H extends AdapterDataDiff, F extends AdapterDataDiff, D extends AdapterDataDiff> {
    private H headerData;
    private F footerData;
    private D contentData;

    public H getHeaderData() {
        return headerData;
    }

    public void setHeaderData(H headerData) {
        this.headerData = headerData;
    }

    public F getFooterData() {
        return footerData;
    }

    public void setFooterData(F footerData) {
        this.footerData = footerData;
    }

    public D getContentData() {
        return contentData;
    }

    public void setContentData(D contentData) {
        this.contentData = contentData;
    }
}
