/*
 * ERC14 event fields on top of EventBaseBean: begin and end times as text, set through setters.
 */
package com.pelvodex.ele.bean;

/**
 * 终端停/上电事件 (ERC14)
 */
public class Event14Bean extends EventBaseBean {
	String beginTime;
	String endTime;

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
}
