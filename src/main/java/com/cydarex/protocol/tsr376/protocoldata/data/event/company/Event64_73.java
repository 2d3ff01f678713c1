/*
 * Represents event code 0x49 and adds no parsing of its own; its only extra item shows 发生 when
 * startEndFlag is 1 and 恢复 otherwise.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * 火焰告警
 */
public class Event64_73 extends Event64
{
    private static final long serialVersionUID = 949045250437014479L;

    public Event64_73()
    {
        this.name = "火焰告警";
        this.ERCEx = 0x49;
    }

    protected void createItemList()
    {
        super.createItemList();
        this.itemList.add(new EventItem("起止标志", this.startEndFlag == 1 ? "发生" : "恢复"));
    }
}
