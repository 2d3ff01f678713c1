/*
 * Voltage/current unbalance over-limit event record with code 0x11. doParse extends the base parse
 * in a fixed order: the occurred/recovered flag, the sequence number, a validity-flag byte, then
 * eight BCD values. parsePos advances after each value, so the position of every field depends on
 * the widths of the fields before it. createItemList appends these values as labelled items after
 * the base items and turns the flag bytes into text.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

import com.cydarex.uitils.parse.ParseUtils;

/**
 * 电压/电流不平衡度越限记录
 */
public class Event17 extends EventBase {

    private static final long serialVersionUID = -7192607982136952022L;
    private byte startEndFlag; // 发生/恢复
    private byte UOverLimit; // 电压不平衡度越线数据  0：无效  1：有效
    private byte IOverLimit; // 电流不平衡度越线数据  0：无效  1：有效
    private String UBalance; // 电压不平衡度
    private String IBalance; // 电流不平衡度
    private String UaDivUab; // Ua/Uab
    private String Ub; // Ub
    private String UcDivUcb; // Uc/Ucb
    private String Ia; // Ia
    private String Ib; // Ib
    private String Ic; // Ic

    public Event17() {
        super((byte) 0x11);
        this.name = "电压/电流不平衡度越限记录";
    }

    public static void main(String[] args) {
        System.out.println(-1);
        System.out.println((byte)0x01);
    }

    @Override
    protected void doParse() {
        super.doParse();
        // The flag is bit 7 of the byte after parsePos and is read before parseSeqNo is called.
        // For example, 0x85 masks to 0x80, shifts to 1 and shows as occurred.
        startEndFlag = (byte) ((data[parsePos + 1] & 0x80) >> 7);
        parseSeqNo(); // 事件顺序记录序号

        // Bit 0 marks the voltage data as valid and bit 1 marks the current data; 0x03 sets both,
        // 0x02 only the current. The whole byte is consumed.
        UOverLimit = (byte) (data[parsePos] & 0x01);
        IOverLimit = (byte) ((data[parsePos] & 0x02) >> 1);
        parsePos++;

        // Each of the two unbalance values takes 2 signed BCD bytes.
        UBalance = ParseUtils.bcdToStrXXXxSign(data, parsePos);
        parsePos += 2;

        IBalance = ParseUtils.bcdToStrXXXxSign(data, parsePos);
        parsePos += 2;

        // Each of the three voltages takes 2 unsigned BCD bytes and each of the three currents 3
        // signed bytes, 19 bytes in all after the flag byte.
        UaDivUab = ParseUtils.bcdToStrXXXx(data, parsePos);
        parsePos += 2;

        Ub = ParseUtils.bcdToStrXXXx(data, parsePos);
        parsePos += 2;

        UcDivUcb = ParseUtils.bcdToStrXXXx(data, parsePos);
        parsePos += 2;

        Ia = ParseUtils.bcdToStrXXXxxxSign(data, parsePos);
        parsePos += 3;

        Ib = ParseUtils.bcdToStrXXXxxxSign(data, parsePos);
        parsePos += 3;

        Ic = ParseUtils.bcdToStrXXXxxxSign(data, parsePos);
        parsePos += 3;
    }

    @Override
    protected void createItemList() {
        super.createItemList();
        // Only a value of 1 maps to occurred or valid; 0 gives recovered or invalid.
        itemList.add(new EventItem("起止标志", startEndFlag == 1 ? "发生" : "恢复"));
        itemList.add(new EventItem("电压不平衡度越限", UOverLimit == 1 ? "有效" : "无效"));
        itemList.add(new EventItem("电流不平衡度越限", IOverLimit == 1 ? "有效" : "无效"));
        itemList.add(new EventItem("电压不平衡度", UBalance));
        itemList.add(new EventItem("电流不平衡度", IBalance));
        itemList.add(new EventItem("Ua/Uab", UaDivUab));
        itemList.add(new EventItem("Ub", Ub));
        itemList.add(new EventItem("Uc/Ucb", UcDivUcb));
        itemList.add(new EventItem("Ia", Ia));
        itemList.add(new EventItem("Ib", Ib));
        itemList.add(new EventItem("Ic", Ic));
    }

    /**
     * These accessors read or replace parsed values directly; changing a value here does not
     * rebuild itemList.
     */
    public byte getStartEndFlag() {
        return startEndFlag;
    }

    public void setStartEndFlag(byte startEndFlag) {
        this.startEndFlag = startEndFlag;
    }

    public byte getUOverLimit() {
        return UOverLimit;
    }

    public void setUOverLimit(byte UOverLimit) {
        this.UOverLimit = UOverLimit;
    }

    public byte getIOverLimit() {
        return IOverLimit;
    }

    public void setIOverLimit(byte IOverLimit) {
        this.IOverLimit = IOverLimit;
    }

    public String getUBalance() {
        return UBalance;
    }

    public void setUBalance(String UBalance) {
        this.UBalance = UBalance;
    }

    public String getIBalance() {
        return IBalance;
    }

    public void setIBalance(String IBalance) {
        this.IBalance = IBalance;
    }

    public String getUaDivUab() {
        return UaDivUab;
    }

    public void setUaDivUab(String uaDivUab) {
        UaDivUab = uaDivUab;
    }

    public String getUb() {
        return Ub;
    }

    public void setUb(String ub) {
        Ub = ub;
    }

    public String getUcDivUcb() {
        return UcDivUcb;
    }

    public void setUcDivUcb(String ucDivUcb) {
        UcDivUcb = ucDivUcb;
    }

    public String getIa() {
        return Ia;
    }

    public void setIa(String ia) {
        Ia = ia;
    }

    public String getIb() {
        return Ib;
    }

    public void setIb(String ib) {
        Ib = ib;
    }

    public String getIc() {
        return Ic;
    }

    public void setIc(String ic) {
        Ic = ic;
    }
}
