/*
 * Carries the decoded values of one event as plain fields on top of the common event data from
 * EventBaseBean; nothing is computed here, and callers fill it through the setters and read it
 * back. Voltage, current and scale values are held as strings, so any number formatting happens
 * before they are set.
 */
package com.pelvodex.ele.bean;

/**
 * erc=17 事件的数据模型
 */
public class Event17Bean extends EventBaseBean {

    byte exceptionFlag;
    String UScale;
    String IScale;
    String UaUab;
    String Ub;
    String UcUcb;
    String Ia;
    String Ib;
    String Ic;
    /**
     * Kept as a long, unlike the byte exceptionFlag; it has accessors like the other fields.
     */
    long   flag;

    public long getFlag() {
        return flag;
    }

    public void setFlag(long flag) {
        this.flag = flag;
    }

    public byte getExceptionFlag() {
        return exceptionFlag;
    }

    public void setExceptionFlag(byte exceptionFlag) {
        this.exceptionFlag = exceptionFlag;
    }

    public String getUScale() {
        return UScale;
    }

    public void setUScale(String uScale) {
        UScale = uScale;
    }

    public String getIScale() {
        return IScale;
    }

    public void setIScale(String iScale) {
        IScale = iScale;
    }

    public String getUaUab() {
        return UaUab;
    }

    public void setUaUab(String uaUab) {
        UaUab = uaUab;
    }

    public String getUb() {
        return Ub;
    }

    public void setUb(String ub) {
        Ub = ub;
    }

    public String getUcUcb() {
        return UcUcb;
    }

    public void setUcUcb(String ucUcb) {
        UcUcb = ucUcb;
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

    /**
     * Output is labelled EventErc17Bean and lists this class's fields except flag; inherited event
     * fields such as erc and happendTime are not printed.
     */
    @Override
    public String toString() {
        return "EventErc17Bean [exceptionFlag=" + exceptionFlag + ", UScale=" + UScale
                + ", IScale=" + IScale + ", UaUab=" + UaUab + ", Ub=" + Ub + ", UcUcb=" + UcUcb
                + ", Ia=" + Ia + ", Ib=" + Ib + ", Ic=" + Ic + "]";
    }
}
