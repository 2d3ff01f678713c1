/*
 * Decodes event code 0x4B. After the base parse it reads a two-byte voltage with bcdToStrA7 and
 * lists it beside the start/end flag, which shows 发生 for startEndFlag 1 and 恢复 for any other
 * value.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

import com.cydarex.uitils.parse.ParseUtils;

/**
 *电池欠压事件
 */
public class Event64_75 extends Event64
{
    private static final long serialVersionUID = 8252476800607935241L;

    private String voltageValue;

    public Event64_75()
    {
        this.name = "电池欠压事件";
        this.ERCEx = 0x4B;
    }

    protected void doParse()
    {
        super.doParse();
        this.voltageValue = ParseUtils.bcdToStrA7(this.data, this.parsePos);
        this.parsePos += 2;
    }

    protected void createItemList()
    {
        super.createItemList();
        this.itemList.add(new EventItem("起止标志", this.startEndFlag == 1 ? "发生" : "恢复"));
        this.itemList.add(new EventItem("事件发生时的电压值", this.voltageValue));
    }
}
