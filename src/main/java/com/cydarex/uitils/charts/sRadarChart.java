/*
 * RadarChart subclass that only passes the context to the library constructor.
 */
package com.cydarex.uitils.charts;

import android.content.Context;

import com.github.mikephil.charting.charts.RadarChart;

/**
 * 首页雷达图.
 */
public class sRadarChart extends RadarChart {

    public sRadarChart(Context context) {
        super(context);
    }
}
