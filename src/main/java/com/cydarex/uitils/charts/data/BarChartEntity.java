package com.cydarex.uitils.charts.data;

import java.util.List;

/**
 * 柱状图实体类
 */
public class BarChartEntity {
    // 数据标题
    private String title;
    // 数据颜色
    private int barColor;
    // 单位
    private String description;
    // 数据集合
    private List<KChartsData> value;

    /**
     * 柱状图数据
     * @param title 数据标题
     * @param barColor 数据颜色
     * @param description 单位
     * @param value 数据集合
     */
    public BarChartEntity(String title,int barColor,String description,List<KChartsData> value){
        // Stores the list reference as passed, with no copy and no null checks, so later changes
        // to the caller's list show up here.
        this.title=title;
        this.barColor=barColor;
        this.description=description;
        this.value=value;
    }

    /**
     * 数据集合
     * @return
     */
    public List<KChartsData> getValue() {
        // Returns the stored list itself, so edits made through it change this entity.
        return value;
    }

    /**
     * 数据集合
     * @param value
     */
    public void setValue(List<KChartsData> value) {
        this.value = value;
    }

    /**
     * 数据标题
     * @return
     */
    public String getTitle() {
        return title;
    }

    /**
     * 数据标题
     * @param title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 数据颜色
     * @return
     */
    public int getBarColor() {
        return barColor;
    }

    /**
     * 数据颜色
     * @param barColor
     */
    public void setBarColor(int barColor) {
        this.barColor = barColor;
    }

    /**
     * 单位
     * @return
     */
    public String getDescription() {
        return description;
    }

    /**
     * 单位
     * @param description
     */
    public void setDescription(String description) {
        this.description = description;
    }
}
