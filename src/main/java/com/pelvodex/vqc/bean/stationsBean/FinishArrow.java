/*
 * Holds an arrow's type code and its two float sizes, each mapped by XStream to its own XML
 * element, with plain accessors and a toString for debugging.
 */
package com.pelvodex.vqc.bean.stationsBean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public class FinishArrow {

    @XStreamAlias("ARROW_TYPE")
    int arrprType;//箭头类型

    @XStreamAlias("LENGTH")
    float length;//长

    @XStreamAlias("WIDTH")
    float width;//宽

    /**
     * Sets all three values at once with no range check, so zero or negative sizes are kept
     * exactly as given.
     */
    public FinishArrow(int arrprType, float length, float width) {
        this.arrprType = arrprType;
        this.length = length;
        this.width = width;
    }

    public int getArrprType() {
        return arrprType;
    }

    public void setArrprType(int arrprType) {
        this.arrprType = arrprType;
    }

    public float getLength() {
        return length;
    }

    public void setLength(float length) {
        this.length = length;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return "FinishArrow{" +
                "arrprType=" + arrprType +
                ", length=" + length +
                ", width=" + width +
                '}';
    }
}
