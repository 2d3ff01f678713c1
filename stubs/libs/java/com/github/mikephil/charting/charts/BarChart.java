// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), not served here:
// a bar chart view; with fitBars the x range takes in the whole of the outer bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;

public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {

    private boolean mHighlightFullBarEnabled;
    private boolean mDrawValueAboveBar;
    private boolean mDrawBarShadow;
    private boolean mFitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * MPAndroidChart's BarChart init also gives the x axis half a unit of space before and after
     * the data; this one sets no axis space here.
     */
    @Override
    protected void init() {
        super.init();
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
        mDrawValueAboveBar = true;
    }

    @Override
    protected float getXAxisSpace() {
        return mFitBars && mData != null ? mData.getBarWidth() / 2f : 0f;
    }

    @Override
    public BarData getBarData() {
        return mData;
    }

    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    @Override
    public boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }

    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return mDrawValueAboveBar;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    public boolean isHighlightFullBarEnabled() {
        return mHighlightFullBarEnabled;
    }
}
