/*
 * Decodes a discharge-anomaly record: a start/end flag, a 6-byte time, per-phase over-limit bits
 * and three 3-byte signed currents, then lists them as labelled items.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

import com.cydarex.uitils.parse.ParseUtils;

/**
 * E43	放电异常
 * @ClassName: Event43  
 */
public class Event43 extends EventBase {

	private static final long serialVersionUID = 9173960497341013215L;
	/**起止标志 1：表示发生*/
	private byte startEndFlag;
	/**发生时间*/
	private String happenTime;
	/**越限标志 1：表示发生越限*/
	private byte overLimitA;
	/**越限标志 1：表示发生越限*/
	private byte overLimitB;
	/**越限标志 1：表示发生越限*/
	private byte overLimitC;
	/**发生时的电流 （0～999.999 A）*/
	private String IA;
	/**发生时的电流 （0～999.999 A）*/
	private String IB;
	/**发生时的电流 （0～999.999 A）*/
	private String IC;
	
	public Event43() {
		super((byte)0x2B);
		
		name = "放电异常";
	}

	/**
	 * The start/end flag is bit 7 of the byte one past parsePos, read before parseSeqNo runs so
	 * the offset counts from the position at entry; e.g. 0x85 gives 1 and 0x05 gives 0. After the
	 * sequence number the body is 6+1+3+3+3 = 16 bytes.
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
		
		// 越限标志
		overLimitA = (byte)(data[parsePos] & 0x01);
		overLimitB = (byte)((data[parsePos] & 0x02) >> 1);
		overLimitC = (byte)((data[parsePos] & 0x04) >> 2);
		// All three phase bits come from one byte, bit 0 for A, bit 1 for B and bit 2 for C, so
		// 0x05 sets A and C; hence the single one-byte step.
		parsePos += 1;
		
		// 发生时的电流
		IA = ParseUtils.bcdToStrXXXxxxSign(data, parsePos);
		parsePos += 3;
		IB = ParseUtils.bcdToStrXXXxxxSign(data, parsePos);
		parsePos += 3;
		IC = ParseUtils.bcdToStrXXXxxxSign(data, parsePos);
		parsePos += 3;
	}

	@Override
	protected void createItemList() {
		super.createItemList();
		
		// Any flag value other than 1 shows as 恢复, and each phase bit likewise reads as not
		// exceeded unless it is 1.
		itemList.add(new EventItem("起止标志", startEndFlag == 1 ? "发生" : "恢复"));
		itemList.add(new EventItem("发生时间", happenTime));
		itemList.add(new EventItem("越限标志(A)", overLimitA == 1 ? "发生越限" : "未发生越限"));
		itemList.add(new EventItem("越限标志(B)", overLimitB == 1 ? "发生越限" : "未发生越限"));
		itemList.add(new EventItem("越限标志(C)", overLimitC == 1 ? "发生越限" : "未发生越限"));
		itemList.add(new EventItem("Ia", IA));
		itemList.add(new EventItem("Ib", IB));
		itemList.add(new EventItem("Ic", IC));
	}

}
