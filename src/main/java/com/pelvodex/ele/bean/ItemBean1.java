/*
 * List row of layout type item_type holding a name, a time and a value as text.
 */
package com.pelvodex.ele.bean;

/**
 * 列表项: 名称、时间、数值
 */
public class ItemBean1 extends BaseItem {
	private String name;
	private String time;
	private String voltage;

	public ItemBean1(int item_type, String name, String time, String voltage) {
		super(item_type);
		this.name = name;
		this.time = time;
		this.voltage = voltage;
	}

	public String getName() {
		return name;
	}

	public String getTime() {
		return time;
	}

	public String getVoltage() {
		return voltage;
	}
}
