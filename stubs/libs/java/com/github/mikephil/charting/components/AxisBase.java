// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), not served here:
// an axis: its range (from the data, or fixed by the caller), label count and step, label
// formatter, grid and axis lines, and limit lines.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {

    protected ValueFormatter mAxisValueFormatter;
    /** The formatter this axis made itself, while no other is handed in. */
    private DefaultValueFormatter mDefaultValueFormatter;
    /** The decimals that the step of the last computed labels needs. */
    protected int mDecimals = 0;
    private int mGridColor = Color.GRAY;
    private final float mGridLineWidth = 1f;
    private int mAxisLineColor = Color.GRAY;
    private final float mAxisLineWidth = 1f;
    protected DashPathEffect mGridDashPathEffect;
    protected List<LimitLine> mLimitLines = new ArrayList<>();
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawLabels = true;
    private int mLabelCount = 6;
    protected boolean mForceLabels = false;
    protected float mGranularity = 1f;
    protected boolean mGranularityEnabled = false;
    protected boolean mCustomAxisMin = false;
    protected boolean mCustomAxisMax = false;
    public float mAxisMaximum = 0f;
    public float mAxisMinimum = 0f;
    public float mAxisRange = 0f;

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public float getGridLineWidth() {
        return mGridLineWidth;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public float getAxisLineWidth() {
        return mAxisLineWidth;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    /** Between 2 and 25. */
    public void setLabelCount(int count) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = false;
    }

    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
        mForceLabels = force;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public boolean isForceLabelsEnabled() {
        return mForceLabels;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public float getGranularity() {
        return mGranularity;
    }

    public boolean isGranularityEnabled() {
        return mGranularityEnabled;
    }

    public void addLimitLine(LimitLine l) {
        mLimitLines.add(l);
    }

    public void removeAllLimitLines() {
        mLimitLines.clear();
    }

    public List<LimitLine> getLimitLines() {
        return mLimitLines;
    }

    public void setValueFormatter(ValueFormatter f) {
        mAxisValueFormatter = f;
    }

    /** The formatter handed in, else one with the decimals of the step of the labels last computed. */
    public ValueFormatter getValueFormatter() {
        if (mAxisValueFormatter == null) {
            mAxisValueFormatter = mDefaultValueFormatter = new DefaultValueFormatter(mDecimals);
        }
        return mAxisValueFormatter;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
        mAxisRange = Math.abs(mAxisMaximum - min);
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - mAxisMinimum);
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    /** Sets the range from the data's, where the caller fixed no bound; an empty range is widened by 1 each way. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax;
        if (Math.abs(max - min) == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
    }

    /**
     * The values that get a label: labelCount steps over the range, unless forced rounded to 1, 2 or 5 times a
     * power of ten, no finer than the granularity when set. The axis' own formatter takes the decimals of this step.
     */
    public float[] computeEntries() {
        int count = mLabelCount;
        if (mAxisRange <= 0f || count < 1) {
            return new float[0];
        }
        float step = mAxisRange / (mForceLabels ? count - 1 : count);
        if (!mForceLabels) {
            double power = Math.pow(10, Math.floor(Math.log10(step)));
            double digit = step / power;
            step = (float) (power * (digit < 1.5 ? 1 : digit < 3.5 ? 2 : digit < 7.5 ? 5 : 10));
        }
        if (mGranularityEnabled && step < mGranularity) {
            step = mGranularity;
        }
        mDecimals = step < 1f ? (int) Math.ceil(-Math.log10(step) - 1e-6) : 0; // 0.01f lies just under 0.01
        if (mAxisValueFormatter != null && mAxisValueFormatter == mDefaultValueFormatter) {
            mDefaultValueFormatter.setup(mDecimals);
        }
        List<Float> values = new ArrayList<>();
        float first = mForceLabels ? mAxisMinimum : (float) (Math.ceil(mAxisMinimum / step) * step);
        for (float v = first; v <= mAxisMaximum + step * 1e-3f && values.size() < 100; v += step) {
            values.add(v);
        }
        float[] entries = new float[values.size()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = values.get(i);
        }
        return entries;
    }
}
