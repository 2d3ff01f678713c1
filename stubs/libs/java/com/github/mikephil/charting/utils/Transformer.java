// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), not served here:
// maps chart values to pixels of the content area and back (x stretched by the zoom and moved by the shift).
package com.github.mikephil.charting.utils;

public class Transformer {

    protected ViewPortHandler mViewPortHandler;
    private float mXChartMin;
    private float mDeltaX = 1f;
    private float mYChartMin;
    private float mDeltaY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXChartMin = xChartMin;
        mDeltaX = deltaX == 0f ? 1f : deltaX;
        mYChartMin = yChartMin;
        mDeltaY = deltaY == 0f ? 1f : deltaY;
    }

    /** pts holds x, y pairs of values; they become pixels in place. */
    public void pointValuesToPixel(float[] pts) {
        float width = mViewPortHandler.contentWidth() * mViewPortHandler.getScaleX();
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = mViewPortHandler.contentLeft() + mViewPortHandler.getTransX() + (pts[i] - mXChartMin) / mDeltaX * width;
            pts[i + 1] = mViewPortHandler.contentBottom()
                    - (pts[i + 1] - mYChartMin) / mDeltaY * mViewPortHandler.contentHeight();
        }
    }

    /** pixels holds x, y pairs of pixels; they become values in place. */
    public void pixelsToValue(float[] pixels) {
        float width = mViewPortHandler.contentWidth() * mViewPortHandler.getScaleX();
        for (int i = 0; i + 1 < pixels.length; i += 2) {
            pixels[i] = mXChartMin + (pixels[i] - mViewPortHandler.contentLeft() - mViewPortHandler.getTransX()) / width * mDeltaX;
            pixels[i + 1] = mYChartMin + (mViewPortHandler.contentBottom() - pixels[i + 1])
                    / mViewPortHandler.contentHeight() * mDeltaY;
        }
    }
}
