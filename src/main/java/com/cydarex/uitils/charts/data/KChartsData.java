/*
 * Immutable chart point pairing a text label with a y value kept as text.
 */
package com.cydarex.uitils.charts.data;

/**
 * 图表中的一个点: x 为标签(时间、名称), y 为数值文本(可能不是数字, 由使用方检查).
 */
public class KChartsData {

    private final String xValue;
    private final String yValue;

    public KChartsData(String xValue, String yValue) {
        this.xValue = xValue;
        this.yValue = yValue;
    }

    public String getxValue() {
        return xValue;
    }

    public String getyValue() {
        return yValue;
    }
}
