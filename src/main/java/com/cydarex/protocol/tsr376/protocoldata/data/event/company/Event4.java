/*
 * Record type with no body fields of its own: passes code 0x04 to the base and sets its name.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * E4	状态量变位记录
 * @ClassName: Event4  
 */
public class Event4 extends EventBase {

	private static final long serialVersionUID = -2339512947633681782L;

	public Event4() {
		super((byte)0x04);
		
		name = "状态量变位记录";
	}

}
