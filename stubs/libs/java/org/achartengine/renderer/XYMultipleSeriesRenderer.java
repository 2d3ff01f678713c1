// Stand-in for AChartEngine 1.2.0 (org.achartengine), which no registry serves:
// how a whole chart is drawn: the series renderers, the range {minX, maxX, minY, maxY}, text
// labels on x, label counts, margins {top, left, bottom, right}, colours and switches.
package org.achartengine.renderer;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class XYMultipleSeriesRenderer {

    private final List<XYSeriesRenderer> mRenderers = new ArrayList<>();
    private final Map<Double, String> mXTextLabels = new LinkedHashMap<>();
    /**
     * Left all zero, the chart here takes each span as 1, while AChartEngine fits a range that was
     * never set to the data.
     */
    private double[] mRange = {0, 0, 0, 0};
    private int mXLabels = 5;
    private int mYLabels = 5;
    private int[] mMargins = {20, 30, 10, 20};
    /**
     * This and each later field with no getter (title, legend, pan, zoom and scroll settings) is
     * stored but read by nothing here, unlike AChartEngine, where they shape drawing and touch
     * handling.
     */
    private float mChartTitleTextSize = 15f;
    private float mLabelsTextSize = 10f;
    private float mLegendTextSize = 12f;
    private int mLabelsColor = Color.LTGRAY;
    private int mAxesColor = Color.LTGRAY;
    private int mGridColor = Color.argb(75, 200, 200, 200);
    private int mMarginsColor = Color.TRANSPARENT;
    private int mXLabelsColor = Color.LTGRAY;
    private int mYLabelsColor = Color.LTGRAY;
    private Paint.Align mYLabelsAlign = Paint.Align.CENTER;
    private float mYLabelsPadding = 5f;
    private float mBarWidth = -1f;
    private Orientation mOrientation = Orientation.HORIZONTAL;
    private boolean mShowGrid;
    private boolean mShowAxes = true;
    private boolean mShowLegend = true;
    private boolean mFitLegend;
    private boolean mInScroll;
    private boolean mPanXEnabled = true;
    private boolean mPanYEnabled = true;
    private boolean mClickEnabled;
    private boolean mZoomEnabled = true;
    private boolean mZoomButtonsVisible;

    public void addSeriesRenderer(XYSeriesRenderer renderer) {
        mRenderers.add(renderer);
    }

    public XYSeriesRenderer getSeriesRendererAt(int index) {
        return mRenderers.get(index);
    }

    public int getSeriesRendererCount() {
        return mRenderers.size();
    }

    public void addXTextLabel(double x, String text) {
        mXTextLabels.put(x, text);
    }

    public Map<Double, String> getXTextLabels() {
        return mXTextLabels;
    }

    /** {minX, maxX, minY, maxY}. */
    public void setRange(double[] range) {
        // The array itself is kept, so a later change to it moves the chart, whereas AChartEngine
        // copies the four values.
        mRange = range;
    }

    public double[] getRange() {
        return mRange;
    }

    /** The count of numeric x labels; 0 shows only the text labels. */
    public void setXLabels(int xLabels) {
        mXLabels = xLabels;
    }

    public int getXLabels() {
        return mXLabels;
    }

    public void setYLabels(int yLabels) {
        mYLabels = yLabels;
    }

    public int getYLabels() {
        return mYLabels;
    }

    /** {top, left, bottom, right}, in pixels. */
    public void setMargins(int[] margins) {
        mMargins = margins;
    }

    public int[] getMargins() {
        return mMargins;
    }

    public void setChartTitleTextSize(float textSize) {
        mChartTitleTextSize = textSize;
    }

    public void setLabelsTextSize(float textSize) {
        mLabelsTextSize = textSize;
    }

    public float getLabelsTextSize() {
        return mLabelsTextSize;
    }

    public void setLegendTextSize(float textSize) {
        mLegendTextSize = textSize;
    }

    public void setLabelsColor(int color) {
        mLabelsColor = color;
    }

    public void setAxesColor(int color) {
        mAxesColor = color;
    }

    public int getAxesColor() {
        return mAxesColor;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setMarginsColor(int color) {
        mMarginsColor = color;
    }

    public int getMarginsColor() {
        return mMarginsColor;
    }

    public void setXLabelsColor(int color) {
        mXLabelsColor = color;
    }

    public int getXLabelsColor() {
        return mXLabelsColor;
    }

    /** The colour of the y labels of the given scale (one scale here). */
    public void setYLabelsColor(int scale, int color) {
        mYLabelsColor = color;
    }

    public int getYLabelsColor() {
        return mYLabelsColor;
    }

    public void setYLabelsAlign(Paint.Align align) {
        mYLabelsAlign = align;
    }

    public Paint.Align getYLabelsAlign() {
        return mYLabelsAlign;
    }

    public void setYLabelsPadding(float padding) {
        mYLabelsPadding = padding;
    }

    public float getYLabelsPadding() {
        return mYLabelsPadding;
    }

    public void setBarWidth(float width) {
        mBarWidth = width;
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    public void setOrientation(Orientation orientation) {
        mOrientation = orientation;
    }

    public Orientation getOrientation() {
        return mOrientation;
    }

    public void setShowGrid(boolean showGrid) {
        mShowGrid = showGrid;
    }

    public boolean isShowGrid() {
        return mShowGrid;
    }

    public void setShowAxes(boolean showAxes) {
        mShowAxes = showAxes;
    }

    public boolean isShowAxes() {
        return mShowAxes;
    }

    public void setShowLegend(boolean showLegend) {
        mShowLegend = showLegend;
    }

    public void setFitLegend(boolean fit) {
        mFitLegend = fit;
    }

    public void setInScroll(boolean inScroll) {
        mInScroll = inScroll;
    }

    public void setPanEnabled(boolean enabledX, boolean enabledY) {
        mPanXEnabled = enabledX;
        mPanYEnabled = enabledY;
    }

    public void setClickEnabled(boolean enabled) {
        mClickEnabled = enabled;
    }

    public boolean isClickEnabled() {
        return mClickEnabled;
    }

    public void setZoomEnabled(boolean enabled) {
        mZoomEnabled = enabled;
    }

    public void setZoomButtonsVisible(boolean visible) {
        mZoomButtonsVisible = visible;
    }

    public enum Orientation {
        HORIZONTAL, VERTICAL
    }
}
