/*
 * Immutable chart point pairing a Date on x with a y value kept as text.
 */
package com.cydarex.uitils.charts.data;

import java.util.Date;

/**
 * 以时间为 x 的图表点, y 为数值文本.
 */
public class KChartsDateData {

    private final Date xValue;
    private final String yValue;

    public KChartsDateData(Date xValue, String yValue) {
        this.xValue = xValue;
        this.yValue = yValue;
    }

    public Date getxValue() {
        return xValue;
    }

    public String getyValue() {
        return yValue;
    }
}
