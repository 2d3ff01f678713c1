/*
 * XStream maps the template elements m_name, m_dataType and m_width onto these fields. With no
 * setters or constructor, the values come only from unmarshalling.
 */
package com.cydarex.report.entity;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 报表模板中一列的属性：列名、数据类型(4 为对象名列)与列宽。
 */
public class KCColInfoBase {

    @XStreamAlias("m_name")
    private String name;

    @XStreamAlias("m_dataType")
    private int dataType;

    @XStreamAlias("m_width")
    private int width;

    public String getName() {
        return name;
    }

    public int getDataType() {
        return dataType;
    }

    public int getWidth() {
        return width;
    }
}
