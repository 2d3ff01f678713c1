/*
 * Over-limit alarm with no body past the extended header; its only extra item is the start/end
 * flag.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * E64_69	越限告警
 * @ClassName: Event64_69  
 */
public class Event64_69 extends Event64 {

	private static final long serialVersionUID = 3220496698123602493L;
	
	public Event64_69() {
		name = "越限告警";
		ERCEx = 69;
	}

	@Override
	protected void createItemList() {
		super.createItemList();
		
		itemList.add(new EventItem("起止标志", startEndFlag == 1 ? "发生" : "恢复"));
	}
	
}
