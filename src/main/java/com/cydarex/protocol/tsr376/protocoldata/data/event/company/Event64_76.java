/*
 * Decodes event code 0x4C. One status byte holds the per-phase flags and a limit type. It is
 * followed by four three-byte power values (total, A, B and C), read in that order with
 * bcdToStrA9, for 13 bytes after the base parse. createItemList turns the bits into text and lists
 * the four readings.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

import com.cydarex.uitils.parse.ParseUtils;

/**
 * 有功功率越限
 */
public class Event64_76 extends Event64
{
    private static final long serialVersionUID = 5932644528144329924L;

    private byte overLimitA;
    private byte overLimitB;
    private byte overLimitC;
    private byte overLimitType;
    private String power;
    private String powerA;
    private String powerB;
    private String powerC;

    public Event64_76()
    {
        this.name = "有功功率越限";
        this.ERCEx = 0x4C;
    }

    protected void doParse()
    {
        super.doParse();

        // The type comes from bits 7 and 6, because the shift binds tighter than the mask and the
        // mask drops the byte's sign extension; for example, 0x41 gives type 1 with phase A
        // flagged. Only type 1 is shown as 越上上限, while 0, 2 and 3 all show as 越上限.
        this.overLimitType = (byte) (this.data[this.parsePos] >> 6 & 0x03);
        this.overLimitA = (byte) (this.data[this.parsePos] & 0x01);
        this.overLimitB = (byte) ((this.data[this.parsePos] & 0x02) >> 1);
        this.overLimitC = (byte) ((this.data[this.parsePos] & 0x04) >> 2);
        // The status byte is passed only after all four fields have been taken from it.
        this.parsePos++;

        this.power = ParseUtils.bcdToStrA9(this.data, this.parsePos);
        this.parsePos += 3;

        this.powerA = ParseUtils.bcdToStrA9(this.data, this.parsePos);
        this.parsePos += 3;

        this.powerB = ParseUtils.bcdToStrA9(this.data, this.parsePos);
        this.parsePos += 3;

        this.powerC = ParseUtils.bcdToStrA9(this.data, this.parsePos);
        this.parsePos += 3;
    }

    protected void createItemList()
    {
        super.createItemList();

        this.itemList.add(new EventItem("越限标志(A)", this.overLimitA == 1 ? "发生越限" : "未发生越限"));
        this.itemList.add(new EventItem("越限标志(B)", this.overLimitB == 1 ? "发生越限" : "未发生越限"));
        this.itemList.add(new EventItem("越限标志(C)", this.overLimitC == 1 ? "发生越限" : "未发生越限"));
        this.itemList.add(new EventItem("越限类型", this.overLimitType == 1 ? "越上上限" : "越上限"));
        this.itemList.add(new EventItem("总有功功率", this.power));
        this.itemList.add(new EventItem("A相有功功率", this.powerA));
        this.itemList.add(new EventItem("B相有功功率", this.powerB));
        this.itemList.add(new EventItem("C相有功功率", this.powerC));
    }
}
