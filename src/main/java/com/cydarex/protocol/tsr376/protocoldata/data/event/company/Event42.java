/*
 * Decodes a power-factor anomaly record. After the base part and the sequence number, doParse
 * reads two calculation times, a signed power factor and four start/end meter-reading pairs,
 * turning each into a string and moving the shared parsePos cursor past it. createItemList then
 * adds those strings as labelled items in the same order, so it must follow doParse; called first,
 * every value it adds is null. The getters and setters expose the same strings.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

import com.cydarex.uitils.parse.ParseUtils;

/**
 * E42	功率因数异常
 * @ClassName: Event42  
 */
public class Event42 extends EventBase {

	private static final long serialVersionUID = -6879385062766403268L;
	/**计算开始时间*/
	private String startTime;
	/**计算结束时间*/
	private String endTime;
	/**功率因数*/
	private String powerFactor;
	/**正向有功表码开始*/
	private String forwardActivePower1;
	/**正向有功表码结束*/
	private String forwardActivePower2;
	/**正向无功表码开始*/
	private String forwardReactivePower1;
	/**正向无功表码结束*/
	private String forwardReactivePower2;
	/**反向有功表码开始*/
	private String backwardActivePower1;
	/**反向有功表码结束*/
	private String backwardActivePower2;
	/**反向无功表码开始*/
	private String backwardReactivePower1;
	/**反向无功表码结束*/
	private String backwardReactivePower2;
	
	public Event42() {
		super((byte)0x2A);
		
		name = "功率因数异常";
	}

	/**
	 * Each field is read at parsePos and then parsePos is advanced by that field's width, so the
	 * body after the sequence number takes 5+5+2+5+5+4+4+5+5+4+4 = 48 bytes. The order must match
	 * the record layout: moving, adding or removing one read shifts every later offset and garbles
	 * the rest.
	 */
	@Override
	protected void doParse() {
		// The sequence number below is read from wherever the base parse leaves parsePos.
		super.doParse();
		
		// 事件序号
		parseSeqNo();
		
		// 计算开始时间
		startTime = ParseUtils.bcdToTimeStr_A15(data, parsePos);
		parsePos += 5;
		
		// 计算结束时间
		endTime = ParseUtils.bcdToTimeStr_A15(data, parsePos);
		parsePos += 5;
		
		// 功率因数
		powerFactor = ParseUtils.bcdToStrXxxxSign(data, parsePos);
		// The power factor is only 2 bytes, so the cursor moves less here than after the 5-byte
		// times.
		parsePos += 2;
		
		// 正向有功表码开始
		forwardActivePower1 = ParseUtils.bcdToStrXXXXXXxxxx(data, parsePos);
		parsePos += 5;
		
		// 正向有功表码结束
		forwardActivePower2 = ParseUtils.bcdToStrXXXXXXxxxx(data, parsePos);
		parsePos += 5;
		
		// 正向无功表码开始
		forwardReactivePower1 = ParseUtils.bcdToStrXXXXXXxx(data, parsePos);
		// Reactive readings are 4 bytes in a different BCD format, one byte shorter than the
		// active readings, so the step drops to 4.
		parsePos += 4;
		
		// 正向无功表码结束
		forwardReactivePower2 = ParseUtils.bcdToStrXXXXXXxx(data, parsePos);
		parsePos += 4;
		
		// 反向有功表码开始
		backwardActivePower1 = ParseUtils.bcdToStrXXXXXXxxxx(data, parsePos);
		parsePos += 5;
		
		// 反向有功表码结束
		backwardActivePower2 = ParseUtils.bcdToStrXXXXXXxxxx(data, parsePos);
		parsePos += 5;
		
		// 反向无功表码开始
		backwardReactivePower1 = ParseUtils.bcdToStrXXXXXXxx(data, parsePos);
		parsePos += 4;
		
		// 反向无功表码结束
		backwardReactivePower2 = ParseUtils.bcdToStrXXXXXXxx(data, parsePos);
		parsePos += 4;
	}

	/**
	 * Calls the base first so the common items come before these; each item pairs a fixed label
	 * with the string doParse stored.
	 */
	@Override
	protected void createItemList() {
		super.createItemList();
		
		itemList.add(new EventItem("计算开始时间", startTime));
		itemList.add(new EventItem("计算结束时间", endTime));
		itemList.add(new EventItem("功率因数", powerFactor));
		itemList.add(new EventItem("正向有功表码开始", forwardActivePower1));
		itemList.add(new EventItem("正向有功表码结束", forwardActivePower2));
		itemList.add(new EventItem("正向无功表码开始", forwardReactivePower1));
		itemList.add(new EventItem("正向无功表码结束", forwardReactivePower2));
		itemList.add(new EventItem("反向有功表码开始", backwardActivePower1));
		itemList.add(new EventItem("反向有功表码结束", backwardActivePower2));
		itemList.add(new EventItem("反向无功表码开始", backwardReactivePower1));
		itemList.add(new EventItem("反向无功表码结束", backwardReactivePower2));
	}
	
	/**
	 * Setters replace parsed values; a later doParse overwrites them again.
	 */
	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getPowerFactor() {
		return powerFactor;
	}

	public void setPowerFactor(String powerFactor) {
		this.powerFactor = powerFactor;
	}

	public String getForwardActivePower1() {
		return forwardActivePower1;
	}

	public void setForwardActivePower1(String forwardActivePower1) {
		this.forwardActivePower1 = forwardActivePower1;
	}

	public String getForwardActivePower2() {
		return forwardActivePower2;
	}

	public void setForwardActivePower2(String forwardActivePower2) {
		this.forwardActivePower2 = forwardActivePower2;
	}

	public String getForwardReactivePower1() {
		return forwardReactivePower1;
	}

	public void setForwardReactivePower1(String forwardReactivePower1) {
		this.forwardReactivePower1 = forwardReactivePower1;
	}

	public String getForwardReactivePower2() {
		return forwardReactivePower2;
	}

	public void setForwardReactivePower2(String forwardReactivePower2) {
		this.forwardReactivePower2 = forwardReactivePower2;
	}

	public String getBackwardActivePower1() {
		return backwardActivePower1;
	}

	public void setBackwardActivePower1(String backwardActivePower1) {
		this.backwardActivePower1 = backwardActivePower1;
	}

	public String getBackwardActivePower2() {
		return backwardActivePower2;
	}

	public void setBackwardActivePower2(String backwardActivePower2) {
		this.backwardActivePower2 = backwardActivePower2;
	}

	public String getBackwardReactivePower1() {
		return backwardReactivePower1;
	}

	public void setBackwardReactivePower1(String backwardReactivePower1) {
		this.backwardReactivePower1 = backwardReactivePower1;
	}

	public String getBackwardReactivePower2() {
		return backwardReactivePower2;
	}

	public void setBackwardReactivePower2(String backwardReactivePower2) {
		this.backwardReactivePower2 = backwardReactivePower2;
	}
	
}
