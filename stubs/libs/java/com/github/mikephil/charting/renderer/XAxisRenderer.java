// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), not served here:
// draws the x axis of a chart with x/y axes: its line, grid lines and labels, each label's
// text coming from the axis' value formatter.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer extends Renderer {

    protected XAxis mXAxis;
    protected Transformer mTrans;
    protected Paint mAxisLabelPaint;
    protected Paint mAxisLinePaint;
    protected Paint mGridPaint;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler);
        mXAxis = xAxis;
        mTrans = trans;
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisLinePaint = new Paint();
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
        mGridPaint = new Paint();
        mGridPaint.setStyle(Paint.Style.STROKE);
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        // Only TOP and TOP_INSIDE count as top here, and both are placed above the content's top
        // edge. MPAndroidChart places TOP_INSIDE and BOTTOM_INSIDE labels inside the content and
        // draws BOTH_SIDED labels on both edges, whereas this stub draws both of those like
        // BOTTOM.
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP
                || mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
        float y = top ? mViewPortHandler.contentTop() - mXAxis.getYOffset()
                : mViewPortHandler.contentBottom() + mXAxis.getYOffset();
        MPPointF anchor = MPPointF.getInstance(0.5f, top ? 1f : 0f);
        for (float v : mXAxis.computeEntries()) {
            float[] pt = {v, 0f};
            mTrans.pointValuesToPixel(pt);
            if (!mViewPortHandler.isInBoundsX(pt[0])) {
                continue;
            }
            String label = mXAxis.getValueFormatter().getAxisLabel(v, mXAxis);
            mAxisLabelPaint.setColor(mXAxis.getTextColor());
            drawLabel(c, label, pt[0], y, anchor, mXAxis.getLabelRotationAngle());
        }
    }

    /** The widest label's size and that of its box turned by the label rotation (the room the labels take). */
    public void computeSize() {
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        Rect bounds = new Rect();
        int width = 0;
        int height = 0;
        for (float v : mXAxis.computeEntries()) {
            String label = mXAxis.getValueFormatter().getAxisLabel(v, mXAxis);
            if (label != null) {
                mAxisLabelPaint.getTextBounds(label, 0, label.length(), bounds);
                width = Math.max(width, bounds.width());
                height = Math.max(height, bounds.height());
            }
        }
        double angle = Math.toRadians(mXAxis.getLabelRotationAngle());
        mXAxis.mLabelWidth = width;
        mXAxis.mLabelHeight = height;
        mXAxis.mLabelRotatedWidth = (int) Math.round(Math.abs(width * Math.cos(angle)) + Math.abs(height * Math.sin(angle)));
        mXAxis.mLabelRotatedHeight = (int) Math.round(Math.abs(width * Math.sin(angle)) + Math.abs(height * Math.cos(angle)));
    }

    /**
     * Draws the text with its anchor point (fractions of its size) at x, y; a turned text is turned about its
     * centre, and its turned box is placed by the anchor (so with anchor 0.5, 0 it lies wholly below y).
     */
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        if (formattedLabel == null) {
            return;
        }
        Rect bounds = new Rect();
        mAxisLabelPaint.getTextBounds(formattedLabel, 0, formattedLabel.length(), bounds);
        if (angleDegrees == 0f) {
            c.drawText(formattedLabel, x - bounds.width() * anchor.x,
                    y - bounds.height() * anchor.y - bounds.top, mAxisLabelPaint);
            return;
        }
        double angle = Math.toRadians(angleDegrees);
        float turnedWidth = (float) (Math.abs(bounds.width() * Math.cos(angle)) + Math.abs(bounds.height() * Math.sin(angle)));
        float turnedHeight = (float) (Math.abs(bounds.width() * Math.sin(angle)) + Math.abs(bounds.height() * Math.cos(angle)));
        float cx = x + turnedWidth * (0.5f - anchor.x);
        float cy = y + turnedHeight * (0.5f - anchor.y);
        int save = c.save();
        c.rotate(angleDegrees, cx, cy);
        c.drawText(formattedLabel, cx - bounds.exactCenterX(), cy - bounds.exactCenterY(), mAxisLabelPaint);
        c.restoreToCount(save);
    }

    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
        // For BOTH_SIDED this stub draws only the bottom line, whereas MPAndroidChart draws the
        // axis line on both edges.
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP
                || mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
        float y = top ? mViewPortHandler.contentTop() : mViewPortHandler.contentBottom();
        c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisLinePaint);
    }

    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) {
            return;
        }
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
        for (float v : mXAxis.computeEntries()) {
            float[] pt = {v, 0f};
            mTrans.pointValuesToPixel(pt);
            if (mViewPortHandler.isInBoundsX(pt[0])) {
                c.drawLine(pt[0], mViewPortHandler.contentTop(), pt[0], mViewPortHandler.contentBottom(), mGridPaint);
            }
        }
    }
}
