/*
 * Parses an event with four 2-byte values decoded by bcdToStrA7 after the inherited fields, and
 * shows them with a label chosen by startEndFlag.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

import com.cydarex.uitils.parse.ParseUtils;

public class Event64_83 extends Event64 {
    private static final long serialVersionUID = -2734766617947001677L;
    private String uA;  //发生时的Ua/Uab
    private String uB;  //发生时的Ub
    private String uC;  //发生时的Uc/Ucb
    private String unbalancedValue;   //电压不平衡值
    public Event64_83() {
        super();
        name = "电压不平衡";
        ERCEx = 83;
    }

    @Override
    protected void doParse() {
        super.doParse();
        // The unbalance value comes first in the data, ahead of Ua, Ub and Uc, so the read order
        // differs from the field order above. The four values take eight bytes in all.
        unbalancedValue= ParseUtils.bcdToStrA7(data,parsePos);
        parsePos=parsePos+2;
        uA= ParseUtils.bcdToStrA7(data,parsePos);
        parsePos=parsePos+2;
        uB= ParseUtils.bcdToStrA7(data,parsePos);
        parsePos=parsePos+2;
        uC= ParseUtils.bcdToStrA7(data,parsePos);
        parsePos=parsePos+2;
    }
    @Override
    protected void createItemList() {
        super.createItemList();
        // A flag of 1 picks the first label, and every other value, including 0, picks the second.
        itemList.add(new EventItem("起止标志",  startEndFlag==1?"发生":"恢复"));
        itemList.add(new EventItem("电压不平衡值", unbalancedValue));
        itemList.add(new EventItem("发生时的Ua/Uab ", uA));
        itemList.add(new EventItem("发生时的Ub", uB));
        itemList.add(new EventItem("发生时的Uc/Ucb", uC));
    }
}
