/*
 * Adds no payload of its own: parsing is left to the superclass, and the only extra item is a
 * label chosen by startEndFlag.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

public class Event64_88 extends Event64 {
    private static final long serialVersionUID = -5771674092647158141L;
    public Event64_88() {
        super();
        name = "烟雾告警";
        ERCEx = 88;
    }

    @Override
    protected void doParse() {
        super.doParse();
    }

    @Override
    protected void createItemList() {
        super.createItemList();
        itemList.add(new EventItem("起止标志", startEndFlag==1?"发生":"恢复"));
    }
}
