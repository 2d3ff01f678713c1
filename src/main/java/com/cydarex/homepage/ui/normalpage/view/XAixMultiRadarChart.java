/*
 * Replaces the label drawing for a radar chart's x axis. It draws one label per entry of the data
 * set with the most entries, each placed just outside the outermost web at that entry's slice
 * angle. The superclass is given null for the chart, so the chart reference this drawing needs is
 * kept in mChart.
 */
package com.cydarex.homepage.ui.normalpage.view;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRendererRadarChart;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAixMultiRadarChart extends XAxisRendererRadarChart {
    private RadarChart mChart;

    public XAixMultiRadarChart(ViewPortHandler viewPortHandler, XAxis xAxis, RadarChart chart) {
        super(viewPortHandler, xAxis, null);
        mChart = chart;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        // Nothing is drawn when the axis or its labels are disabled.
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled())
            return;

        float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();
        // With an anchor of (0.5, 0.25), each label is centred horizontally on its point and
        // placed a quarter of the way down from its top.
        MPPointF drawLabelAnchor = MPPointF.getInstance(0.5f, 0.25f);

        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());

        final float sliceAngle = mChart.getSliceAngle();

        // calculate the factor that is needed for transforming the value to
        // pixels
        final float factor = mChart.getFactor();

        final MPPointF center = mChart.getCenterOffsets();
        final MPPointF pOut = MPPointF.getInstance(0, 0);
        // mChart.getData() must be non-null here. The label count follows the largest data set, so
        // shorter sets share the same labels.
        for (int i = 0; i < mChart.getData().getMaxEntryCountSet().getEntryCount(); i++) {

            String label = mXAxis.getValueFormatter().getAxisLabel(i, mXAxis);

            mAxisLabelPaint.setColor(mXAxis.getTextColor());
            // For example, with 5 entries the slice angle is 72. With a rotation of 270, entry 1
            // sits at (72 + 270) % 360 = 342 degrees.
            float angle = (sliceAngle * i + mChart.getRotationAngle()) % 360f;

            // The radius is the full Y range in pixels plus half the rotated label width, so each
            // label clears the outer ring by half its width.
            Utils.getPosition(center,
                    mChart.getYRange() * factor + mXAxis.mLabelRotatedWidth / 2f, angle,
                    pOut);

            // Shifting up by half the rotated height, together with the anchor, keeps labels
            // centred on their point.
            drawLabel(c, label, pOut.x, pOut.y - mXAxis.mLabelRotatedHeight / 2f,
                    drawLabelAnchor, labelRotationAngleDegrees);
        }

        // The three pooled MPPointF instances are handed back to the pool once all labels are
        // drawn.
        MPPointF.recycleInstance(center);
        MPPointF.recycleInstance(pOut);
        MPPointF.recycleInstance(drawLabelAnchor);
    }
}
