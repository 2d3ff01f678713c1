/*
 * Decodes the voltage/current imbalance over-limit record. doParse runs the inherited parse, takes
 * the start/end bit and calls parseSeqNo. It then reads one flag byte and eight BCD values in a
 * fixed order, advancing parsePos by each field's width. createItemList turns the flags into
 * labels and lists the values in that same order.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

import com.cydarex.uitils.parse.ParseUtils;

/**
 * 电压/电流不平衡度越限记录
 */
public class Event17 extends EventBase {

    private static final long serialVersionUID = -7192607982136952022L;

    // 起始标志 发生/恢复
    private byte startEndFlag;
    // 电压不平衡度越限总标志 有效/无效
    private byte UOverLimit;
    // 电流不平衡度越限总标志 有效/无效
    private byte IOverLimit;
    // 电压不平衡度 XXX.X %
    private String UBalance;
    // 电流不平衡度 XXX.X %
    private String IBalance;
    // Ua/Uab XXX.X
    private String UaDivUab;
    // Ub XXX.X
    private String Ub;
    // Uc/Ucb XXX.X
    private String UcDivUcb;
    // Ia XXX.XXX
    private String Ia;
    // Ib XXX.XXX
    private String Ib;
    // Ic XXX.XXX
    private String Ic;

    public Event17() {
        super((byte) 17);
        name = "电压/电流不平衡度越限记录";
    }

    protected void doParse() {
        super.doParse();
        // 起止标志取自 parsePos+1 字节的 D7 位
        startEndFlag = (byte) ((data[parsePos + 1] & 0x80) >> 7);
        // Order matters: the start/end bit above is read at the parsePos left by super.doParse(),
        // before this call runs.
        parseSeqNo();
        // In the flag byte, bit 0 is the voltage flag and bit 1 the current flag, so 0x02 gives
        // UOverLimit 0 and IOverLimit 1; the other bits are ignored.
        UOverLimit = (byte) (data[parsePos] & 0x01);
        IOverLimit = (byte) ((data[parsePos] & 0x02) >> 1);
        parsePos += 1;
        // From here the layout is two 2-byte signed imbalances, three 2-byte voltages and three
        // 3-byte signed currents, 20 bytes in all counting the flag byte.
        UBalance = ParseUtils.bcdToStrXXXxSign(data, parsePos);
        parsePos += 2;
        IBalance = ParseUtils.bcdToStrXXXxSign(data, parsePos);
        parsePos += 2;
        UaDivUab = ParseUtils.bcdToStrXXXx(data, parsePos);
        parsePos += 2;
        Ub = ParseUtils.bcdToStrXXXx(data, parsePos);
        parsePos += 2;
        UcDivUcb = ParseUtils.bcdToStrXXXx(data, parsePos);
        parsePos += 2;
        // Currents take 3 bytes each, so the advance changes from 2 to 3; each step must match its
        // decoder's width or every later field shifts.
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
        // Only a value of exactly 1 gives the first label, and 0 or any other value falls to the
        // second, so startEndFlag 1 shows 发生 and 0 shows 恢复.
        itemList.add(new EventItem("起止标志", startEndFlag == (byte) 0x01 ? "发生" : "恢复"));
        itemList.add(new EventItem("电压不平衡度越限", UOverLimit == (byte) 0x01 ? "有效" : "无效"));
        itemList.add(new EventItem("电流不平衡度越限", IOverLimit == (byte) 0x01 ? "有效" : "无效"));
        itemList.add(new EventItem("电压不平衡度", UBalance));
        itemList.add(new EventItem("电流不平衡度", IBalance));
        itemList.add(new EventItem("Ua/Uab", UaDivUab));
        itemList.add(new EventItem("Ub", Ub));
        itemList.add(new EventItem("Uc/Ucb", UcDivUcb));
        itemList.add(new EventItem("Ia", Ia));
        itemList.add(new EventItem("Ib", Ib));
        itemList.add(new EventItem("Ic", Ic));
    }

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

    public void setUaDivUab(String UaDivUab) {
        this.UaDivUab = UaDivUab;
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

    public void setUcDivUcb(String UcDivUcb) {
        this.UcDivUcb = UcDivUcb;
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

    public static void main(String[] args) {
        System.out.println((byte) 0xFF);
        System.out.println((byte) 0x01);
    }
}
