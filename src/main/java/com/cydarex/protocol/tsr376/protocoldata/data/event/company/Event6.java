/*
 * Record type with no body fields of its own: passes code 0x06 to the base and sets its name.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * E6	功控跳闸记录
 * @ClassName: Event6  
 */
public class Event6 extends EventBase {

	private static final long serialVersionUID = 7834414484872795540L;

	public Event6() {
		super((byte)0x06);
		
		name = "功控跳闸记录";
	}

}
