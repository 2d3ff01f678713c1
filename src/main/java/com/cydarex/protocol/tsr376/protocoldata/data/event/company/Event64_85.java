/*
 * Decodes event 85 (device fault alarm): one fault-type byte after the parent's fields, which is
 * turned into a label when the item list is built.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

import java.util.Map;

/**
 * @Description 85：设备故障告警
 */
public class Event64_85 extends Event64 {
    private static final long serialVersionUID = -5771674092647158141L;

    private int faultType;

    public Event64_85(){
        super();
        name = "设备故障告警";
        ERCEx = 85;
    }

    @Override
    protected void doParse(){
        super.doParse();
        faultType = data[parsePos++];
    }

    @Override
    protected void createItemList() {
        super.createItemList();
        itemList.add(new EventItem("起止标志",startEndFlag == 1 ? "发生" : "恢复"));
        // Only codes 0, 1 and 2 have labels; any other code makes Map.get return null, so that
        // item's value is null.
        var faultTypeMap = Map.of(0,"分故障告警",1,"合故障告警",2,"设备故障告警");
        itemList.add(new EventItem("故障类型", faultTypeMap.get(faultType)));
    }
}
