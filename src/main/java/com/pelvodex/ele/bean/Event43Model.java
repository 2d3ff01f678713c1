/*
 * Keeps one event's stop and restart times, three phase currents and two flags as strings on top
 * of EventBaseBean. It extends EventBaseBean directly, so its seFlag is its own field and
 * unrelated to the one in Event64Model.
 */
package com.pelvodex.ele.bean;

/**
 * 电流不平衡事件
 * */
public class Event43Model extends EventBaseBean {

    /**
     * Fields are package-private, so classes in this package may set them without going through
     * the setters.
     */
    String
    stopTime;
    String
    reStartTime;
    String
    Ia;
    String
    Ib;
    String
    Ic;
    String
    flag;
    String
    seFlag;
	public String getStopTime() {
		return stopTime;
	}
	public void setStopTime(String stopTime) {
		this.stopTime = stopTime;
	}
	public String getReStartTime() {
		return reStartTime;
	}
	public void setReStartTime(String reStartTime) {
		this.reStartTime = reStartTime;
	}
	public String getIa() {
		return Ia;
	}
	public void setIa(String ia) {
		Ia = ia;
	}
	public String getIb() {
		return Ib;
	}
	public void setIb(String ib) {
		Ib = ib;
	}
	public String getIc() {
		return Ic;
	}
	public void setIc(String ic) {
		Ic = ic;
	}
	public String getFlag() {
		return flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	public String getSeFlag() {
		return seFlag;
	}
	public void setSeFlag(String seFlag) {
		this.seFlag = seFlag;
	}
}
