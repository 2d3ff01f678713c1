/*
 * Carries the remaining fee and meter balance for one device, mapped to JSON keys "15" and "4".
 * Two instances are equal whenever their device ids match, whatever the amounts.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.pay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class KPayRemainInfoModel {

    /**
     * Both amounts hold the "----" text until they are set or filled from input that carries these
     * keys.
     */
    @SerializedName("15")
    private  String payRemainFee = "----";           //	剩余金额
    @SerializedName("4")
    private  String payRemainElectronic = "----";     //电子表具余量
    @Expose
    private long deviceId;                //设备号


    public String getPayRemainFee() {
        return payRemainFee;
    }

    public void setPayRemainFee(String payRemainFee) {
        this.payRemainFee = payRemainFee;
    }

    public String getPayRemainElectronic() {
        return payRemainElectronic;
    }

    public void setPayRemainElectronic(String payRemainElectronic) {
        this.payRemainElectronic = payRemainElectronic;
    }


    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        KPayRemainInfoModel yPayRemainInfoModel = (KPayRemainInfoModel) o;
        return deviceId == yPayRemainInfoModel.deviceId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(deviceId);
    }
}
