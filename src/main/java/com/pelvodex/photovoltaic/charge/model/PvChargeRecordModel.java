/*
 * Plain holder for one charge and discharge record row, set and read through accessors with no
 * checks or conversion.
 */
package com.pelvodex.photovoltaic.charge.model;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;

import java.util.Date;

/**
 * 充放电记录的一行：设备、时段(班次查询时有结束时间)、充电量与放电量，以及决定时间格式的查询类型。
 */
public class PvChargeRecordModel {

    private Device device;

    private Date time;

    /**
     * Set only when the row covers a span; otherwise it is left null.
     */
    private Date endTime;

    /**
     * Charge and discharge are kept as text, so any formatting or units are applied before they
     * are set.
     */
    private String charge;

    private String discharge;

    /**
     * Stored as given; this class does not interpret any value of it.
     */
    private int queryType;

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getDischarge() {
        return discharge;
    }

    public void setDischarge(String discharge) {
        this.discharge = discharge;
    }

    public int getQueryType() {
        return queryType;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }
}
