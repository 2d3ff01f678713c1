/*
 * Holds all column attributes of a report under "m_colInfos". @XStreamImplicit makes each repeated
 * "item" child one KColInfoItemBean in the list, with no wrapping list element.
 */
package com.cydarex.report.entity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * @ClassName KColInfos
 * @Description 全部列属性
 */
@XStreamAlias("m_colInfos")
public class KColInfos {
    @XStreamImplicit(itemFieldName = "item")
    private List<KColInfoItemBean> items;

    public List<KColInfoItemBean> getItems() {
        return items;
    }

    public void setItems(List<KColInfoItemBean> items) {
        this.items = items;
    }
}
