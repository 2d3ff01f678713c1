/*
 * ERC66 event built on Event64Model, adding the state before and after the change.
 */
package com.pelvodex.ele.bean;

/**
 * 状态量变位事件 (ERC66): 变位前、后的 16 位状态
 */
public class Event66Model extends Event64Model {
	String firstState;
	String secondState;

	public Event66Model(String eventName, long eventID, int point,
			String deviceName, int erc, String happendTime, long terminalID,
			String termianlName, int eventState, String seFlag, String firstState, String secondState) {
		// The first ten arguments go unchanged to Event64Model; only the last two are stored here.
		super(eventName, eventID, point, deviceName, erc, happendTime, terminalID,
				termianlName, eventState, seFlag);
		this.firstState = firstState;
		this.secondState = secondState;
	}
}
