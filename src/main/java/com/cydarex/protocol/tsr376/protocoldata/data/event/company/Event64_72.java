/*
 * Decodes event code 0x48 and turns it into labelled display items. doParse runs the base parse
 * first, then reads a channel byte, a limit-flag byte, a four-byte value and a unit byte from data
 * at parsePos. createItemList reads those fields, so it depends on doParse having run.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

import com.cydarex.uitils.parse.ParseUtils;

/**
 * 温度越限异常事件
 */
public class Event64_72 extends Event64
{
    private static final long serialVersionUID = 4293911655286235504L;

    private byte channelNo;
    private byte overLimitFlag;
    private String happenVal;
    private byte unit;

    public Event64_72()
    {
        this.name = "温度越限异常事件";
        this.ERCEx = 0x48;
    }

    protected void doParse()
    {
        super.doParse();
        this.channelNo = this.data[this.parsePos++];
        // Masking to two bits keeps the flag between 0 and 3, matching the four labels in
        // createItemList; for example, 0xFD becomes 1, 越上上限.
        this.overLimitFlag = (byte) (this.data[this.parsePos++] & 0x03);
        this.happenVal = ParseUtils.bcdToStrXXXXXxxx(this.data, this.parsePos);
        this.parsePos += 4;
        this.unit = this.data[this.parsePos++];
    }

    protected void createItemList()
    {
        super.createItemList();
        String[] flags = { "越上限", "越上上限", "越下限", "越下下限" };
        this.itemList.add(new EventItem("起止标志", this.startEndFlag == 1 ? "发生" : "恢复"));
        this.itemList.add(new EventItem("通道序号", String.valueOf(this.channelNo)));
        this.itemList.add(new EventItem("越限标志", flags[this.overLimitFlag]));
        this.itemList.add(new EventItem("发生时的值", this.happenVal));
        this.itemList.add(new EventItem("单位", getUnitName(this.unit)));
    }
}
