// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), not served here:
// a radar (spider web) view: one spoke per entry, a polygon per data set scaled on its y axis,
// the web lines, x labels through its x-axis renderer, and a tap that highlights a spoke.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.renderer.XAxisRendererRadarChart;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/**
 * Draws the spokes, a circular inner web, a closed path per visible data set and the x labels;
 * unlike MPAndroidChart, this stub draws no y-axis labels, no values and no highlight indicators.
 */
public class RadarChart extends PieRadarChartBase<RadarData> {

    private float mWebLineWidth;
    private float mInnerWebLineWidth;
    private int mWebColor;
    private int mWebColorInner;
    private int mWebAlpha;
    private YAxis mYAxis;
    protected XAxisRendererRadarChart mXAxisRenderer;
    private Paint mWebPaint;
    private Paint mDataPaint;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mWebLineWidth = 2.5f;
        mInnerWebLineWidth = 1.5f;
        mWebColor = Color.rgb(122, 122, 122);
        mWebColorInner = Color.rgb(122, 122, 122);
        mWebAlpha = 150;
        mYAxis = new YAxis(YAxis.AxisDependency.LEFT);
        mXAxisRenderer = new XAxisRendererRadarChart(mViewPortHandler, mXAxis, this);
        mWebPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mWebPaint.setStyle(Paint.Style.STROKE);
        mDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /** The y axis spans the data (or the caller's fixed bounds); the x labels are measured. */
    @Override
    protected void calcMinMax() {
        mYAxis.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mXAxis.calculate(0, mData.getMaxEntryCountSet() == null ? 0 : mData.getMaxEntryCountSet().getEntryCount());
        Paint paint = new Paint();
        paint.setTextSize(mXAxis.getTextSize());
        paint.setTypeface(mXAxis.getTypeface());
        float width = 1f;
        int count = mData.getMaxEntryCountSet() == null ? 0 : mData.getMaxEntryCountSet().getEntryCount();
        for (int i = 0; i < count; i++) {
            String label = mXAxis.getValueFormatter().getAxisLabel(i, mXAxis);
            width = Math.max(width, label == null ? 0f : paint.measureText(label));
        }
        mXAxis.mLabelWidth = (int) width;
        mXAxis.mLabelRotatedWidth = (int) width;
        mXAxis.mLabelHeight = (int) paint.getTextSize();
        mXAxis.mLabelRotatedHeight = (int) paint.getTextSize();
    }

    /** Leaves room round the web for the x labels. */
    @Override
    protected void calculateOffsets() {
        float min = Utils.convertDpToPixel(mMinOffset);
        float label = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? mXAxis.mLabelRotatedWidth : 0f;
        mViewPortHandler.restrainViewPort(min + label + getExtraLeftOffset(), min + label + getExtraTopOffset(),
                min + label + getExtraRightOffset(), min + label + getExtraBottomOffset());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getMaxEntryCountSet() == null) {
            return;
        }
        MPPointF center = getCenterOffsets();
        int count = mData.getMaxEntryCountSet().getEntryCount();
        float factor = getFactor();
        MPPointF p = MPPointF.getInstance(0, 0);
        mWebPaint.setStrokeWidth(mWebLineWidth);
        mWebPaint.setColor(mWebColor);
        mWebPaint.setAlpha(mWebAlpha);
        for (int i = 0; i < count; i++) {
            Utils.getPosition(center, getYRange() * factor, getSliceAngle() * i + getRotationAngle(), p);
            canvas.drawLine(center.x, center.y, p.x, p.y, mWebPaint);
        }
        mWebPaint.setStrokeWidth(mInnerWebLineWidth);
        mWebPaint.setColor(mWebColorInner);
        mWebPaint.setAlpha(mWebAlpha);
        // This stub draws the inner web as circles, while MPAndroidChart joins the spokes at each
        // y-axis label value with straight lines, which gives polygons.
        for (float v : mYAxis.computeEntries()) {
            canvas.drawCircle(center.x, center.y, (v - mYAxis.getAxisMinimum()) * factor, mWebPaint);
        }
        for (IRadarDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                float r = (set.getEntryForIndex(i).getY() - mYAxis.getAxisMinimum()) * factor * mAnimator.getPhaseY();
                Utils.getPosition(center, r, getSliceAngle() * i * mAnimator.getPhaseX() + getRotationAngle(), p);
                if (i == 0) {
                    path.moveTo(p.x, p.y);
                } else {
                    path.lineTo(p.x, p.y);
                }
            }
            path.close();
            if (set.isDrawFilledEnabled()) {
                mDataPaint.setStyle(Paint.Style.FILL);
                mDataPaint.setColor(set.getFillColor());
                mDataPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(path, mDataPaint);
            }
            mDataPaint.setStyle(Paint.Style.STROKE);
            mDataPaint.setStrokeWidth(set.getLineWidth());
            mDataPaint.setColor(set.getColor());
            canvas.drawPath(path, mDataPaint);
        }
        mXAxisRenderer.renderAxisLabels(canvas);
        if (valuesToHighlight()) {
            for (Highlight h : mIndicesToHighlight) {
                IRadarDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
                int index = (int) h.getX();
                if (set == null || index < 0 || index >= set.getEntryCount()) {
                    continue;
                }
                float r = (set.getEntryForIndex(index).getY() - mYAxis.getAxisMinimum()) * factor;
                Utils.getPosition(center, r, getSliceAngle() * index + getRotationAngle(), p);
                h.setDraw(p.x, p.y);
            }
        }
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    /** The spoke nearest the touch's angle (its index is the highlight's x), in the first data set. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getDataSetCount() == 0 || mData.getMaxEntryCountSet().getEntryCount() == 0) {
            return null;
        }
        float angle = ((getAngleForPoint(x, y) - getRotationAngle()) % 360f + 360f) % 360f;
        int count = mData.getMaxEntryCountSet().getEntryCount();
        int index = Math.round(angle / getSliceAngle()) % count;
        // Only the first data set is searched here, and the highlight always names data set 0;
        // MPAndroidChart checks every set at the spoke and picks the value nearest the touch.
        IRadarDataSet set = mData.getDataSetByIndex(0);
        if (index >= set.getEntryCount()) {
            return null;
        }
        return new Highlight(index, set.getEntryForIndex(index).getY(), 0);
    }

    /** The angle between two spokes. */
    public float getSliceAngle() {
        return 360f / (float) mData.getMaxEntryCountSet().getEntryCount();
    }

    /** Pixels per y unit. */
    public float getFactor() {
        return getRadius() / (mYAxis.mAxisRange == 0f ? 1f : mYAxis.mAxisRange);
    }

    public float getYRange() {
        return mYAxis.mAxisRange;
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    public void setWebLineWidth(float width) {
        mWebLineWidth = Utils.convertDpToPixel(width);
    }

    public void setWebLineWidthInner(float width) {
        mInnerWebLineWidth = Utils.convertDpToPixel(width);
    }

    public void setWebColor(int color) {
        mWebColor = color;
    }

    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }

}
