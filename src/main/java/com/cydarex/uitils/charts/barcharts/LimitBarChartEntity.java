/*
 * Extends a bar series with a threshold. configLimitBarCharts reads hasLimitLine to choose the
 * plain or the limit layout. When the flag is set, limitValue is drawn as a dashed line on the
 * left axis, and bars above it get overLimitBarColor.
 */
package com.cydarex.uitils.charts.barcharts;

import com.cydarex.uitils.charts.data.KChartsData;

import java.util.List;

/**
 * 描述：带有限制线的柱状图
 */

public class LimitBarChartEntity extends BarChartEntity {
    // 超标的柱状图形颜色
    private int overLimitBarColor;
    // 限制线的值
    private float limitValue;
    // 限制线的文字
    private String limitLabelTitle;

    /**
     * When false, the limit value and the over-limit color are ignored, and the chart is drawn as
     * a plain single series.
     */
    private boolean hasLimitLine;

    /**
     * The order differs from the superclass: overLimitColor comes before description, and
     * limitValue and limitLabelTitle follow the points.
     */
    public LimitBarChartEntity(String title, int barColor, int overLimitColor, String description,List<KChartsData> value, float limitValue,  String limitLabelTitle,boolean hasLimitLine) {
        super(title, barColor,description, value);
        this.hasLimitLine = hasLimitLine;
        this.overLimitBarColor = overLimitColor;
        this.limitValue = limitValue;
        this.limitLabelTitle = limitLabelTitle;
    }

    public int getOverLimitBarColor() {
        return overLimitBarColor;
    }

    public void setOverLimitBarColor(int overLimitBarColor) {
        this.overLimitBarColor = overLimitBarColor;
    }

    public float getLimitValue() {
        return limitValue;
    }

    public void setLimitValue(float limitValue) {
        this.limitValue = limitValue;
    }

    public String getLimitLabelTitle() {
        return limitLabelTitle;
    }

    public void setLimitLabelTitle(String limitLabelTitle) {
        this.limitLabelTitle = limitLabelTitle;
    }

    public boolean isHasLimitLine() {
        return hasLimitLine;
    }

    public void setHasLimitLine(boolean hasLimitLine) {
        this.hasLimitLine = hasLimitLine;
    }
}
