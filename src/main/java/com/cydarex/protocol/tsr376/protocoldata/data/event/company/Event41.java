/*
 * Record type with no body fields of its own: passes code 0x29 to the base and sets its name.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * E41	对时事件记录
 * @ClassName: Event41  
 */
public class Event41 extends EventBase {

	private static final long serialVersionUID = 2947026865228373952L;

	public Event41() {
		super((byte)0x29);
		
		name = "对时事件记录";
	}

}
