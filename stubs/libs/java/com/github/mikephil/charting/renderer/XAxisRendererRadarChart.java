// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), not served here:
// draws a radar chart's x labels round the web, one per spoke, each from the axis' formatter.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRendererRadarChart extends XAxisRenderer {

    private final RadarChart mChart;

    public XAxisRendererRadarChart(ViewPortHandler viewPortHandler, XAxis xAxis, RadarChart chart) {
        super(viewPortHandler, xAxis, null);
        mChart = chart;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        // This stub returns without drawing when the chart or its largest data set is null;
        // MPAndroidChart's renderer checks only the axis flags here.
        if (mChart == null || !mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()
                || mChart.getData().getMaxEntryCountSet() == null) {
            return;
        }
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        MPPointF anchor = MPPointF.getInstance(0.5f, 0.25f);
        MPPointF center = mChart.getCenterOffsets();
        MPPointF out = MPPointF.getInstance(0, 0);
        for (int i = 0; i < mChart.getData().getMaxEntryCountSet().getEntryCount(); i++) {
            String label = mXAxis.getValueFormatter().getAxisLabel(i, mXAxis);
            mAxisLabelPaint.setColor(mXAxis.getTextColor());
            float angle = (mChart.getSliceAngle() * i + mChart.getRotationAngle()) % 360f;
            Utils.getPosition(center, mChart.getYRange() * mChart.getFactor() + mXAxis.mLabelRotatedWidth / 2f, angle, out);
            drawLabel(c, label, out.x, out.y - mXAxis.mLabelRotatedHeight / 2f, anchor, mXAxis.getLabelRotationAngle());
        }
    }
}
