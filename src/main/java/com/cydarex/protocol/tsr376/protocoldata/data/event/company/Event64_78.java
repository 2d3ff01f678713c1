/*
 * Decodes event code 0x4E. It reads a status byte with per-phase flags and a limit type, then a
 * two-byte total power factor with bcdToStrA5, then three two-byte phase factors with bcdToStrA23,
 * for nine bytes after the base parse. createItemList renders the flags and type as text and lists
 * the four factors.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

import com.cydarex.uitils.parse.ParseUtils;

/**
 * 功率因数率越限
 */
public class Event64_78 extends Event64
{
    private static final long serialVersionUID = -7988462466663300111L;

    private byte overLimitA;
    private byte overLimitB;
    private byte overLimitC;
    private byte overLimitType;
    private String powerFactory;
    private String powerFactoryA;
    private String powerFactoryB;
    private String powerFactoryC;

    public Event64_78()
    {
        this.name = "功率因数率越限";
        this.ERCEx = 0x4E;
    }

    protected void doParse()
    {
        super.doParse();

        // The type comes from bits 7 and 6, and the phase flags from bits 0 to 2. For example,
        // 0x85 gives type 2 with A and C flagged; type 2 is shown as 越上限, since only 1 maps to
        // 越上上限.
        this.overLimitType = (byte) (this.data[this.parsePos] >> 6 & 0x03);
        this.overLimitA = (byte) (this.data[this.parsePos] & 0x01);
        this.overLimitB = (byte) ((this.data[this.parsePos] & 0x02) >> 1);
        this.overLimitC = (byte) ((this.data[this.parsePos] & 0x04) >> 2);
        this.parsePos++;

        // The total uses a different decoder from the per-phase values, although each of them
        // takes two bytes.
        this.powerFactory = ParseUtils.bcdToStrA5(this.data, this.parsePos);
        this.parsePos += 2;

        this.powerFactoryA = ParseUtils.bcdToStrA23(this.data, this.parsePos);
        this.parsePos += 2;

        this.powerFactoryB = ParseUtils.bcdToStrA23(this.data, this.parsePos);
        this.parsePos += 2;

        this.powerFactoryC = ParseUtils.bcdToStrA23(this.data, this.parsePos);
        this.parsePos += 2;
    }

    protected void createItemList()
    {
        super.createItemList();
        this.itemList.add(new EventItem("起止标志", this.startEndFlag == 1 ? "发生" : "恢复"));
        this.itemList.add(new EventItem("越限标志(A)", this.overLimitA == 1 ? "发生越限" : "未发生越限"));
        this.itemList.add(new EventItem("越限标志(B)", this.overLimitB == 1 ? "发生越限" : "未发生越限"));
        this.itemList.add(new EventItem("越限标志(C)", this.overLimitC == 1 ? "发生越限" : "未发生越限"));
        this.itemList.add(new EventItem("越限类型", this.overLimitType == 1 ? "越上上限" : "越上限"));
        this.itemList.add(new EventItem("总功率因数", this.powerFactory));
        this.itemList.add(new EventItem("A相功率因数", this.powerFactoryA));
        this.itemList.add(new EventItem("B相功率因数", this.powerFactoryB));
        this.itemList.add(new EventItem("C相功率因数", this.powerFactoryC));
    }
}
