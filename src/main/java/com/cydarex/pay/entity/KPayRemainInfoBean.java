/*
 * Holds one device's prepaid balance info for display. The constructor takes the DataRecordCode
 * and the Device it carries, then fills each amount field with the "----" placeholder. Callers
 * overwrite those fields through the setters, often with strings from KPayRemainUtils.
 * meterBilling marks a settlement meter (true) versus a normal meter (false), and overElectronic,
 * the cumulative purchase, applies to settlement meters.
 */
package com.cydarex.pay.entity;

import com.baseclass.model.BaseModel;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCode;

public class KPayRemainInfoBean extends BaseModel {
    private static final long serialVersionUID = 1594464625830641300L;
    private DataRecordCode dataRecordCode;
    private Device device;
    /*
    * 剩余金额
    * */
    private String remainFee;


    /*
    * 剩余电量
    *
    * */
    private String remainElectronic;
     /*
    * 结算表
    * true为结算表
    * false为正常表
    * */
     private Boolean meterBilling;

    /*
    * 抄表时间
    * */
    private String meterReadDate;


    /*
    * 结算表用
    * 累购
    * */
    private String overElectronic;

    /**
     * dataRecordCode must be non-null because the device is read from it at once. meterReadDate is
     * the only string field left null.
     */
    public KPayRemainInfoBean(DataRecordCode dataRecordCode) {
        this.dataRecordCode=dataRecordCode;
        device = dataRecordCode.getDevice();
        // Every new bean starts as a normal meter, and the amounts show "----" until they are set.
        meterBilling=false;
        remainElectronic="----";
        remainFee="----";
        overElectronic="----";
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public String getRemainFee() {
        return remainFee;
    }

    public void setRemainFee(String remainFee) {
        this.remainFee = remainFee;
    }

    public String getRemainElectronic() {
        return remainElectronic;
    }

    public void setRemainElectronic(String remainElectronic) {
        this.remainElectronic = remainElectronic;
    }

    public Boolean getMeterBilling() {
        return meterBilling;
    }

    public void setMeterBilling(Boolean meterBilling) {
        this.meterBilling = meterBilling;
    }

    public DataRecordCode getDataRecordCode() {
        return dataRecordCode;
    }

    public void setDataRecordCode(DataRecordCode dataRecordCode) {
        this.dataRecordCode = dataRecordCode;
    }

    public String getMeterReadDate() {
        return meterReadDate;
    }

    public void setMeterReadDate(String meterReadDate) {
        this.meterReadDate = meterReadDate;
    }

    public String getOverElectronic() {
        return overElectronic;
    }

    public void setOverElectronic(String overElectronic) {
        this.overElectronic = overElectronic;
    }
}
