/*
 * Parses an event whose payload holds a channel byte and two BCD counts, and lists them as items
 * after the inherited ones.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

import com.cydarex.uitils.parse.ParseUtils;

public class Event64_82 extends Event64 {
    private static final long serialVersionUID = -8255371570867537142L;

    private String channel;  //LED灯故障所属通道
    private String normalRunCount;   //正常运行数量
    private String realRunCount;
    public Event64_82() {
        super();
        name = "LED灯故障";
        ERCEx = 82;
    }


    @Override
    protected void doParse() {
        super.doParse();
        // String.valueOf on a byte prints the signed value, so 0x85 shows as -123.
        channel=String.valueOf(data[parsePos++]);
        normalRunCount= ParseUtils.bcdToStrXXXX(data,parsePos);
        // Each count takes two bytes, so this payload is five bytes after whatever the superclass
        // read.
        parsePos=parsePos+2;
        realRunCount= ParseUtils.bcdToStrXXXX(data,parsePos);
        parsePos=parsePos+2;
    }

    @Override
    protected void createItemList() {
        super.createItemList();
        itemList.add(new EventItem("LED灯故障所属通道", channel));
        itemList.add(new EventItem("正常运行数量 ", normalRunCount));
        itemList.add(new EventItem("实际运行数量", realRunCount));
    }
}
