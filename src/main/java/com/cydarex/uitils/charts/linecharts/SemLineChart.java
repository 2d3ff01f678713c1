/*
 * Line chart view built on the bar/line chart base that serves its LineData through
 * LineDataProvider and draws with SemLineChartRenderer. On detach it asks that renderer to release
 * its bitmap before the base detach runs.
 */
package com.cydarex.uitils.charts.linecharts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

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

        // Replaces the renderer that the base init created. init runs from the base constructors,
        // so each of the three constructors ends up with this renderer.
        mRenderer = new SemLineChartRenderer(this, mAnimator, mViewPortHandler);

    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void onDetachedFromWindow() {
        // releases the bitmap held by the renderer
        if (mRenderer != null && mRenderer instanceof SemLineChartRenderer) {
            ((SemLineChartRenderer) mRenderer).releaseBitmap();
        }
        super.onDetachedFromWindow();
    }
}
