/*
 * Immutable name/value row in the event detail list.
 */
package com.pelvodex.ele.bean;

/**
 * 事件详情的一行: 名称与值
 */
public class EventListviewBean {
	private String name;
	private String value;

	public EventListviewBean(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
