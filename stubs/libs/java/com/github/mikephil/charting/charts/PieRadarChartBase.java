// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), not served here:
// the base of round charts: rotation, and content offsets that keep the circle square.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/**
 * The start angle is fixed at 270 degrees, so the rotation flag changes nothing here, unlike
 * MPAndroidChart, where a drag turns the chart while rotation is enabled.
 */
public abstract class PieRadarChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    private final float mRotationAngle = 270f;
    protected boolean mRotateEnabled = true;
    protected final float mMinOffset = 0f;

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void calculateOffsets() {
        float min = Utils.convertDpToPixel(mMinOffset);
        mViewPortHandler.restrainViewPort(min + getExtraLeftOffset(), min + getExtraTopOffset(),
                min + getExtraRightOffset(), min + getExtraBottomOffset());
    }

    /** The angle of a point from the centre, in degrees clockwise from 3 o'clock (0..360). */
    public float getAngleForPoint(float x, float y) {
        MPPointF c = getCenterOffsets();
        double angle = Math.toDegrees(Math.atan2(y - c.y, x - c.x));
        return (float) ((angle + 360.0) % 360.0);
    }

    public float getDiameter() {
        return Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight());
    }

    public float getRadius() {
        return getDiameter() / 2f;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return mRotateEnabled;
    }

    @Override
    public int getMaxVisibleCount() {
        return mData == null ? 0 : mData.getEntryCount();
    }
}
