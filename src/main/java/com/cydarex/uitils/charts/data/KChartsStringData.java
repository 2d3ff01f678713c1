package com.cydarex.uitils.charts.data;

/**
 * 以文本为 x 的图表点, y 为数值文本.
 */
public class KChartsStringData {

    private String xValue;
    private String yValue;

    public String getyValue() {
        return yValue;
    }
}
