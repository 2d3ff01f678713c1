/*
 * Carries the inputs makeFrame reads for one request frame: control byte, address, acd, function
 * code and the ordered user-data list, all as plain mutable fields.
 */
package com.cydarex.protocol.s2v4.make.model;

import java.util.List;

public class S2V4RequsetModel extends S2V4BaseModel{
    private byte controller;        //控制字
    private int address;            //通信地址
    /**
     * Items are encoded in list order after acd and fun; an empty list yields a two-byte ASDU.
     */
    private List<S2V4UserData> userData;
    private int acd;                //应用控制器（ACD）默认为0x00
    /**
     * makeFrame treats this as a write only when fun >> 7 equals 1, i.e. 128 to 255, and encodes
     * just its low byte.
     */
    private int fun;                //功能码
    private Boolean isRead = true;

    public byte getController() {
        return controller;
    }

    public void setController(byte controller) {
        this.controller = controller;
    }

    public int getAddress() {
        return address;
    }

    public void setAddress(int address) {
        this.address = address;
    }

    public List<S2V4UserData> getUserData() {
        return userData;
    }

    public void setUserData(List<S2V4UserData> userData) {
        this.userData = userData;
    }

    public int getAcd() {
        return acd;
    }

    public void setAcd(int acd) {
        this.acd = acd;
    }

    public int getFun() {
        return fun;
    }

    public void setFun(int fun) {
        this.fun = fun;
    }

    public Boolean getRead() {
        return isRead;
    }

    public void setRead(Boolean read) {
        isRead = read;
    }
}
