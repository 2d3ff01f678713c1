/*
 * Decodes event code 0x4F. After the base parse it reads a two-byte protection type code and lists
 * it beside the start/end flag, naming the code from protectTypeData.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

import com.cydarex.uitils.parse.ParseUtils;

/**
 * 无功设备告警
 */
public class Event64_79 extends Event64
{
    private static final long serialVersionUID = -7356892426946830265L;

    private int protectType;
    /**
     * Holds twenty names, indexed by code minus one; for example, code 3 maps to 开口三角 and code 20
     * to 投入.
     */
    private String[] protectTypeData = new String[] {
            "过压", "欠压", "开口三角", "三相电压不平衡", "差流保护", "电流速断保护", "限时速断保护", "过流保护", "三相电流不平衡",
            "电流谐波越限", "电压谐波越限", "过压闭锁", "欠压闭锁", "开入保护", "容值越限告警保护", "MOV电流告警保护", "阻抗保护",
            "谐振电压保护", "谐振电流保护", "投入" };

    public Event64_79()
    {
        this.name = "无功设备告警";
        this.ERCEx = 0x4F;
    }

    protected void doParse()
    {
        super.doParse();
        this.protectType = ParseUtils.byteToShort(this.data, this.parsePos);
        this.parsePos += 2;
    }

    /**
     * Codes outside 1 to 20 are not looked up but shown as 未知 followed by the number; for example,
     * 21 gives 未知21.
     */
    protected void createItemList()
    {
        super.createItemList();
        this.itemList.add(new EventItem("起止标志", this.startEndFlag == 1 ? "发生" : "恢复"));
        // protection types are numbered from 1
        if (this.protectType >= 1 && this.protectType <= this.protectTypeData.length)
            this.itemList.add(new EventItem("保护类型", this.protectTypeData[this.protectType - 1]));
        else
            this.itemList.add(new EventItem("保护类型", "未知" + this.protectType));
    }
}
