/*
 * Power-off/power-on event: after the extended header it reads a channel number and an event mark,
 * one byte each.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * E64_65	设备掉电事件
 * @ClassName: Event64_65  
 */
public class Event64_65 extends Event64 {

	private static final long serialVersionUID = -3157601897105830143L;
	/**通道序号*/
	private byte channelNo;
	/**事件标志*/
	private byte eventMark;
	
	public Event64_65() {
		ERCEx = 65;
		name = "设备掉电事件";
	}
	
	@Override
	protected void doParse() {
		super.doParse();
		
		channelNo = data[parsePos++];
		eventMark = data[parsePos++];
		// The name is rewritten on every parse, so it follows the latest mark: 1 means power-on,
		// any other value power-off.
		if (eventMark == 1) {
			name = "设备上电事件";
		} else {
			name = "设备掉电事件";
		}
	}

	@Override
	protected void createItemList() {
		super.createItemList();
		
		itemList.add(new EventItem("通道序号", String.valueOf(channelNo)));
		itemList.add(new EventItem("事件标志", eventMark == 1 ? "上电" : "掉电"));
	}
	
}
