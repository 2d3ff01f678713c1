/*
 * Decodes a binary event record header, which parseData reports as 11 bytes, into the inherited
 * EventBaseBean fields plus a startOrEnd flag and an extra event type. Subclasses such as
 * Event76Model call parseData first and then read their own fields from the offset it returns. The
 * device name comes from an archive lookup by terminalID and point, so terminalID must be set
 * before parsing.
 */
package com.pelvodex.ele.bean;

import com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventBase;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.parse.ParseUtils;
import com.pelvodex.ele.utils.MTimeUtils;

/**
 * 高级应用模块的状态量变位
 * 
 */
public class Event64Model extends EventBaseBean {
	public Event64Model(){};
	public Event64Model(String eventName, long eventID, long deviceID,
			int point, String deviceName, int erc, String happendTime,
			long terminalID, String termianlName, int eventState) {
		super(eventName, eventID, deviceID, point, deviceName, erc, happendTime,
				terminalID, termianlName, eventState);
	}

	public Event64Model(String eventName, long eventID, int point,
			String deviceName, int erc, String happendTime, long terminalID,
			String termianlName, int eventState,String seFlag) {
		super(eventName, eventID, point, deviceName, erc, happendTime, terminalID,
				termianlName, eventState);
		this.seFlag=seFlag;
	}

	public int roadCode;
	public String seFlag;

	/**
	 * Needs at least 11 bytes. Example: data[7]=0x05 and data[8]=0x81 give point (0x1<<8)|0x05 =
	 * 261, taken from the low 4 bits of byte 8 and all of byte 7; bit 7 of byte 8 is set, so
	 * startOrEnd becomes true.
	 */
	public int parseData(byte[] data) {
		erc = data[0];// 事件序号
		setDataLen(data[1]);
		happendTime = MTimeUtils.getAttentionEventTime(data, 2);
		point = ((data[8] & 0xF) << 8) | (data[7] & 0xFF);
		Device device = ArchiveUtils.getDeviceByPn(terminalID, point);
		// When no device matches, deviceName keeps whatever value it had before.
		if (device != null)
			deviceName = device.getName();
		startOrEnd = (((data[8] >> 7) & 1) == 1) ? true : false;
		extraEventType=ParseUtils.byteToShort(data, 9);
		// The erc read from data[0] is replaced here by the value read from byte 9 onward, so
		// callers see extraEventType as the event code.
		erc=extraEventType;
		// This is the offset of the first byte after the header; subclasses continue reading from
		// here.
		return 11;
	}
	public int getRoadCode() {
		return roadCode;
	}

	public void setRoadCode(int roadCode) {
		this.roadCode = roadCode;
	}

	public String getSeFlag() {
		return seFlag;
	}

	public void setSeFlag(String seFlag) {
		this.seFlag = seFlag;
	}
	private Boolean startOrEnd;
	private int extraEventType;
	private EventBase extraEvent;
	public Boolean getStartOrEnd() {
		return startOrEnd;
	}

	public void setStartOrEnd(Boolean startOrEnd) {
		this.startOrEnd = startOrEnd;
	}

	

	public int getExtraEventType() {
		return extraEventType;
	}

	public void setExtraEventType(int extraEventType) {
		this.extraEventType = extraEventType;
	}

	public EventBase getExtraEvent() {
		return extraEvent;
	}

	public void setExtraEvent(EventBase extraEvent) {
		this.extraEvent = extraEvent;
	}

	@Override
	public String toString() {
		return "Event64Model [seFlag=" + seFlag + ", roadCode=" + roadCode + "]";
	}

}
