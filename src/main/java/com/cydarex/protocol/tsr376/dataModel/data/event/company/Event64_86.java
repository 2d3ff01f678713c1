/*
 * Reads two single-byte codes, an event type and an event status, and turns each into a display
 * label.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

import java.util.Map;

public class Event64_86 extends Event64 {
    private static final long serialVersionUID = -5771674092647158141L;
    private int eventRecordType;  //事件类型
    private int eventStatus;  //事件状态
    public Event64_86() {
        super();
        name = "分合闸事件记录";
        ERCEx = 86;
    }

    @Override
    protected void doParse() {
        super.doParse();
        eventRecordType= (int)data[parsePos++];
        eventStatus= (int)data[parsePos++];
    }
    @Override
    protected void createItemList() {
        super.createItemList();
        Map<Integer,String>  mmp=Map.of(0,"发送",
                1,"返回",
                2,"超时",
                3,"分合闸事件");
        // Type 0 gives one label and every nonzero type gives the other. Status maps only 0 to 3,
        // so a status of 4 shows as null.
        itemList.add(new EventItem("事件类型", eventRecordType==0?"分闸":"合闸"));
        itemList.add(new EventItem("事件状态", mmp.get(eventStatus)));
    }
}
