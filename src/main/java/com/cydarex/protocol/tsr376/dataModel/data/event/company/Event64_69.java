/*
 * Extended event 69 (over-limit alarm) reads nothing beyond the event 64 header and lists only the
 * start/end flag.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

/**
 * 64—69 越限告警
 */
public class Event64_69 extends Event64 {
    /**
     * ERCEx is set to 69 after the implicit super() has built the base with 64.
     */
    public Event64_69() {
        name = "越限告警";
        ERCEx = 69;
    }

    @Override
    protected void createItemList() {
        super.createItemList();

        itemList.add(new EventBase.EventItem("起止标志", startEndFlag == 1 ? "发生" : "恢复"));
    }
}
