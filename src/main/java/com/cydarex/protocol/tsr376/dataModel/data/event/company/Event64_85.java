/*
 * Reads one fault-type byte after the inherited fields and shows it as a label looked up in a
 * small fixed map.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

import java.util.Map;

public class Event64_85 extends Event64 {
    private static final long serialVersionUID = -5771674092647158141L;
    private int faultType;  //故障类型
    public Event64_85() {
        super();
        name = "设备故障告警";
        ERCEx = 85;
    }

    @Override
    protected void doParse() {
        super.doParse();
        faultType= (int)data[parsePos++];
    }
    @Override
    protected void createItemList() {
        super.createItemList();
        itemList.add(new EventItem("起止标志", startEndFlag==1?"发生":"恢复"));
        // Only 0, 1 and 2 have labels, so any other byte gives a null value. For example 0xFF,
        // which the cast turns into -1, gives null.
        Map<Integer,String> mmp= Map.of(0,"分故障告警",
                1,"合故障告警",
                2,"设备故障告警");
        itemList.add(new EventItem("故障类型", mmp.get(faultType)));
    }
}
