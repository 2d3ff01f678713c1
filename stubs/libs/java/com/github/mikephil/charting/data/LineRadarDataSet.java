// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), not served here:
// a line or radar data set: line width, fill and highlight lines.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public abstract class LineRadarDataSet<T extends Entry> extends BarLineScatterCandleBubbleDataSet<T> {

    private int mFillColor = Color.rgb(140, 234, 255);
    private int mFillAlpha = 85;
    private float mLineWidth = 2.5f;
    private boolean mDrawFilled = false;
    protected boolean mDrawHighlightIndicators = true;

    public LineRadarDataSet(List<T> entries, String label) {
        super(entries, label);
    }

    public int getFillColor() {
        return mFillColor;
    }

    public void setFillColor(int color) {
        mFillColor = color;
    }

    public int getFillAlpha() {
        return mFillAlpha;
    }

    public void setFillAlpha(int alpha) {
        mFillAlpha = alpha;
    }

    /** In dp, kept between 0.2 and 10. */
    public void setLineWidth(float width) {
        mLineWidth = com.github.mikephil.charting.utils.Utils.convertDpToPixel(Math.max(0.2f, Math.min(10f, width)));
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    /**
     * Sets only this one flag, which the line renderer here never reads; in MPAndroidChart it
     * switches both the vertical and the horizontal highlight lines.
     */
    public void setDrawHighlightIndicators(boolean enabled) {
        mDrawHighlightIndicators = enabled;
    }

}
