/*
 * Plain settings holder for pie charts that adds hole, center text, angle, offset and legend
 * options to the inherited description and value formatter. Each field has its own getter and
 * setter, with no checks and no derived values. Getters return the stored RectF, arrays and
 * MPPointF objects themselves, so a caller that mutates them changes this model.
 */
package com.cydarex.uitils.charts.data;

import android.graphics.RectF;

import com.github.mikephil.charting.utils.MPPointF;

public class PieConfigModel extends ChartsConfigModel{

    //Pie charts 属性
    private RectF mCircleBox = new RectF();

    private boolean mDrawEntryLabels = true;

    /**
     * Both angle arrays start with one zero entry. The setters replace the array reference rather
     * than copying values into it.
     */
    private float[] mDrawAngles = new float[1];

    private float[] mAbsoluteAngles = new float[1];

    private boolean mDrawHole = true;

    private boolean mDrawSlicesUnderHole = false;

    private boolean mUsePercentValues = false;

    private boolean mDrawRoundedSlices = false;

    // the text that is displayed in the center of the chart
    private CharSequence mCenterText = "";
    /**
     * Taken from the MPPointF pool at (0, 0), so center text is not shifted by default.
     */
    private MPPointF mCenterTextOffset = MPPointF.getInstance(0, 0);

    private boolean mDrawCenterText = true;

    /**
     * Kept as a percentage, so the default of 100 means the full value rather than a 0 to 1
     * fraction.
     */
    private float mCenterTextRadiusPercent = 100.f;

    /**
     * Protected, unlike the other fields, so subclasses can read it directly. The default of 360
     * degrees is a full circle.
     */
    protected float mMaxAngle = 360f;

    private float mMinAngleForSlices = 0f;
    /**
     * Four offset values, all zero by default. The setter stores whatever array it is given,
     * whatever its length.
     */
    private float[] extraOffsets = {0,0,0,0};

    /**
     * The legend is shown unless a caller turns it off.
     */
    private boolean legendEnable = true;
    //透明圈半径
    private float transparentCircleRadius = 55;
    //中间白圈半径
    private float holeRadius = 50;
    //中间白圈文字
    private String centerText = "";

    public RectF getmCircleBox() {
        return mCircleBox;
    }

    public void setmCircleBox(RectF mCircleBox) {
        this.mCircleBox = mCircleBox;
    }

    public boolean ismDrawEntryLabels() {
        return mDrawEntryLabels;
    }

    public void setmDrawEntryLabels(boolean mDrawEntryLabels) {
        this.mDrawEntryLabels = mDrawEntryLabels;
    }

    public float[] getmDrawAngles() {
        return mDrawAngles;
    }

    public void setmDrawAngles(float[] mDrawAngles) {
        this.mDrawAngles = mDrawAngles;
    }

    public float[] getmAbsoluteAngles() {
        return mAbsoluteAngles;
    }

    public void setmAbsoluteAngles(float[] mAbsoluteAngles) {
        this.mAbsoluteAngles = mAbsoluteAngles;
    }

    public boolean ismDrawHole() {
        return mDrawHole;
    }

    public void setmDrawHole(boolean mDrawHole) {
        this.mDrawHole = mDrawHole;
    }

    public boolean ismDrawSlicesUnderHole() {
        return mDrawSlicesUnderHole;
    }

    public void setmDrawSlicesUnderHole(boolean mDrawSlicesUnderHole) {
        this.mDrawSlicesUnderHole = mDrawSlicesUnderHole;
    }

    public boolean ismUsePercentValues() {
        return mUsePercentValues;
    }

    public void setmUsePercentValues(boolean mUsePercentValues) {
        this.mUsePercentValues = mUsePercentValues;
    }

    public boolean ismDrawRoundedSlices() {
        return mDrawRoundedSlices;
    }

    public void setmDrawRoundedSlices(boolean mDrawRoundedSlices) {
        this.mDrawRoundedSlices = mDrawRoundedSlices;
    }

    public CharSequence getmCenterText() {
        return mCenterText;
    }

    public void setmCenterText(CharSequence mCenterText) {
        this.mCenterText = mCenterText;
    }

    public MPPointF getmCenterTextOffset() {
        return mCenterTextOffset;
    }

    public void setmCenterTextOffset(MPPointF mCenterTextOffset) {
        this.mCenterTextOffset = mCenterTextOffset;
    }

    public boolean ismDrawCenterText() {
        return mDrawCenterText;
    }

    public void setmDrawCenterText(boolean mDrawCenterText) {
        this.mDrawCenterText = mDrawCenterText;
    }

    public float getmCenterTextRadiusPercent() {
        return mCenterTextRadiusPercent;
    }

    public void setmCenterTextRadiusPercent(float mCenterTextRadiusPercent) {
        this.mCenterTextRadiusPercent = mCenterTextRadiusPercent;
    }

    public float getmMaxAngle() {
        return mMaxAngle;
    }

    public void setmMaxAngle(float mMaxAngle) {
        this.mMaxAngle = mMaxAngle;
    }

    public float getmMinAngleForSlices() {
        return mMinAngleForSlices;
    }

    public void setmMinAngleForSlices(float mMinAngleForSlices) {
        this.mMinAngleForSlices = mMinAngleForSlices;
    }

    public void setExtraOffsets(float[] extraOffsets) {
        this.extraOffsets = extraOffsets;
    }

    public float[] getExtraOffsets() {
        return extraOffsets;
    }

    public boolean isLegendEnable() {
        return legendEnable;
    }

    public void setLegendEnable(boolean legendEnable) {
        this.legendEnable = legendEnable;
    }

    public void setHoleRadius(float holeRadius) {
        this.holeRadius = holeRadius;
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    public void setTransparentCircleRadius(float transparentCircleRadius) {
        this.transparentCircleRadius = transparentCircleRadius;
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    /**
     * Kept apart from mCenterText: setting this String leaves the CharSequence from setmCenterText
     * unchanged, and the reverse is also true, so the two can differ.
     */
    public String getCenterText() {
        return centerText;
    }

    public void setCenterText(String centerText) {
        this.centerText = centerText;
    }
}
