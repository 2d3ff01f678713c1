/*
 * Describes one chart: a ChartType tag, a slot for a line-chart entity, a slot for a bar-chart
 * entity, and a flag for filled drawing. All four are plain mutable properties. Nothing in the
 * class ties the tag to which slot actually holds a value.
 */
package com.pelvodex.photovoltaic.powergeneration.entity;

import com.cydarex.uitils.charts.barcharts.BarChartEntity;
import com.cydarex.uitils.charts.linecharts.LineChartEntity;

public class PowerGenerationChartEntity {
    private ChartType type;

    private LineChartEntity lineChartEntity;

    private BarChartEntity barChartEntity;

    /**
     * Defaults to false until setShowDrawFilled is called.
     */
    private boolean showDrawFilled;

    public boolean isShowDrawFilled() {
        return showDrawFilled;
    }

    public void setShowDrawFilled(boolean showDrawFilled) {
        this.showDrawFilled = showDrawFilled;
    }

    public ChartType getType() {
        return type;
    }

    public void setType(ChartType type) {
        this.type = type;
    }

    public LineChartEntity getLineChartEntity() {
        return lineChartEntity;
    }

    public void setLineChartEntity(LineChartEntity lineChartEntity) {
        this.lineChartEntity = lineChartEntity;
    }

    public BarChartEntity getBarChartEntity() {
        return barChartEntity;
    }

    public void setBarChartEntity(BarChartEntity barChartEntity) {
        this.barChartEntity = barChartEntity;
    }

    /**
     * Only these two kinds exist, matching the two chart slots above.
     */
    public enum ChartType {
        LINE_CHART, BAR_CHART
    }
}
