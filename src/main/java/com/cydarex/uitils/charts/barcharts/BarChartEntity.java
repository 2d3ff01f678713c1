/*
 * Holds one bar series for BarChartConfigUtils: its points, the title used as the data set label,
 * and the bar color, which is resolved through ResUtils.getColor.
 */
package com.cydarex.uitils.charts.barcharts;

import com.cydarex.uitils.charts.data.KChartsData;

import java.util.List;

/**
 * 描述：柱状图的显示实体
 */


public class BarChartEntity {
    // 数据集
    private List<KChartsData> value;
    // 图例标题
    private String title;
    // 图形颜色
    private int barColor;

    private String description;  // 预留位置

    /**
     * Arguments are stored as given. In value, each x string becomes an axis label and each y
     * string is parsed as a bar height, with non-numbers becoming 0.
     */
    public BarChartEntity(String title, int barColor, String description, List<KChartsData> value) {
        this.title = title;
        this.barColor = barColor;
        this.description = description;
        this.value = value;
    }

    public List<KChartsData> getValue() {
        return value;
    }

    public void setValue(List<KChartsData> value) {
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getBarColor() {
        return barColor;
    }

    public void setBarColor(int barColor) {
        this.barColor = barColor;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
