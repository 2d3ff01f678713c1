/*
 * Event64Model data plus a road code given at construction; the constructor leaves deviceID at 0.
 */
package com.pelvodex.ele.bean;

/**
 * 电能表校时事件模型
 * 
 */
public class Event68Model extends Event64Model {

	public Event68Model(String eventName, long eventID, int point,
			String deviceName, int erc, String happendTime, long terminalID,
			String termianlName, int eventState, String seFlag, int roadCode) {
		super(eventName, eventID, point, deviceName, erc, happendTime, terminalID,
				termianlName, eventState, seFlag);
		this.roadCode=roadCode;
	}
	
	/**
	 * Hides the public roadCode of Event64Model; the overriding accessors read and write this
	 * field instead.
	 */
	int roadCode;

	@Override
	public int getRoadCode() {
		return roadCode;
	}

	@Override
	public void setRoadCode(int roadCode) {
		this.roadCode = roadCode;
	}

	@Override
	public String toString() {
		return "Event68Model [roadCode=" + roadCode + "]";
	}
	
	
}
