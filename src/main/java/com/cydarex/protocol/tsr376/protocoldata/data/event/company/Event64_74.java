/*
 * Decodes event code 0x4A. After the base parse it reads one channel byte and a two-byte value
 * with bcdToStrA5, then lists the start/end flag, the channel and the flooding probability.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

import com.cydarex.uitils.parse.ParseUtils;

/**
 * 浸水事件
 */
public class Event64_74 extends Event64
{
    private static final long serialVersionUID = 4834172155856137194L;

    private String channel;
    private String probabilityOfFlooding;

    public Event64_74()
    {
        this.name = "浸水事件";
        this.ERCEx = 0x4A;
    }

    protected void doParse()
    {
        super.doParse();
        // The byte is signed, so channel bytes from 0x80 upward print as negative numbers; for
        // example, 0x80 gives "-128".
        this.channel = String.valueOf(this.data[this.parsePos++]);
        this.probabilityOfFlooding = ParseUtils.bcdToStrA5(this.data, this.parsePos);
        this.parsePos += 2;
    }

    protected void createItemList()
    {
        super.createItemList();
        this.itemList.add(new EventItem("起止标志", this.startEndFlag == 1 ? "发生" : "恢复"));
        this.itemList.add(new EventItem("通道序号", this.channel));
        this.itemList.add(new EventItem("浸水概率", this.probabilityOfFlooding));
    }
}
