/*
 * Record type with no body fields of its own: passes code 0x28 to the base class and sets its
 * display name.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * E40	磁场异常事件记录
 * @ClassName: Event40  
 */
public class Event40 extends EventBase {

	private static final long serialVersionUID = -2075037822245520150L;

	public Event40() {
		super((byte)0x28);
		
		name = "磁场异常事件记录";
	}

}
