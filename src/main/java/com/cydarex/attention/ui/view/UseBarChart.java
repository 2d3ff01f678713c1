/*
 * Subclasses MPAndroidChart's BarChart and passes the three standard view constructors straight to
 * the parent, so the chart can be built in code, as the adapter in this package does, or inflated
 * from XML.
 */
package com.cydarex.attention.ui.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;

public class UseBarChart extends BarChart {

    PointF downPoint = new PointF();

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
