/*
 * Carries device state values (a TimeModel, a product string, a group count and two flags) as a
 * plain holder with paired getters and setters and no parsing of its own. It extends
 * S2V4BaseModel, which declares no members, so every value readable here comes only from the
 * setters.
 */
package com.pelvodex.vqc.bean.S2V4;

import com.pelvodex.ele.bean.TimeModel;

/**
 * 装置的状态信息类（设备信息）
 */

public class S2V4StateDeviceInfoModel extends S2V4BaseModel {

    private TimeModel time;

    private String product_kind;

    private int capcityGroups;

    private boolean utcTurn;

    private boolean itTurn;

    public TimeModel getTime() {
        return time;
    }

    public void setTime(TimeModel time) {
        this.time = time;
    }

    public String getProduct_kind() {
        return product_kind;
    }

    public void setProduct_kind(String product_kind) {
        this.product_kind = product_kind;
    }

    public int getCapcityGroups() {
        return capcityGroups;
    }

    public void setCapcityGroups(int capcityGroups) {
        this.capcityGroups = capcityGroups;
    }

    public boolean isUtcTurn() {
        return utcTurn;
    }

    public void setUtcTurn(boolean utcTurn) {
        this.utcTurn = utcTurn;
    }

    public boolean isItTurn() {
        return itTurn;
    }

    public void setItTurn(boolean itTurn) {
        this.itTurn = itTurn;
    }
}
