/*
 * Current over-limit event record with code 0x19. After the base parse, doParse reads the
 * occurred/recovered flag and the sequence number. It then reads one flag byte, which holds a bit
 * for each phase and a limit-type field, followed by three signed 3-byte BCD currents.
 * createItemList renders all of these as labelled text items.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

import com.cydarex.uitils.parse.ParseUtils;

/**
 * 电流越线数据
 */
public class Event25 extends EventBase {

    private static final long serialVersionUID = -1973555492512004335L;
    private byte startEndFlag; // 发生/恢复
    private byte overLimitA; // A
    private byte overLimitB; // B
    private byte overLimitC; // C
    private byte overLimitType; // 越限类型
    private String IA; // IA
    private String IB; // IB
    private String IC; // IC

    public Event25() {
        super((byte) 0x19);
        this.name = "电流越限记录";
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

        // Each current takes 3 signed BCD bytes, so 10 bytes are read after the sequence number.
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
        itemList.add(new EventItem("起止标志", startEndFlag == 1 ? "发生" : "恢复"));
        itemList.add(new EventItem("越限标志(A)", overLimitA == 1 ? "发生越限" : "未发生越限"));
        itemList.add(new EventItem("越限标志(B)", overLimitB == 1 ? "发生越限" : "未发生越限"));
        itemList.add(new EventItem("越限标志(C)", overLimitC == 1 ? "发生越限" : "未发生越限"));
        // Only type 1 shows as upper-upper limit; types 0, 2 and 3 all show as upper limit.
        itemList.add(new EventItem("越限类型", overLimitType == 1 ? "越上上限" : "越上限"));
        itemList.add(new EventItem("Ia", IA));
        itemList.add(new EventItem("Ib", IB));
        itemList.add(new EventItem("Ic", IC));
    }
}
