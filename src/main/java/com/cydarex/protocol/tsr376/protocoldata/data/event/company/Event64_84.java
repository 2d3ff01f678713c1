/*
 * Decodes event 84 (current unbalance) like event 83, but with three-byte A25 values. The
 * unbalance value, Ia, Ib and Ic are read in that order after the parent's fields and shown beside
 * an occurred/restored flag.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

import com.cydarex.uitils.parse.ParseUtils;

/**
 * @Description 84：电流不平衡
 */
public class Event64_84 extends Event64 {
    private static final long serialVersionUID = 1746582847828088626L;

    private String unbalancedValue;
    private String iA;
    private String iB;
    private String iC;

    public Event64_84(){
        super();
        name = "电流不平衡";
        ERCEx = 84;
    }

    @Override
    protected void doParse(){
        super.doParse();
        // Each A25 value takes three bytes, so the four reads advance parsePos by twelve.
        unbalancedValue = ParseUtils.bcdToStrA25(data, parsePos); parsePos += 3;
        iA = ParseUtils.bcdToStrA25(data, parsePos); parsePos += 3;
        iB = ParseUtils.bcdToStrA25(data, parsePos); parsePos += 3;
        iC = ParseUtils.bcdToStrA25(data, parsePos); parsePos += 3;
    }

    @Override
    protected void createItemList() {
        super.createItemList();
        // startEndFlag comes from the parent; 1 shows 发生 (occurred) and any other value shows 恢复
        // (restored).
        itemList.add(new EventItem("起止标志",startEndFlag == 1 ? "发生" : "恢复"));
        itemList.add(new EventItem("电流不平衡值", unbalancedValue));
        itemList.add(new EventItem("发生时的Ia ", iA));
        itemList.add(new EventItem("发生时的Ib", iB));
        itemList.add(new EventItem("发生时的Ic", iC));
    }
}
