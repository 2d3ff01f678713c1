/*
 * Wraps the attributes of one column. XStream reads the child element "CColInfoBase" into the
 * KCColInfoBase field, which is exposed through a getter and setter.
 */
package com.cydarex.report.entity;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * @ClassName KColInfoItemSecondBean
 * @Description 列属性基本信息
 */
public class KColInfoItemSecondBean {
    @XStreamAlias("CColInfoBase")
    private KCColInfoBase cColInfoBase;

    public KCColInfoBase getcColInfoBase() {
        return cColInfoBase;
    }

    public void setcColInfoBase(KCColInfoBase cColInfoBase) {
        this.cColInfoBase = cColInfoBase;
    }
}
