/*
 * Decodes a leakage event: a start/end flag, a 6-byte time and a 3-byte signed zero-sequence
 * current, then lists them as items.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

import com.cydarex.uitils.parse.ParseUtils;

/**
 * E44	漏电事件
 * @ClassName: Event44  
 */
public class Event44 extends EventBase {

	private static final long serialVersionUID = 9201523290881039908L;
	/**起止标志 1：表示发生*/
	private byte startEndFlag;
	/**发生时间*/
	private String happenTime;
	/**零序电流 0～999.999 A*/
	private String zeroCurrent;
	
	public Event44() {
		super((byte)0x2C);
		
		name = "漏电事件";
	}

	/**
	 * The start/end flag is bit 7 of the byte after parsePos, taken before parseSeqNo runs; the
	 * body after the sequence number is 6+3 = 9 bytes.
	 */
	@Override
	protected void doParse() {
		super.doParse();
		
		// 起止标志
		startEndFlag = (byte)((data[parsePos + 1] & 0x80) >> 7);
		
		// 事件序号
		parseSeqNo();
		
		// 发生时间
		happenTime = ParseUtils.bcdToStrDateTime(data, parsePos);
		parsePos += 6;
		
		// 零序电流 0～999.999 A
		zeroCurrent = ParseUtils.bcdToStrXXXxxxSign(data, parsePos);
		parsePos += 3;
	}

	@Override
	protected void createItemList() {
		super.createItemList();
		
		itemList.add(new EventItem("起止标志", startEndFlag == 1 ? "发生" : "恢复"));
		itemList.add(new EventItem("发生时间", happenTime));
		itemList.add(new EventItem("零序电流", zeroCurrent));
	}

}
