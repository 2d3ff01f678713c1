/*
 * Immutable point of a single-line chart: an x label and a y value kept as text.
 */
package com.cydarex.uitils.charts.linecharts;

/**
 * 单线折线图的一个点: x 标签与 y 数值文本.
 */
public class LineDataModel {

    private final String xValue;
    private final String yValue;

    public LineDataModel(String xValue, String yValue) {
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
