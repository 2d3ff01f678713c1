/*
 * Has the same shape as LineChartDataBean, but its points are KChartsStringData rather than
 * date-stamped data. Every field is set and read only through the getters and setters, with no
 * checks, and each field starts at its default (0, false or null).
 */
package com.cydarex.homepage.model.normalpage;

import com.baseclass.model.BaseModel;
import com.cydarex.uitils.charts.data.KChartsStringData;

import java.util.List;

public class LineChartStringDataBean extends BaseModel {
	private float value;// 值
	private int lineColor;//该段线段的颜色
	private boolean isHidden;//是否隐藏
	private String description;//描述
	private int firstPoint;//第一个值的位置
	/**
	 * The point type is the only field that differs from LineChartDataBean.
	 */
	private List<KChartsStringData> valueArray;//数据数组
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
	public List<KChartsStringData> getValueArray() {
		return valueArray;
	}
	public void setValueArray(List<KChartsStringData> valueArray) {
		this.valueArray = valueArray;
	}
	public List<String> getValueLists() {
		return valueLists;
	}
	public void setValueLists(List<String> valueLists) {
		this.valueLists = valueLists;
	}
}
