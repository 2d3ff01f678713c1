/*
 * A CombinedChart whose renderer is a CusCombinedChartRenderer, so its line series are drawn with
 * SemLineChartRenderer.
 */
package com.cydarex.uitils.charts.combined;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.CombinedChart;

/**
 * CombinedChart implementation of MPAndroidCharts library that can
 * draw LineChart and BarChart simultaneously
 */
public class SemCombinedChart extends CombinedChart {
    public SemCombinedChart(Context context) {
        super(context);
    }

    public SemCombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SemCombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        // Runs after super.init creates the default renderer, so this one replaces it; the
        // library's Chart constructors call init for each of the three constructors here.
        mRenderer = new CusCombinedChartRenderer(this, mAnimator, mViewPortHandler);
    }
}
