/*
 * Parses an event with four 3-byte values decoded by bcdToStrA25 after the inherited fields, and
 * shows them with a label chosen by startEndFlag.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

import com.cydarex.uitils.parse.ParseUtils;

public class Event64_84 extends Event64 {
    private static final long serialVersionUID = 1746582847828088626L;
    private String iA;  //发生时的Ia
    private String iB;  //发生时的Ib
    private String iC;  //发生时的Ic
    private String unbalancedValue;   //电流不平衡值
    public Event64_84() {
        super();
        name = "电流不平衡";
        ERCEx = 84;
    }

    @Override
    protected void doParse() {
        super.doParse();
        // The unbalance value is read first, then Ia, Ib and Ic, which is not the field order
        // above. The four values take twelve bytes.
        unbalancedValue= ParseUtils.bcdToStrA25(data,parsePos);
        parsePos=parsePos+3;
        iA= ParseUtils.bcdToStrA25(data,parsePos);
        parsePos=parsePos+3;
        iB= ParseUtils.bcdToStrA25(data,parsePos);
        parsePos=parsePos+3;
        iC= ParseUtils.bcdToStrA25(data,parsePos);
        parsePos=parsePos+3;
    }
    @Override
    protected void createItemList() {
        super.createItemList();
        // A flag of 1 gives the first label, and any other value gives the second.
        itemList.add(new EventItem("起止标志", startEndFlag==1?"发生":"恢复"));
        itemList.add(new EventItem("电流不平衡值", unbalancedValue));
        itemList.add(new EventItem("发生时的Ia ", iA));
        itemList.add(new EventItem("发生时的Ib", iB));
        itemList.add(new EventItem("发生时的Ic", iC));
    }
}
