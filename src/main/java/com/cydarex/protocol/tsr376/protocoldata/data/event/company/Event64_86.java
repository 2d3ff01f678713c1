/*
 * Decodes event 86 (open/close switching record): two single-byte codes, the record type and then
 * the status, read after the parent's fields and turned into labels in the item list.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

import java.util.Map;

/**
 * @Description 86：分合闸事件记录
 */
public class Event64_86 extends Event64 {
    private static final long serialVersionUID = -5771674092647158141L;

    private int eventRecordType;
    private int eventStatus;

    public Event64_86(){
        super();
        name = "分合闸事件记录";
        ERCEx = 86;
    }

    @Override
    protected void doParse(){
        super.doParse();
        eventRecordType = data[parsePos++];
        eventStatus = data[parsePos++];
    }

    @Override
    protected void createItemList() {
        super.createItemList();
        var eventStatusMap  = Map.of(0,"发送",1,"返回",2,"超时",3,"分合闸事件");
        // Type 0 shows 分闸 (open) and every other value shows 合闸 (close). Status codes 0 to 3 have
        // labels, and any other code gives a null value.
        itemList.add(new EventItem("事件类型", eventRecordType == 0 ? "分闸" : "合闸"));
        itemList.add(new EventItem("事件状态", eventStatusMap.get(eventStatus)));
    }
}
