/*
 * Water/liquid cut-off event: reads a channel byte and a type byte after the extended header.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * E64_68	断水/断液
 * @ClassName: Event64_68  
 */
public class Event64_68 extends Event64 {

	private static final long serialVersionUID = 4767539595286427011L;
	/**通道序号*/
	private byte channelNo;
	/**断水/断液*/
	private byte waterFlag;
	
	public Event64_68() {
		name = "断水/断液";
		ERCEx = 68;
	}

	@Override
	protected void doParse() {
		super.doParse();
		
		channelNo = data[parsePos++];
		waterFlag = data[parsePos++];
	}

	@Override
	protected void createItemList() {
		super.createItemList();
		
		itemList.add(new EventItem("起止标志", startEndFlag == 1 ? "发生" : "恢复"));
		itemList.add(new EventItem("通道序号", String.valueOf(channelNo)));
		// Only a type of 1 is shown as 断液; every other value falls to 断水.
		itemList.add(new EventItem("类型", waterFlag == 1 ? "断液" : "断水"));
	}
	
}
