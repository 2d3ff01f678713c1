/*
 * Parses and displays the temperature over-limit event. After the Event64 base fields, it reads a
 * channel byte, a flag byte, a four-byte BCD value and a unit byte, then adds each of them as a
 * display item.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

import com.cydarex.uitils.ParseUtils;

/**
 * 温度越限异常事件
 */
public class Event64_72 extends Event64 {
    //通道序号
    private byte channelNo;
    //越限标识
    private byte overLimitFlag;
    //发生时的值
    private String happenVal;
    //单位
    private byte unit;
    public Event64_72(){
        name = "温度越限异常事件";
        ERCEx = 72;
    }

    @Override
    protected void doParse() {
        super.doParse();
        channelNo = data[parsePos ++];
        // Only the low two bits are kept, so the flag is always 0 to 3 and stays within the four
        // entries of overLimitNames.
        overLimitFlag = (byte) (data[parsePos ++] & 0b00000011);
        happenVal = ParseUtils.bcdToStrXXXXXxxx(data, parsePos);
        parsePos += 4;
        unit = data[parsePos ++];
    }

    @Override
    protected void createItemList() {
        super.createItemList();
        String[] overLimitNames = {
                "越上限", "越上上限", "越下限", "越下下限"
        };
        itemList.add(new EventItem("起止标志", startEndFlag == 0x01 ? "发生": "恢复"));
        itemList.add(new EventItem("通道序号" , String.valueOf(channelNo)));
        itemList.add(new EventItem("越限标志", overLimitNames[overLimitFlag]));
        itemList.add(new EventItem("发生时的值", happenVal));
        itemList.add(new EventItem("单位", getUnitName(unit)));

    }
}
