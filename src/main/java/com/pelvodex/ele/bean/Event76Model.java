/*
 * Extends the Event64Model header decoding with an over-limit block: one flag byte marking which
 * phases and which limit were crossed, then four values of 3 bytes each. Both constructors force
 * eventName to a fixed text, replacing any name passed in.
 */
package com.pelvodex.ele.bean;

import com.cydarex.uitils.parse.ParseUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 有功功率越限电事件模型
 * 
 */
public class Event76Model extends Event64Model {

	/***********
	 * 越限种类
	 ***********/
	private List<String> limitItem = new ArrayList<String>();
	private String limitType;
	private String powerAll;
	private String powerA;
	private String powerB;
	private String powerC;




	public Event76Model() {
		this.eventName="有功功率越限事件";
	};

	public Event76Model(String eventName, long eventID, int point,
			String deviceName, int erc, String happendTime, long terminalID,
			String termianlName, int eventState, String seFlag) {
		super(eventName, eventID, point, deviceName, erc, happendTime, terminalID,
				termianlName, eventState, seFlag);
		this.eventName="有功功率越限事件";
	};

	/**
	 * Example: after the 11-byte header, a flag byte of 0x8B sets bits 0, 1, 3 and 7, giving
	 * limitItem [A项, C项, 总]. Since bit 6 + bit 7 = 1, limitType becomes 越上上限. The four values then
	 * take bytes 12 to 23, and the method returns 24, so data needs at least that many bytes.
	 */
	@Override
	public int parseData(byte[] data) {
		int offset = 0;
		offset = super.parseData(data);
		// Entries are only appended, so parsing twice into the same object accumulates them.
		if ((data[offset] >> 1 & 1) == 1)
			limitItem.add("A项");
		if ((data[offset] >> 2 & 1) == 1)
			limitItem.add("B项");
		if ((data[offset] >> 3 & 1) == 1)
			limitItem.add("C项");
		if ((data[offset] & 1) == 1)
			limitItem.add("总");
		// Sums bits 6 and 7, so either bit alone yields 1 and both together yield 2; with neither
		// set, limitType keeps its previous value (null on a new object).
		int isRongLiang = (data[offset] >> 6 & 1) + (data[offset] >> 7 & 1);
		if (isRongLiang == 1) {
			limitType="越上上限";
		} else if(isRongLiang == 2){
			limitType="越上限";
		}
		offset +=1;
		powerAll = ParseUtils.bcdToStrA23(data, offset);
		offset +=3;
		powerA = ParseUtils.bcdToStrA23(data, offset);
		offset +=3;
		powerB = ParseUtils.bcdToStrA23(data, offset);
		offset +=3;
		powerC = ParseUtils.bcdToStrA23(data, offset);
		offset +=3;
		return offset;
	}

	/**
	 * Returns the public roadCode inherited from Event64Model, since this class declares none of
	 * its own.
	 */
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
		return "Event76Model [roadCode=" + roadCode + ", limitItem=" + limitItem
				+ ", limitType=" + limitType + ", powerAll=" + powerAll
				+ ", powerA=" + powerA + ", powerB=" + powerB
				+ ", powerC=" + powerC + "]";
	}

	public List<String> getLimitItem() {
		return limitItem;
	}

	public void setLimitItem(List<String> limitItem) {
		this.limitItem = limitItem;
	}

	public String getLimitType() {
		return limitType;
	}

	public void setLimitType(String limitType) {
		this.limitType = limitType;
	}

	public String getPowerAll() {
		return powerAll;
	}

	public void setPowerAll(String powerAll) {
		this.powerAll = powerAll;
	}

	public String getPowerA() {
		return powerA;
	}

	public void setPowerA(String powerA) {
		this.powerA = powerA;
	}

	public String getPowerB() {
		return powerB;
	}

	public void setPowerB(String powerB) {
		this.powerB = powerB;
	}

	public String getPowerC() {
		return powerC;
	}

	public void setPowerC(String powerC) {
		this.powerC = powerC;
	}
	

}
