/*
 * A SemLineChart subclass that only adds a downPoint field. Its constructors forward to the
 * matching superclass constructors, so it can be built from code or inflated from XML.
 */
package com.cydarex.homepage.ui.normalpage.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;

import com.cydarex.uitils.charts.linecharts.SemLineChart;

/*****
 * 首页统计界面：折线图
 */
public class HomeLineChartView extends SemLineChart {
    PointF downPoint = new PointF();

    public HomeLineChartView(Context context) {
        super(context);
    }

    public HomeLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeLineChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
