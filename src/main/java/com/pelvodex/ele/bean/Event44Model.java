/*
 * ERC44 event fields: restart time, zero-sequence current and a flag, all as text.
 */
package com.pelvodex.ele.bean;

/**
 * 零序电流事件 (ERC44)
 */
public class Event44Model extends EventBaseBean {
	String reStartTime;
	String I0;
	String seFlag;

	public void setReStartTime(String reStartTime) {
		this.reStartTime = reStartTime;
	}

	public void setI0(String i0) {
		I0 = i0;
	}

	public void setSeFlag(String seFlag) {
		this.seFlag = seFlag;
	}
}
