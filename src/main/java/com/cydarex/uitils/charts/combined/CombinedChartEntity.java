/*
 * Holds what CombinedChartConfigUtils.refreshChart needs for one combined chart: one bar series,
 * one line series and the x-axis labels.
 */
package com.cydarex.uitils.charts.combined;

import com.baseclass.model.BaseModel;
import com.cydarex.uitils.charts.barcharts.BarChartEntity;
import com.cydarex.uitils.charts.linecharts.LineChartEntity;

import java.util.List;

public class CombinedChartEntity extends BaseModel {
    private String description;
    private BarChartEntity barChartEntity;
    private LineChartEntity lineChartEntity;
    /**
     * Labels indexed by x position; refreshChart reads its size for the zoom, so it must be set
     * before that call.
     */
    private List<String> xAxisValue;

    public CombinedChartEntity(String description, BarChartEntity barChartEntity, LineChartEntity lineChartEntity, List<String> xAxisValue) {
        this.description = description;
        this.barChartEntity = barChartEntity;
        this.lineChartEntity = lineChartEntity;
        this.xAxisValue = xAxisValue;
    }

    /**
     * Leaves every field null; the setters must fill them before the entity is charted.
     */
    public CombinedChartEntity() {
    }

    public List<String> getxAxisValue() {
        return xAxisValue;
    }

    public void setxAxisValue(List<String> xAxisValue) {
        this.xAxisValue = xAxisValue;
    }

    public BarChartEntity getBarChartEntity() {
        return barChartEntity;
    }

    public void setBarChartEntity(BarChartEntity barChartEntity) {
        this.barChartEntity = barChartEntity;
    }

    public LineChartEntity getLineChartEntity() {
        return lineChartEntity;
    }

    public void setLineChartEntity(LineChartEntity lineChartEntity) {
        this.lineChartEntity = lineChartEntity;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
