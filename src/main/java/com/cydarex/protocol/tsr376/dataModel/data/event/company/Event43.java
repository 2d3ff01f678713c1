/*
 * Decodes event 43 (discharge abnormality): a start/end flag, an occurrence time, three per-phase
 * over-limit bits and three signed phase currents. doParse fills the fields in wire order, and
 * createItemList turns the flags into labels.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

import com.cydarex.uitils.ParseUtils;

/**
 * 放电异常事件
 */
public class Event43 extends EventBase {
	// 起始标志
    private byte startEndFlag;
    // 发生时间
    private String happenTime;
    // A相越限标志
    private byte overLimitA;
    // B相越限标志
    private byte overLimitB;
    // C相越限标志
    private byte overLimitC;
    // Ia
    private String IA;
    // Ib
    private String IB;
    // Ic
    private String IC;

    @Override
    protected void doParse() {
        super.doParse();

        // 第1字节：D7 起始标志 -- 0：恢复 1：发生
        startEndFlag = (byte) ((data[parsePos + 1] & 0x80) >> 7);

        // The flag above is bit 7 of the byte at parsePos+1, read before parseSeqNo so it uses the
        // offset the base parse left.
        parseSeqNo();

        happenTime = ParseUtils.bcdToStrDateTime(data, parsePos);
        parsePos += 6;

        // Bits 0, 1 and 2 of one byte hold phases A, B and C. For example, 0x05 gives A=1, B=0,
        // C=1.
        overLimitA = (byte) (data[parsePos] & 0x01);
        overLimitB = (byte) ((data[parsePos] & 0x02) >> 1);
        overLimitC = (byte) ((data[parsePos] & 0x04) >> 2);
        parsePos++;

        // Each current takes 3 bytes, so the six-byte time, one flag byte and three currents add
        // up to 16 bytes.
        IA = ParseUtils.bcdToStrXXXxxxSign(data, parsePos);
        parsePos += 3;

        IB = ParseUtils.bcdToStrXXXxxxSign(data, parsePos);
        parsePos += 3;

        IC = ParseUtils.bcdToStrXXXxxxSign(data, parsePos);
        parsePos += 3;
    }

    @Override
    protected void createItemList() {
        super.createItemList();

        // Any flag value other than 1 shows the second label.
        itemList.add(new EventBase.EventItem("起止标志", startEndFlag == 1 ? "发生" : "恢复"));
        itemList.add(new EventBase.EventItem("发生时间", happenTime));
        itemList.add(new EventBase.EventItem("越限标志(A)", overLimitA == 1 ? "发生越限" : "未发生越限"));
        itemList.add(new EventBase.EventItem("越限标志(B)", overLimitB == 1 ? "发生越限" : "未发生越限"));
        itemList.add(new EventBase.EventItem("越限标志(C)", overLimitC == 1 ? "发生越限" : "未发生越限"));
        itemList.add(new EventBase.EventItem("Ia", IA));
        itemList.add(new EventBase.EventItem("Ib", IB));
        itemList.add(new EventBase.EventItem("Ic", IC));
    }

    public Event43() {
        super((byte) 43);
        name = "放电异常";
    }
}
