/*
 * Describes one line series of a chart: its color, hidden flag, legend text, first-point index,
 * and its points as date-stamped KChartsDateData. HomePageServices builds these. dealDemandData
 * fills valueArray and valueLists together, while dealPoweData sets only valueArray and leaves
 * valueLists null.
 */
package com.cydarex.homepage.model.normalpage;

import com.baseclass.model.BaseModel;
import com.cydarex.uitils.charts.data.KChartsDateData;

import java.util.List;

public class LineChartDataBean extends BaseModel {
	private float value;// 值
	private int lineColor;//该段线段的颜色
	private boolean isHidden;//是否隐藏
	private String description;//描述
	/**
	 * Both builders in HomePageServices set this to 0.
	 */
	private int firstPoint;//第一个值的位置
	/**
	 * Points are appended in the iteration order of the source maps.
	 */
	private List<KChartsDateData> valueArray;//数据数组
	/**
	 * When set by dealDemandData, this holds the same strings as valueArray in the same order, so
	 * the two lists are index-aligned.
	 */
	private List<String> valueLists;//字符数组
	private static final long serialVersionUID = -4598771686971053792L;

	public float getValue() {
		return value;
	}
	public void setValue(float value) {
		this.value = value;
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
	public List<KChartsDateData> getValueArray() {
		return valueArray;
	}
	public void setValueArray(List<KChartsDateData> valueArray) {
		this.valueArray = valueArray;
	}
	public List<String> getValueLists() {
		return valueLists;
	}
	public void setValueLists(List<String> valueLists) {
		this.valueLists = valueLists;
	}
}
