/*
 * Extended event 65 (device power off/on): after the event 64 header it reads one channel byte and
 * one flag byte, then lists both.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

/**
 * 64-65 设备停/上电事件
 */
public class Event64_65 extends Event64 {
    // 通道序号
    private byte channelNo;
    // 事件标志
    private byte eventMark;

    /**
     * The implicit super() has already run with code 64, and ERCEx is then overwritten with 65.
     */
    public Event64_65() {
        ERCEx = 65;
        name = "设备停/上电事件";
    }

    @Override
    protected void doParse() {
        super.doParse();

        // 通道序号
        channelNo = data[parsePos++];

        // 事件标志
        eventMark = data[parsePos++];
    }

    @Override
    protected void createItemList() {
        super.createItemList();

        itemList.add(new EventBase.EventItem("通道序号", String.valueOf(channelNo)));
        // Only the value 1 shows power-on. Every other value shows power-down.
        itemList.add(new EventBase.EventItem("事件标志", eventMark == 1 ? "上电" : "掉电"));
    }
}
