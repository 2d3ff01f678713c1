/*
 * Describes one line series for the chart helpers: a label, a color, a point list and display
 * flags. LineChartsConfigUtils turns each entity into one data set. It uses the description as the
 * legend label and each KChartsData y value as a point. Only the first entity in a list supplies
 * the x values that become axis labels. The axis side defaults to LEFT and filling defaults to
 * off.
 */
package com.cydarex.uitils.charts.linecharts;

import com.baseclass.model.BaseModel;
import com.github.mikephil.charting.components.YAxis;
import com.cydarex.uitils.charts.data.KChartsData;

import java.util.List;

public class LineChartEntity extends BaseModel {

    private static final long serialVersionUID = -4598771686971053792L;

    private String description;

    /**
     * When true, the line's data set is kept but drawn in transparent colors.
     */
    private boolean isHidden;
    /**
     * LineChartsConfigUtils passes this through ResUtils.getColor before using it for the line,
     * circle, highlight and fill colors.
     */
    private int lineColor;
    private int firstPoint;
    private List<KChartsData> valueArray;
    private List<String> valueLists;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private boolean isDrawFilled = false;


    public LineChartEntity(){

    }

    /**
     * Leaves axisDependency at LEFT and both flags false, and stores the list reference as given.
     */
    public LineChartEntity(String description, int color, List<KChartsData> list){
        this.lineColor = color;
        this.description = description;
        this.valueArray = list;
    }

    public LineChartEntity(String description, int color, List<KChartsData> list, YAxis.AxisDependency axisDependency){
        this(description, color, list);
        this.axisDependency = axisDependency;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public boolean isHidden() {
        return isHidden;
    }

    public void setHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }

    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }

    public int getFirstPoint() {
        return firstPoint;
    }
    public void setFirstPoint(int firstPoint) {
        this.firstPoint = firstPoint;
    }

    public List<KChartsData> getValueArray() {
        return valueArray;
    }
    public void setValueArray(List<KChartsData> valueArray) {
        this.valueArray = valueArray;
    }
    public List<String> getValueLists() {
        return valueLists;
    }
    public void setValueLists(List<String> valueLists) {
        this.valueLists = valueLists;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }
    public void setAxisDependency(YAxis.AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }
    public boolean isDrawFilled() {
        return isDrawFilled;
    }
    public void setDrawFilled(boolean drawFilled) {
        isDrawFilled = drawFilled;
    }
}
