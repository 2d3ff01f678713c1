/*
 * Decodes the current over-limit record. After the inherited parse, the start/end bit and
 * parseSeqNo, it reads one flag byte and three 3-byte signed BCD currents, 10 bytes in all, for
 * createItemList to render.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

import com.cydarex.uitils.parse.ParseUtils;

/**
 * 电流越限记录
 */
public class Event25 extends EventBase {

    private static final long serialVersionUID = -1973555492512004335L;

    // 起始标志 发生/恢复
    private byte startEndFlag;
    // A相越限标志 发生越限/未发生越限
    private byte overLimitA;
    // B相越限标志 发生越限/未发生越限
    private byte overLimitB;
    // C相越限标志 发生越限/未发生越限
    private byte overLimitC;
    // 越限类型 1为越上上限，其余为越上限
    private byte overLimitType;
    // IA XXX.XXX
    private String IA;
    // IB XXX.XXX
    private String IB;
    // IC XXX.XXX
    private String IC;

    public Event25() {
        super((byte) 25);
        name = "电流越限记录";
    }

    @Override
    protected void doParse() {
        super.doParse();
        // 起止标志取自 parsePos+1 字节的 D7 位
        startEndFlag = (byte) ((data[parsePos + 1] & 0x80) >> 7);
        parseSeqNo();
        // The flag layout matches the voltage record: bits 0–2 per phase and bits 6–7 the type, so
        // 0x86 sets B and C and gives type 2.
        overLimitA = (byte) (data[parsePos] & 0x01);
        overLimitB = (byte) ((data[parsePos] & 0x02) >> 1);
        overLimitC = (byte) ((data[parsePos] & 0x04) >> 2);
        overLimitType = (byte) ((data[parsePos] & 0xC0) >> 6);
        parsePos += 1;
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
        itemList.add(new EventItem("起止标志", startEndFlag == (byte) 0x01 ? "发生" : "恢复"));
        itemList.add(new EventItem("越限标志(A)", overLimitA == (byte) 0x01 ? "发生越限" : "未发生越限"));
        itemList.add(new EventItem("越限标志(B)", overLimitB == (byte) 0x01 ? "发生越限" : "未发生越限"));
        itemList.add(new EventItem("越限标志(C)", overLimitC == (byte) 0x01 ? "发生越限" : "未发生越限"));
        // Only type 1 gets the upper-upper label; 0, 2 and 3 all show 越上限, a different fallback
        // from the voltage record's.
        itemList.add(new EventItem("越限类型", overLimitType == (byte) 0x01 ? "越上上限" : "越上限"));
        itemList.add(new EventItem("Ia", IA));
        itemList.add(new EventItem("Ib", IB));
        itemList.add(new EventItem("Ic", IC));
    }
}
