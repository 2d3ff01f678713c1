/*
 * Represents one status row: a time, a device name and three datatype strings, all set together by
 * the single constructor. There is no no-argument constructor, so the fields are filled either all
 * at once or changed later through the setters. The class is Serializable, and since every field
 * is a String it serializes directly.
 */
package com.pelvodex.ele.bean;

import java.io.Serializable;

public class StateDataBean implements Serializable{
	String time;
	String deviceName;
	/**
	 * The three datatype slots hold text as given; no parsing or checking of their format happens
	 * here.
	 */
	String datatype1;
	String datatype2;
	String datatype3;
	public StateDataBean(String time, String deviceName, String datatype1, String datatype2, String datatype3) {
		this.time = time;
		this.deviceName = deviceName;
		this.datatype1 = datatype1;
		this.datatype2 = datatype2;
		this.datatype3 = datatype3;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public String getDeviceName() {
		return deviceName;
	}
	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}
	public String getDatatype1() {
		return datatype1;
	}
	public void setDatatype1(String datatype1) {
		this.datatype1 = datatype1;
	}
	public String getDatatype2() {
		return datatype2;
	}
	public void setDatatype2(String datatype2) {
		this.datatype2 = datatype2;
	}
	public String getDatatype3() {
		return datatype3;
	}
	public void setDatatype3(String datatype3) {
		this.datatype3 = datatype3;
	}
	@Override
	public String toString() {
		// Prints all five fields, with unset values shown as "null".
		return "StateDataBean [time=" + time + ", deviceName=" + deviceName + ", datatype1=" + datatype1 + ", datatype2=" + datatype2 + ", datatype3=" + datatype3 + "]";
	}
	
}
