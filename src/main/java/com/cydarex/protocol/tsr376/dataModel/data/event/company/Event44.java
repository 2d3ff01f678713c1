/*
 * Decodes event 44 (leakage): a start/end flag, a six-byte time, a one-byte channel and a
 * three-byte signed zero-sequence current.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

import com.cydarex.uitils.ParseUtils;

/**
 *  EVENT44 漏电事件
 */
public class Event44 extends EventBase {
    /**
     * 起始标志
     * D7=1：事件发生事件
     * D7=0：事件结束事件
     */
    private byte startEndFlag;
    // 发生时间
    private String happenTime;
    // 漏电通道
    private byte leakageAisle;
    // 零序电流
    private String zeroCurrent;

    public Event44() {
        super((byte) 44);
        name = "漏电事件";
    }

    @Override
    protected void doParse() {
        super.doParse();

        // D7 起始标志 -- 0：恢复 1：发生
        startEndFlag = (byte) ((data[parsePos + 1] & 0x80) >> 7);

        // The start/end flag has already been taken from bit 7 of the byte at parsePos+1, before
        // this call moves parsePos.
        parseSeqNo();

        happenTime = ParseUtils.bcdToStrDateTime(data, parsePos);
        parsePos += 6;

        // The channel is stored as a raw byte. String.valueOf prints it signed, so 0x80 shows as
        // -128.
        leakageAisle = data[parsePos];
        parsePos++;

        zeroCurrent = ParseUtils.bcdToStrXXXxxxSign(data, parsePos);
        parsePos += 3;
    }

    @Override
    protected void createItemList() {
        super.createItemList();

        itemList.add(new EventBase.EventItem("起止标志", startEndFlag == 1 ? "发生" : "恢复"));
        itemList.add(new EventBase.EventItem("发生时间", happenTime));
        itemList.add(new EventBase.EventItem("漏电通道", String.valueOf(leakageAisle)));
        itemList.add(new EventBase.EventItem("零序电流", zeroCurrent));
    }
}
