/*
 * A BarChart that adds no behavior, with the three usual constructors so it can be created in code
 * or inflated from XML with attributes and a style.
 */
package com.cydarex.uitils.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;

public class UseBarChart extends BarChart {
    public UseBarChart(Context context) {
        super(context);
    }

    public UseBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UseBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
