/*
 * Fields are package-private and mapped by XStream aliases; value is an int, so the VALUE text
 * must be numeric.
 */
package com.pelvodex.vqc.bean.stationsBean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 图元标识，存为 VALUE(图元类型编号)与 NAME(图元名称)。
 */
public class Id implements Serializable {

    @XStreamAlias("VALUE")
    int value;

    @XStreamAlias("NAME")
    String name;

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
