/*
 * Draws line series with MPAndroidChart and leaves gaps at entries flagged as invalid. A series
 * with no flagged entry is drawn by the library renderer unchanged.
 */
package com.cydarex.uitils.charts.linecharts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * 折线渲染器: 非数值的点以 0 占位并标记 "LINE_ERRORDATA", 画线时在这些点处断开, 不把它们画成真实的 0.
 */
public class SemLineChartRenderer extends LineChartRenderer {

    /**
     * Compared with each Entry's data object, so only entries whose data equals this exact string
     * count as invalid.
     */
    private static final String LINE_ERROR_DATA = "LINE_ERRORDATA";

    public SemLineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void drawDataSet(Canvas c, ILineDataSet set) {
        // pts holds x,y pairs, one pair per entry, so pair i/2 belongs to entry i/2.
        float[] pts = getPoints(set);
        Path path = new Path();
        boolean hasError = false;
        boolean open = false;
        // Builds one path of separate runs. For entries valid, flagged, valid, valid this gives
        // moveTo p0, then moveTo p2 and lineTo p3, so nothing connects p0 to p2.
        for (int i = 0; i < pts.length; i += 2) {
            if (LINE_ERROR_DATA.equals(set.getEntryForIndex(i / 2).getData())) {
                hasError = true;
                // Closes the current run so the next valid point starts a new subpath instead of
                // joining across the gap.
                open = false;
            } else if (open) {
                path.lineTo(pts[i], pts[i + 1]);
            } else {
                path.moveTo(pts[i], pts[i + 1]);
                open = true;
            }
        }
        // The path is built even when it ends up unused; the library drawing is used only when no
        // entry is flagged.
        if (!hasError) {
            super.drawDataSet(c, set);
            return;
        }
        // Only the stroked path is drawn here, with the set's line width and colour.
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(set.getLineWidth());
        mRenderPaint.setColor(set.getColor());
        c.drawPath(path, mRenderPaint);
        // Puts the shared paint back to FILL so later drawing that reuses mRenderPaint is not left
        // in stroke mode.
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 本渲染器直接画在画布上, 不持有位图, 没有可释放的缓存.
     */
    public void releaseBitmap() {
    }
}
