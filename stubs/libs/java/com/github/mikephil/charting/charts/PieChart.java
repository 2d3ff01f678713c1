// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), not served here:
// a pie (or ring) view: one slice per entry over maxAngle degrees, value labels from the
// data set's formatter (percentages when asked), entry labels, centre text and a tap that
// highlights a slice.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/**
 * Draws a pie from its one data set as full wedges from a fixed start angle, paints the hole
 * circles over them, then draws values, entry labels, centre text and outlines of highlighted
 * slices, and maps a tap to a slice by its angle.
 */
public class PieChart extends PieRadarChartBase<PieData> {

    private boolean mDrawHole;
    private boolean mDrawSlicesUnderHole;
    private boolean mUsePercentValues;
    private CharSequence mCenterText;
    private float mHoleRadiusPercent;
    protected float mTransparentCircleRadiusPercent;
    private float mMaxAngle;
    private Paint mPiePaint;
    private Paint mHolePaint;
    private Paint mTransparentCirclePaint;
    private Paint mCenterTextPaint;
    private Paint mEntryLabelsPaint;
    private Paint mValuePaint;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mDrawHole = true;
        mCenterText = "";
        mHoleRadiusPercent = 50f;
        mTransparentCircleRadiusPercent = 55f;
        mMaxAngle = 360f;
        mPiePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setColor(Color.WHITE);
        mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTransparentCirclePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setAlpha(105);
        mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        mEntryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mEntryLabelsPaint.setColor(Color.WHITE);
        mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint.setTextSize(Utils.convertDpToPixel(13f));
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void calcMinMax() {
    }

    /** The angle each slice takes, in slice order. */
    public float[] getDrawAngles() {
        IPieDataSet set = mData == null ? null : mData.getDataSet();
        if (set == null) {
            return new float[0];
        }
        float sum = mData.getYValueSum();
        float[] angles = new float[set.getEntryCount()];
        for (int i = 0; i < angles.length; i++) {
            angles[i] = sum == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getY()) / sum * mMaxAngle;
        }
        return angles;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getDataSet() == null) {
            return;
        }
        IPieDataSet set = mData.getDataSet();
        MPPointF center = getCenterOffsets();
        // values outside the slices: the pie gives them a ring of room inside the view
        boolean valuesOutside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        // MPAndroidChart keeps room for outside values through the chart's offsets and draws a
        // line from each slice to its value, whereas in this stub the pie shrinks to 80% of its
        // radius and no lines are drawn.
        float radius = getRadius() * (valuesOutside ? 0.8f : 1f);
        RectF circle = new RectF(center.x - radius, center.y - radius, center.x + radius, center.y + radius);
        float[] angles = getDrawAngles();
        float phase = mAnimator.getPhaseY();
        float angle = getRotationAngle();
        for (int i = 0; i < angles.length; i++) {
            mPiePaint.setColor(set.getColor(i));
            canvas.drawArc(circle, angle, angles[i] * phase, true, mPiePaint);
            angle += angles[i] * phase;
        }
        if (mDrawHole) {
            mTransparentCirclePaint.setAlpha(105);
            canvas.drawCircle(center.x, center.y, radius * mTransparentCircleRadiusPercent / 100f, mTransparentCirclePaint);
            canvas.drawCircle(center.x, center.y, radius * mHoleRadiusPercent / 100f, mHolePaint);
        }
        float sum = mData.getYValueSum();
        float labelRadius = mDrawHole ? radius * (1f + mHoleRadiusPercent / 100f) / 2f : radius * 0.7f;
        angle = getRotationAngle();
        MPPointF pos = MPPointF.getInstance(0, 0);
        for (int i = 0; i < angles.length; i++) {
            PieEntry e = set.getEntryForIndex(i);
            float middle = angle + angles[i] * phase / 2f;
            angle += angles[i] * phase;
            if (set.isDrawValuesEnabled()) {
                Utils.getPosition(center, valuesOutside ? radius * 1.12f : labelRadius, middle, pos);
                float value = mUsePercentValues && sum != 0f ? e.getY() / sum * 100f : e.getY();
                mValuePaint.setTypeface(set.getValueTypeface());
                mValuePaint.setTextSize(set.getValueTextSize());
                mValuePaint.setColor(set.getValueTextColor(i));
                Paint.Align align = mValuePaint.getTextAlign();
                if (valuesOutside) { // an outside value reads away from the pie
                    mValuePaint.setTextAlign(pos.x > center.x ? Paint.Align.LEFT : Paint.Align.RIGHT);
                }
                canvas.drawText(set.getValueFormatter().getPieLabel(value, e), pos.x, pos.y, mValuePaint);
                mValuePaint.setTextAlign(align);
            }
            if (e.getLabel() != null) {
                Utils.getPosition(center, labelRadius, middle, pos);
                canvas.drawText(e.getLabel(), pos.x, pos.y + (valuesOutside ? 0f : mEntryLabelsPaint.getTextSize()), mEntryLabelsPaint);
            }
        }
        if (mCenterText != null && mCenterText.length() > 0) {
            // Centre text is drawn here as one plain line with its baseline at the centre;
            // MPAndroidChart lays it out centred in the hole and keeps its line breaks and spans.
            canvas.drawText(mCenterText.toString(), center.x, center.y, mCenterTextPaint);
        }
        drawHighlightedSlices(canvas, center, radius, angles);
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    /** An outline round each highlighted slice; the slice's middle becomes the highlight's draw point. */
    private void drawHighlightedSlices(Canvas canvas, MPPointF center, float radius, float[] angles) {
        if (!valuesToHighlight()) {
            return;
        }
        // A highlighted slice gets only a 2dp outline in this stub, where MPAndroidChart redraws
        // the slice filled and pushed outward by the data set's selection shift.
        Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);
        outline.setStyle(Paint.Style.STROKE);
        outline.setStrokeWidth(Utils.convertDpToPixel(2f));
        RectF circle = new RectF(center.x - radius, center.y - radius, center.x + radius, center.y + radius);
        for (Highlight h : mIndicesToHighlight) {
            int index = (int) h.getX();
            if (index < 0 || index >= angles.length) {
                continue;
            }
            float start = getRotationAngle();
            for (int i = 0; i < index; i++) {
                start += angles[i];
            }
            MPPointF pos = MPPointF.getInstance(0, 0);
            Utils.getPosition(center, radius * 0.75f, start + angles[index] / 2f, pos);
            h.setDraw(pos.x, pos.y);
            outline.setColor(mData.getDataSet().getColor(index));
            canvas.drawArc(circle, start, angles[index], true, outline);
        }
    }

    /** The slice under the touch (its index is the highlight's x), or null outside the circle. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        MPPointF c = getCenterOffsets();
        if (mData == null || mData.getDataSet() == null || Math.hypot(x - c.x, y - c.y) > getRadius()) {
            return null;
        }
        float angle = ((getAngleForPoint(x, y) - getRotationAngle()) % 360f + 360f) % 360f;
        float[] angles = getDrawAngles();
        float end = 0f;
        for (int i = 0; i < angles.length; i++) {
            end += angles[i];
            if (angle < end) {
                return new Highlight(i, mData.getDataSet().getEntryForIndex(i).getY(), 0);
            }
        }
        return null;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    /** Between 90 and 360 degrees. */
    public void setMaxAngle(float maxAngle) {
        mMaxAngle = Math.max(90f, Math.min(360f, maxAngle));
    }

    public float getMaxAngle() {
        return mMaxAngle;
    }

    /**
     * This stub only stores the flag and onDraw never reads it, unlike MPAndroidChart, which draws
     * slices as ring segments around the hole unless this is set.
     */
    public void setDrawSlicesUnderHole(boolean enable) {
        mDrawSlicesUnderHole = enable;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setHoleColor(int color) {
        mHolePaint.setColor(color);
    }

    /** In percent of the radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCirclePaint.setColor(color);
    }

    /** In percent of the radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

}
