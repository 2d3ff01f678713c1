/*
 * Adds a flag67, a value and a unit code, all strings, plus a road code to the Event64Model data.
 * Its single constructor passes the rest to Event64Model. deviceID is not among the arguments, so
 * it stays 0.
 */
package com.pelvodex.ele.bean;

/**
 * 高级应用模块开关量变化事件
 * 
 */
public class Event67Model extends Event64Model {

	public Event67Model(String eventName, long eventID, int point,
			String deviceName, int erc, String happendTime, long terminalID,
			String termianlName, int eventState, String seFlag, String flag67,
			String value, String unitcode,int roadCode)  {
		super(eventName, eventID, point, deviceName, erc, happendTime, terminalID,
				termianlName, eventState, seFlag);
		this.flag67 = flag67;
		this.value = value;
		this.roadCode=roadCode;
		this.unitcode = unitcode;
	}

	String flag67;
	String value;
	String unitcode;
	/**
	 * Separate from the public roadCode in Event64Model; the constructor and the accessors below
	 * use this field.
	 */
	int roadCode;

	public String getFlag67() {
		return flag67;
	}

	public void setFlag67(String flag67) {
		this.flag67 = flag67;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getUnitcode() {
		return unitcode;
	}

	public void setUnitcode(String unitcode) {
		this.unitcode = unitcode;
	}

	public int getRoadCode() {
		return roadCode;
	}

	public void setRoadCode(int roadCode) {
		this.roadCode = roadCode;
	}

	@Override
	public String toString() {
		return "Event67Model [flag67=" + flag67 + ", value=" + value
				+ ", unitcode=" + unitcode + "]";
	}

}
