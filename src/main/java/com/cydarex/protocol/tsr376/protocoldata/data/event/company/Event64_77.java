/*
 * Represents event code 0x4D. Its doParse adds nothing past the base parse, so no extra bytes are
 * consumed, and its item list adds only the start/end flag.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * 容值越限告警
 */
public class Event64_77 extends Event64
{
    private static final long serialVersionUID = -5661308358994474644L;

    public Event64_77()
    {
        this.name = "容值越限告警";
        this.ERCEx = 0x4D;
    }

    protected void doParse()
    {
        super.doParse();
    }

    protected void createItemList()
    {
        super.createItemList();
        this.itemList.add(new EventItem("起止标志", this.startEndFlag == 1 ? "发生" : "恢复"));
    }
}
