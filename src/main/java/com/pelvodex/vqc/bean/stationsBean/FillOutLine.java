/*
 * Keeps the colour as the raw COLOR text; splitting it into components is left to the reader.
 */
package com.pelvodex.vqc.bean.stationsBean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 图元轮廓颜色，存为 COLOR，形如 "r, g, b"。
 */
public class FillOutLine implements Serializable {

    @XStreamAlias("COLOR")
    private String color;

    public String getColor() {
        return color;
    }
}
