/*
 * Decodes event 83 (voltage unbalance). Four two-byte values follow the parent's fields in the
 * order unbalance value, Ua, Ub, Uc, all read with the same A7 decoder, and createItemList shows
 * them after an occurred/restored flag.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

import com.cydarex.uitils.parse.ParseUtils;

/**
 * @Description 83：电压不平衡
 */
public class Event64_83 extends Event64 {
    private static final long serialVersionUID = -2734766617947001677L;

    private String unbalancedValue;
    private String uA;
    private String uB;
    private String uC;

    public Event64_83(){
        super();
        name = "电压不平衡";
        ERCEx = 83;
    }

    @Override
    protected void doParse(){
        super.doParse();
        // Each value takes two bytes, so the four reads span eight bytes and leave parsePos eight
        // bytes further on. The order must match the frame layout.
        unbalancedValue = ParseUtils.bcdToStrA7(data, parsePos); parsePos += 2;
        uA = ParseUtils.bcdToStrA7(data, parsePos); parsePos += 2;
        uB = ParseUtils.bcdToStrA7(data, parsePos); parsePos += 2;
        uC = ParseUtils.bcdToStrA7(data, parsePos); parsePos += 2;
    }

    @Override
    protected void createItemList() {
        super.createItemList();
        itemList.add(new EventItem("起止标志",startEndFlag == 1 ? "发生" : "恢复"));
        itemList.add(new EventItem("电压不平衡值", unbalancedValue));
        itemList.add(new EventItem("发生时的Ua/Uab ", uA));
        itemList.add(new EventItem("发生时的Ub", uB));
        itemList.add(new EventItem("发生时的Uc/Ucb", uC));
    }
}
