/*
 * Event 88 (smoke alarm) carries no data beyond the parent's fields. Its item list adds only the
 * start/end flag, where 1 shows occurred and anything else shows restored.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * @Description 88：烟雾告警
 */
public class Event64_88 extends Event64{
    private static final long serialVersionUID = -5771674092647158141L;

    public Event64_88(){
        super();
        name = "烟雾告警";
        ERCEx = 88;
    }

    @Override
    protected void doParse(){
        super.doParse();
    }

    @Override
    protected void createItemList() {
        super.createItemList();
        itemList.add(new EventItem("起止标志",startEndFlag == 1 ? "发生" : "恢复"));
    }
}
