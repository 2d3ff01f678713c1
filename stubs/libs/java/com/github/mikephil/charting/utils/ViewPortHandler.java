// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), not served here:
// the chart's content area (the view less its offsets), its horizontal zoom and shift.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ViewPortHandler {

    protected final RectF mContentRect = new RectF();
    protected float mChartWidth;
    protected float mChartHeight;
    private float mScaleX = 1f;
    private float mScaleY = 1f;
    private float mTransX = 0f;

    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
        mContentRect.set(0, 0, width, height);
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public MPPointF getContentCenter() {
        return MPPointF.getInstance(mContentRect.centerX(), mContentRect.centerY());
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public boolean isInBoundsX(float x) {
        return x >= mContentRect.left && x <= mContentRect.right;
    }

    public boolean isInBoundsY(float y) {
        return y >= mContentRect.top && y <= mContentRect.bottom;
    }

    public boolean isInBounds(float x, float y) {
        return isInBoundsX(x) && isInBoundsY(y);
    }

    public float getScaleX() {
        return mScaleX;
    }

    public float getScaleY() {
        return mScaleY;
    }

    /** Multiplies the current scale; a scale never drops below 1 (the whole range). */
    public void zoom(float scaleX, float scaleY) {
        mScaleX = Math.max(1f, mScaleX * scaleX);
        mScaleY = Math.max(1f, mScaleY * scaleY);
        setTransX(mTransX);
    }

    public void fitScreen() {
        mScaleX = 1f;
        mScaleY = 1f;
        mTransX = 0f;
    }

    /** Sets the zoom and shift from the matrix' scale and translation (replacing the current ones), and redraws the chart when asked. */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        float[] values = new float[9];
        newMatrix.getValues(values);
        mScaleX = Math.max(1f, values[Matrix.MSCALE_X]);
        mScaleY = Math.max(1f, values[Matrix.MSCALE_Y]);
        setTransX(values[Matrix.MTRANS_X]);
        if (invalidate) {
            chart.invalidate();
        }
        return newMatrix;
    }

    /** The horizontal shift of the zoomed content, in pixels: 0 shows its start, never past its end. */
    public float getTransX() {
        return mTransX;
    }

    public void setTransX(float transX) {
        float hidden = mContentRect.width() * (mScaleX - 1f);
        mTransX = Math.max(-hidden, Math.min(0f, transX));
    }
}
