/*
 * Holds the settings and points for one chart line, with no logic beyond getters and setters.
 */
package com.cydarex.homepage.model;

import com.baseclass.model.BaseModel;

import java.util.Date;
import java.util.List;
import java.util.TreeMap;

/*
* 存储一条线pie
* value  每个点之间的比值
* lineColor  曲线的颜色
* description 曲线的描述
* fristPoint 起始下标
* valueArray  每段对应的横坐标实体
* valueLists 所有的横坐标集合
* */
public class LineChartDataBean extends BaseModel {
    /**
     * Every field keeps the Java default (0, false or null) until a setter runs, so readers must
     * handle null lists.
     */
    private float value;
    private int lineColor;
    private boolean isHidden;
    private String description;
    private int fristPoint;
    /**
     * Each TreeMap orders its entries by Date, ascending, so iterating a map yields points in time
     * order; its keys must not be null.
     */
    private List<TreeMap<Date, String>> valueArray;
    private List<String> valueLists;

    public float getValue() {
        return this.value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public int getLineColor() {
        return this.lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    /**
     * isHidden and setHidden follow the JavaBean naming for a boolean, so bean-based tools see the
     * property as "hidden".
     */
    public boolean isHidden() {
        return isHidden;
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getFristPoint() {
        return this.fristPoint;
    }

    public void setFristPoint(int fristPoint) {
        this.fristPoint = fristPoint;
    }

    public List<TreeMap<Date, String>> getValueArray() {
        return this.valueArray;
    }

    /**
     * The list is stored by reference, so later changes by the caller are seen through
     * getValueArray.
     */
    public void setValueArray(List<TreeMap<Date, String>> valueArray) {
        this.valueArray = valueArray;
    }

    public List<String> getValueLists() {
        return this.valueLists;
    }

    /**
     * Also stored by reference, with no copy.
     */
    public void setValueLists(List<String> valueLists) {
        this.valueLists = valueLists;
    }
}
