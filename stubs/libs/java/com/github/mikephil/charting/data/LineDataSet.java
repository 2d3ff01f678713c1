// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), not served here:
// a line: its mode, circles and fill.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends LineRadarDataSet<Entry> implements ILineDataSet {

    private Mode mMode = Mode.LINEAR;
    private List<Integer> mCircleColors = new ArrayList<>();
    private float mCircleRadius = 8f;
    private boolean mDrawCircles = true;
    private boolean mDrawCircleHole = true;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        mCircleColors.add(Color.rgb(140, 234, 255));
    }

    @Override
    public Mode getMode() {
        return mMode;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    /** In dp, at least 1. */
    public void setCircleRadius(float radius) {
        // A radius below 1 is dropped silently here, whereas MPAndroidChart also keeps the old
        // radius but writes an error to the log.
        if (radius >= 1f) {
            mCircleRadius = com.github.mikephil.charting.utils.Utils.convertDpToPixel(radius);
        }
    }

    /** The older name of setCircleRadius. */
    public void setCircleSize(float size) {
        setCircleRadius(size);
    }

    @Override
    public float getCircleRadius() {
        return mCircleRadius;
    }

    public void setCircleColor(int color) {
        mCircleColors.clear();
        mCircleColors.add(color);
    }

    @Override
    public int getCircleColor(int index) {
        return mCircleColors.get(index % mCircleColors.size());
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    public boolean isDrawCircleHoleEnabled() {
        return mDrawCircleHole;
    }

    public enum Mode {
        LINEAR,
        STEPPED,
        CUBIC_BEZIER,
        HORIZONTAL_BEZIER
    }
}
