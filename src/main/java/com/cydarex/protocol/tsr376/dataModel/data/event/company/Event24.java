/*
 * Voltage over-limit event record with code 0x18. After the base parse, doParse reads the
 * occurred/recovered flag and the sequence number. It then reads one flag byte, which holds a bit
 * for each phase and a limit-type field, followed by three 2-byte BCD voltages. createItemList
 * renders all of these as labelled text items.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

import com.cydarex.uitils.parse.ParseUtils;

/**
 * 电压越线数据
 */
public class Event24 extends EventBase {

    private static final long serialVersionUID = 1308712667753114442L;
    private byte startEndFlag; // 发生/恢复
    private byte overLimitA; // A
    private byte overLimitB; // B
    private byte overLimitC; // C
    private byte overLimitType; // 越限类型
    private String Ua_Uab; // Ua/Uab
    private String Ub; // Ub
    private String Uc_Ucb; // Uc/Ucb

    public Event24() {
        super((byte) 0x18);
        this.name = "电压越限记录";
    }

    @Override
    protected void doParse() {
        super.doParse();
        // Bit 7 of the byte after parsePos is read before parseSeqNo is called; 1 means occurred.
        startEndFlag = (byte) ((data[parsePos + 1] & 0x80) >> 7);
        parseSeqNo(); // 事件顺序记录序号

        overLimitA = (byte) (data[parsePos] & 0x01);
        overLimitB = (byte) ((data[parsePos] & 0x02) >> 1);
        overLimitC = (byte) ((data[parsePos] & 0x04) >> 2);
        // Bits 6 and 7 give a type from 0 to 3. For example, 0x45 yields A=1, B=0, C=1 and type=1.
        overLimitType = (byte) ((data[parsePos] & 0xC0) >> 6);
        parsePos++;

        // Each voltage takes 2 BCD bytes, so 7 bytes are read after the sequence number.
        Ua_Uab = ParseUtils.bcdToStrXXXx(data, parsePos);
        parsePos += 2;

        Ub = ParseUtils.bcdToStrXXXx(data, parsePos);
        parsePos += 2;

        Uc_Ucb = ParseUtils.bcdToStrXXXx(data, parsePos);
        parsePos += 2;
    }

    @Override
    protected void createItemList() {
        super.createItemList();
        itemList.add(new EventItem("起止标志", startEndFlag == 1 ? "发生" : "恢复"));
        itemList.add(new EventItem("越限标志(A)", overLimitA == 1 ? "发生越限" : "未发生越限"));
        itemList.add(new EventItem("越限标志(B)", overLimitB == 1 ? "发生越限" : "未发生越限"));
        itemList.add(new EventItem("越限标志(C)", overLimitC == 1 ? "发生越限" : "未发生越限"));
        // Only type 1 shows as upper-upper limit; types 0, 2 and 3 all show as lower-lower limit.
        itemList.add(new EventItem("越限类型", overLimitType == 1 ? "越上上限" : "越下下限"));
        itemList.add(new EventItem("Ua/Uab", Ua_Uab));
        itemList.add(new EventItem("Ub", Ub));
        itemList.add(new EventItem("Uc/Ucb", Uc_Ucb));
    }
}
