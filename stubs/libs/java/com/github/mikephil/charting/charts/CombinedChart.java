// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), not served here:
// a chart of bars and lines together, drawn in its draw order; a bar data widens the x range
// by half a unit each side so the outer bars show whole.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;

public class CombinedChart extends BarLineChartBase<CombinedData> implements LineDataProvider, BarDataProvider {

    private boolean mDrawValueAboveBar;
    private boolean mHighlightFullBarEnabled;
    private boolean mDrawBarShadow;
    protected DrawOrder[] mDrawOrder;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        mDrawOrder = new DrawOrder[]{DrawOrder.BAR, DrawOrder.LINE};
        mDrawValueAboveBar = true;
        super.init();
        mRenderer = new CombinedChartRenderer(this, mAnimator, mViewPortHandler);
    }

    /** Takes the data and rebuilds the renderer's sub-renderers for it. */
    @Override
    public void setData(CombinedData data) {
        super.setData(data);
        if (mRenderer instanceof CombinedChartRenderer) {
            ((CombinedChartRenderer) mRenderer).createRenderers();
        }
        mRenderer.initBuffers();
    }

    @Override
    protected float getXAxisSpace() {
        return mData != null && mData.getBarData() != null ? 0.5f : 0f;
    }

    @Override
    public LineData getLineData() {
        return mData == null ? null : mData.getLineData();
    }

    @Override
    public BarData getBarData() {
        return mData == null ? null : mData.getBarData();
    }

    /** The order in which the kinds of data are drawn, the last on top; it takes effect with the next data. */
    public void setDrawOrder(DrawOrder[] order) {
        if (order != null && order.length > 0) {
            mDrawOrder = order;
        }
    }

    public DrawOrder[] getDrawOrder() {
        return mDrawOrder;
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

    public enum DrawOrder {
        BAR, LINE
    }
}
