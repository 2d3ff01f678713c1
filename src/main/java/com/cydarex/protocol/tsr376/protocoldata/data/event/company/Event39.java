/*
 * Record type with no body fields of its own: passes code 0x27 to the base class and sets its
 * display name.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * E39	补抄失败事件记录
 * @ClassName: Event39  
 */
public class Event39 extends EventBase {

	private static final long serialVersionUID = -1304830989773279167L;

	public Event39() {
		super((byte)0x27);
		
		name = "补抄失败事件记录";
	}

}
