/*
 * Pressure over-limit event: after the extended header it reads a channel, a 2-bit limit flag, a
 * 4-byte value and a unit code, 7 bytes in all.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

import com.cydarex.uitils.parse.ParseUtils;

/**
 * E64_67	压力越限异常事件
 * @ClassName: Event64_67  
 */
public class Event64_67 extends Event64 {

	private static final long serialVersionUID = -6487156165715748666L;
	/**通道序号*/
	private byte channelNo;
	/**越限标志*/
	private byte overLimitFlag;
	/**发生时的值*/
	private String happenVal;
	/**单位*/
	private byte unit;
	
	public Event64_67() {
		name = "压力越限异常事件";
		ERCEx = 67;
	}

	@Override
	protected void doParse() {
		super.doParse();
		
		channelNo = data[parsePos++];
		// Masking to the low two bits keeps the flag within 0 to 3, so it always indexes the
		// four-entry label table; e.g. 0x06 gives 2, shown as 越下限.
		overLimitFlag = (byte)(data[parsePos++] & 0x03);
		
		happenVal = ParseUtils.bcdToStrXXXXXxxx(data, parsePos);
		parsePos += 4;
		unit = data[parsePos++];
	}

	@Override
	protected void createItemList() {
		super.createItemList();
		
		String[] flags = new String[] {
			"越上限", "越上上限", "越下限", "越下下限"
		};
		
		itemList.add(new EventItem("起止标志", startEndFlag == 1 ? "发生" : "恢复"));
		itemList.add(new EventItem("通道序号", String.valueOf(channelNo)));
		itemList.add(new EventItem("越限标志", flags[overLimitFlag]));
		itemList.add(new EventItem("发生时的值", happenVal));
		// The unit byte is sign-extended on the way in; codes not in the table show the
		// invalid-unit text.
		itemList.add(new EventItem("单位", getUnitName(unit)));
	}
	
}
