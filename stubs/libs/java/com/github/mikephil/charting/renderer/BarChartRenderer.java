// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), not served here:
// draws each bar data set as rectangles from zero to the value (grown by the y phase), in the
// set's colours or gradients, with shadows, value labels from the set's formatter, and highlights.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class BarChartRenderer extends DataRenderer {

    protected BarDataProvider mChart;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    /** The bar of entry e in pixels. */
    protected RectF getBarRect(IBarDataSet set, BarEntry e, float barWidth) {
        float[] pts = {e.getX() - barWidth / 2f, e.getY() * mAnimator.getPhaseY(), e.getX() + barWidth / 2f, 0f};
        mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
        RectF rect = new RectF(pts[0], pts[1], pts[2], pts[3]);
        rect.sort();
        return rect;
    }

    @Override
    public void drawData(Canvas c) {
        BarData barData = mChart.getBarData();
        if (barData == null) {
            return;
        }
        for (IBarDataSet set : barData.getDataSets()) {
            if (!set.isVisible()) {
                continue;
            }
            List<GradientColor> gradients = set.getGradientColors();
            for (int i = 0; i < set.getEntryCount(); i++) {
                RectF bar = getBarRect(set, set.getEntryForIndex(i), barData.getBarWidth());
                if (mChart.isDrawBarShadowEnabled()) {
                    mRenderPaint.setShader(null);
                    mRenderPaint.setColor(set.getBarShadowColor());
                    c.drawRect(bar.left, mViewPortHandler.contentTop(), bar.right, mViewPortHandler.contentBottom(), mRenderPaint);
                }
                if (gradients != null && !gradients.isEmpty()) {
                    GradientColor g = gradients.get(i % gradients.size());
                    mRenderPaint.setShader(new LinearGradient(bar.left, bar.top, bar.left, bar.bottom,
                            g.getStartColor(), g.getEndColor(), Shader.TileMode.MIRROR));
                } else {
                    mRenderPaint.setShader(null);
                    mRenderPaint.setColor(set.getColor(i));
                }
                // Bars get no border even when the set's border width is above zero;
                // MPAndroidChart then also strokes each bar in the set's border colour.
                c.drawRect(bar, mRenderPaint);
            }
            mRenderPaint.setShader(null);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        BarData barData = mChart.getBarData();
        if (barData == null || !isDrawingValuesAllowed(mChart)) {
            return;
        }
        for (IBarDataSet set : barData.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) {
                continue;
            }
            applyValueTextStyle(set);
            float space = 4.5f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF bar = getBarRect(set, e, barData.getBarWidth());
                if (!mViewPortHandler.isInBoundsX(bar.centerX())) {
                    continue;
                }
                boolean above = mChart.isDrawValueAboveBarEnabled() == (e.getY() >= 0);
                // Negative values are also measured from the top edge, and 4.5 is raw pixels;
                // MPAndroidChart offsets by 4.5 dp and labels a negative bar at its lower end.
                float y = above ? bar.top - space : bar.top + space + mValuePaint.getTextSize();
                drawValue(c, set.getValueFormatter().getBarLabel(e), bar.centerX(), y, set.getValueTextColor(i));
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    /** An outline round each highlighted bar; its top centre becomes the highlight's draw point. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData barData = mChart.getBarData();
        if (barData == null || indices == null) {
            return;
        }
        for (Highlight high : indices) {
            IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());
            if (e == null) {
                continue;
            }
            RectF bar = getBarRect(set, e, barData.getBarWidth());
            high.setDraw(bar.centerX(), bar.top);
            mHighlightPaint.setColor(set.getHighLightColor());
            // Outlines the bar with the inherited stroke paint; MPAndroidChart fills it in the
            // set's highlight colour at the set's highlight alpha.
            c.drawRect(bar, mHighlightPaint);
        }
    }
}
