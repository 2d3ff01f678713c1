/*
 * Defines extension event 73, which parses nothing beyond the Event64 base and adds only a
 * start/end flag item.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

/**
 * 火焰告警事件
 */
public class Event64_73 extends Event64 {
    public Event64_73(){
        name = "火焰告警";
        ERCEx = 73;
    }

    @Override
    protected void createItemList() {
        super.createItemList();
        itemList.add(new EventItem("起止标志", startEndFlag == 0x01 ? "发生": "恢复"));
    }
}
