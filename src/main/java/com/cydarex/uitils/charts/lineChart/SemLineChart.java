/*
 * A line chart view on MPAndroidChart's shared bar/line base that serves its data as LineData and
 * installs SemLineChartRenderer in init, so every draw goes through that renderer. When the view
 * is detached from the window, it has the renderer release its bitmap before the base class
 * detaches.
 */
package com.cydarex.uitils.charts.lineChart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

/**
 * 曲线图
 */

public class SemLineChart extends BarLineChartBase<LineData> implements LineDataProvider {

    public SemLineChart(Context context) {
        super(context);
    }

    public SemLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SemLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();

        // Set after super.init() because the renderer needs the animator and viewport handler that
        // the base init creates.
        mRenderer = new SemLineChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void onDetachedFromWindow() {
        // releases the bitmap in the renderer to avoid oom error
        if (mRenderer != null && mRenderer instanceof SemLineChartRenderer) {
            ((SemLineChartRenderer) mRenderer).releaseBitmap();
        }
        super.onDetachedFromWindow();
    }
}
