/*
 * Decodes event 87 (running information): a length-prefixed GBK text message read after the
 * parent's fields and shown as a single item.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

import com.cydarex.uitils.parse.ParseUtils;

/**
 * @Description 87：运行信息
 */
public class Event64_87 extends Event64{
    private static final long serialVersionUID = -5771674092647158141L;

    private String info;

    public Event64_87(){
        super();
        name = "运行信息";
        ERCEx = 87;
    }

    @Override
    protected void doParse(){
        super.doParse();
        // Masking with 0xFF reads the length as unsigned, from 0 to 255; for example, 0xC8 gives
        // 200 rather than -56.
        int infoLength = data[parsePos++] & 0xFF;
        info = ParseUtils.byteToStringGbk(data, parsePos, infoLength);
        parsePos += infoLength;
    }

    @Override
    protected void createItemList() {
        super.createItemList();
        itemList.add(new EventItem("运行信息", info));
    }
}
