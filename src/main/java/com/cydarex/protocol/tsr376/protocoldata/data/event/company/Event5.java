/*
 * Record type with no body fields of its own: passes code 0x05 to the base and sets its name.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * E5	遥控跳闸记录
 * @ClassName: Event5  
 */
public class Event5 extends EventBase {

	private static final long serialVersionUID = 4425173834225584687L;

	public Event5() {
		super((byte)0x05);
		
		name = "遥控跳闸记录";
	}

}
