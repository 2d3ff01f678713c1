// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), not served here:
// draws each line data set as straight segments through its points (revealed up to the x
// phase), its fill, circles, value labels from the set's formatter, and highlight lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {

    protected LineDataProvider mChart;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    /** The pixel points of the set's first entries, as many as the x phase reveals. */
    protected float[] getPoints(ILineDataSet set) {
        int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
        float[] pts = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = e.getX();
            pts[i * 2 + 1] = e.getY() * mAnimator.getPhaseY();
        }
        mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
        return pts;
    }

    @Override
    public void drawData(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) {
            return;
        }
        for (ILineDataSet set : lineData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
    }

    protected void drawDataSet(Canvas c, ILineDataSet set) {
        float[] pts = getPoints(set);
        if (pts.length < 4) {
            return;
        }
        Path path = new Path();
        // The set's mode is ignored: points are always joined by straight segments, where
        // MPAndroidChart draws stepped and Bézier modes as such.
        path.moveTo(pts[0], pts[1]);
        for (int i = 2; i < pts.length; i += 2) {
            path.lineTo(pts[i], pts[i + 1]);
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            // The fill closes at the content's bottom edge; MPAndroidChart closes it at the height
            // returned by the set's fill formatter.
            fill.lineTo(pts[pts.length - 2], mViewPortHandler.contentBottom());
            fill.lineTo(pts[0], mViewPortHandler.contentBottom());
            fill.close();
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(set.getFillColor());
            mRenderPaint.setAlpha(set.getFillAlpha());
            c.drawPath(fill, mRenderPaint);
            mRenderPaint.setAlpha(255);
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(set.getLineWidth());
        mRenderPaint.setColor(set.getColor());
        c.drawPath(path, mRenderPaint);
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawValues(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null || !isDrawingValuesAllowed(mChart)) {
            return;
        }
        for (ILineDataSet set : lineData.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            applyValueTextStyle(set);
            float[] pts = getPoints(set);
            // Without circles, MPAndroidChart uses half of radius times 1.75 rather than a fixed 5
            // pixels.
            float offset = set.isDrawCirclesEnabled() ? set.getCircleRadius() * 1.75f : 5f;
            for (int i = 0; i < pts.length; i += 2) {
                if (!mViewPortHandler.isInBoundsX(pts[i])) {
                    continue;
                }
                Entry e = set.getEntryForIndex(i / 2);
                drawValue(c, set.getValueFormatter().getPointLabel(e), pts[i], pts[i + 1] - offset,
                        set.getValueTextColor(i / 2));
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) {
            return;
        }
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (ILineDataSet set : lineData.getDataSets()) {
            if (!set.isVisible() || !set.isDrawCirclesEnabled()) {
                continue;
            }
            float[] pts = getPoints(set);
            for (int i = 0; i < pts.length; i += 2) {
                mRenderPaint.setColor(set.getCircleColor(i / 2));
                // Solid discs only; MPAndroidChart by default also draws a hole in the set's hole
                // colour inside each circle.
                c.drawCircle(pts[i], pts[i + 1], set.getCircleRadius(), mRenderPaint);
            }
        }
    }

    /** A vertical line through each highlighted entry; its pixel point becomes the highlight's draw point. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData lineData = mChart.getLineData();
        if (lineData == null || indices == null) {
            return;
        }
        for (Highlight high : indices) {
            ILineDataSet set = lineData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (e == null) {
                continue;
            }
            float[] pt = {e.getX(), e.getY() * mAnimator.getPhaseY()};
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pt);
            high.setDraw(pt[0], pt[1]);
            mHighlightPaint.setColor(set.getHighLightColor());
            // Vertical only; MPAndroidChart by default adds a horizontal line, using the set's
            // highlight line width.
            c.drawLine(pt[0], mViewPortHandler.contentTop(), pt[0], mViewPortHandler.contentBottom(), mHighlightPaint);
        }
    }
}
