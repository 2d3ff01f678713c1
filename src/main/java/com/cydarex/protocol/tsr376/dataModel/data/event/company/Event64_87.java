/*
 * Reads a length-prefixed GBK text after the inherited fields and shows it as one item.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

import com.cydarex.uitils.parse.ParseUtils;

public class Event64_87 extends Event64 {
    private static final long serialVersionUID = -5771674092647158141L;
    private String info;
    public Event64_87() {
        super();
        name = "运行信息";
        ERCEx = 87;
    }

    @Override
    protected void doParse() {
        super.doParse();
        // The mask keeps the length in 0 to 255, so a prefix byte of 0xC8 means 200 text bytes
        // rather than -56.
        int len=data[parsePos++] & 0xFF;
        info= ParseUtils.byteToStringGbk(data,parsePos,len);
        parsePos+=len;

    }

    @Override
    protected void createItemList() {
        super.createItemList();
        itemList.add(new EventItem("运行信息",info));
    }
}
