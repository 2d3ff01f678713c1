/*
 * Decodes the extended event 82 record (LED light fault). After the parent's fields, it reads a
 * one-byte channel and two two-byte BCD counts, then lists them as name/value items for display.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

import com.cydarex.uitils.parse.ParseUtils;

/**
 * @Description 82：LED灯故障
 */
public class Event64_82 extends Event64 {
    private static final long serialVersionUID = -8255371570867537142L;

    private String channel;
    private String normalRunCount;
    private String realRunCount;

    public Event64_82(){
        super();
        name = "LED灯故障";
        ERCEx = 82;
    }

    @Override
    protected void doParse(){
        super.doParse();
        // String.valueOf on a byte gives its signed value, so a channel byte 0x85 prints as -123.
        channel = String.valueOf(data[parsePos++]);
        normalRunCount = ParseUtils.bcdToStrXXXX(data, parsePos); parsePos += 2;
        realRunCount = ParseUtils.bcdToStrXXXX(data, parsePos); parsePos += 2;
    }

    @Override
    protected void createItemList() {
        super.createItemList();
        itemList.add(new EventItem("LED灯故障所属通道",channel));
        itemList.add(new EventItem("正常运行数量 ", normalRunCount));
        itemList.add(new EventItem("实际运行数量", realRunCount));
    }
}
