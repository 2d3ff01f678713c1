/*
 * Input-status event: reads two 2-byte bitmaps for 16 inputs and their changes, and renders each
 * as a row of 0/1 digits with a legend.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * E64_66	开入状态变化事件
 * @ClassName: Event64_66  
 */
public class Event64_66 extends Event64 {

	private static final long serialVersionUID = 766204193897363125L;
	/**十六路开入状态*/
	private byte[] inputSts = new byte[2];
	/**十六路开入变化状态*/
	private byte[] inputChangeSts = new byte[2];
	
	private String inputStsDesc;
	private String inputChangeStsDesc;
	
	public Event64_66() {
		name = "开入状态变化事件";
		ERCEx = 66;
	}

	/**
	 * Emits one digit and a space per bit, byte 0 first and lowest bit first within each byte,
	 * e.g. {0x05, 0x80} gives 1 0 1 0 0 0 0 0 0 0 0 0 0 0 0 1; an empty array gives an empty
	 * string.
	 */
	private String getStsDesc(byte[] sts) {
		String result = "";
		
		for (int i = 0; i < sts.length; i++) {
			for (int j = 0; j < 8; j++) {
				if ((sts[i] & (1 << j)) != 0) {
					result += "1 ";
				} else {
					result += "0 ";
				}
			}
		}
		
		return result;
	}
	
	@Override
	protected void doParse() {
		super.doParse();
		
		inputSts[0] = data[parsePos++];
		inputSts[1] = data[parsePos++];
		
		inputChangeSts[0] = data[parsePos++];
		inputChangeSts[1] = data[parsePos++];
		
		inputStsDesc = getStsDesc(inputSts) + "(0：无开入信号   1：有开入信号)";
		inputChangeStsDesc = getStsDesc(inputChangeSts) + "(0：无变化   1：有变化)";
	}

	@Override
	protected void createItemList() {
		super.createItemList();
		
		itemList.add(new EventItem("16路开入状态", inputStsDesc));
		itemList.add(new EventItem("16路开入变化状态", inputChangeStsDesc));
	}
	
}
