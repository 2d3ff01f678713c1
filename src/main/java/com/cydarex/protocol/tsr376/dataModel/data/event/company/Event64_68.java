/*
 * Extended event 68 (water/liquid cut-off) reads a channel byte and a type byte after the event 64
 * header, then lists them with the start/end flag.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

/**
 * 64—68 断水/断液
 */
public class Event64_68 extends Event64 {
    // 通道序号
    private byte channelNo;
    // 类别
    private byte waterFlag;

    public Event64_68() {
        name = "断水/断液";
        ERCEx = 68;
    }

    @Override
    protected void doParse() {
        super.doParse();

        // 通道序号
        channelNo = data[parsePos++];

        // 类型
        waterFlag = data[parsePos++];
    }

    @Override
    protected void createItemList() {
        super.createItemList();

        // The start/end flag is listed here because the event 64 base adds no item for it.
        itemList.add(new EventBase.EventItem("起止标志", startEndFlag == 1 ? "发生" : "恢复"));
        itemList.add(new EventBase.EventItem("通道序号", String.valueOf(channelNo)));
        // Only 1 shows liquid cut-off. Any other value shows water cut-off.
        itemList.add(new EventBase.EventItem("类型", waterFlag == 1 ? "断液" : "断水"));
    }
}
