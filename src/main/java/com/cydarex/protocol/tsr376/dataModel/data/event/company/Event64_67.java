/*
 * Extended event 67 (pressure over-limit) reads a channel byte, an over-limit code, a four-byte
 * value and a unit code after the event 64 header. It lists them with readable labels.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

import com.cydarex.uitils.ParseUtils;

/**
 * 64—67 压力越限异常事件
 */
public class Event64_67 extends Event64 {
    // 通道序号
    private byte channelNo;
    // 越限标志
    private byte overLimitFlag;
    // 发生时的值
    private String happenVal;
    // 单位
    private byte unit;

    public Event64_67() {
        name = "压力越限异常事件";
        ERCEx = 67;
    }

    @Override
    protected void doParse() {
        super.doParse();

        // 通道序号
        channelNo = data[parsePos++];

        // 越限标志
        overLimitFlag = (byte) (data[parsePos++] & 0x03);

        // 发生时的值
        happenVal = ParseUtils.bcdToStrXXXXXxxx(data, parsePos);
        // The value field is 4 bytes, and the unit byte follows it.
        parsePos += 4;

        // 单位
        unit = data[parsePos++];
    }

    @Override
    protected void createItemList() {
        super.createItemList();

        // The flag was masked to its low two bits, so the index is always 0–3. For example, 0x06
        // gives 2, the third label.
        String[] overLimitFlagStr = {"越上限", "越上上限", "越下限", "越下下限"};

        itemList.add(new EventBase.EventItem("起止标志", startEndFlag == 1 ? "发生" : "恢复"));
        itemList.add(new EventBase.EventItem("通道序号", String.valueOf(channelNo)));
        itemList.add(new EventBase.EventItem("越限标志", overLimitFlagStr[overLimitFlag]));
        itemList.add(new EventBase.EventItem("发生时的值", happenVal));
        // The unit byte is widened to int, so codes of 0x80 or above turn negative and get the
        // invalid-unit message.
        itemList.add(new EventBase.EventItem("单位", getUnitName(unit)));
    }
}
