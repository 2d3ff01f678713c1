/*
 * One device's row in the power-factor chart list: the Device, the day and month power-factor
 * strings, the day and month quantity records behind them, and an expanded flag. KPowerFactorRepo
 * builds it with the constructor and then sets both quantity records.
 */
package com.cydarex.nopower.entity;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;

public class KPowerFactorChartsModel {
    private Device device;
    private String dayPf;
    private String monthPf;
    private boolean expanded;

    /**
     * When KPowerFactorRepo builds the row, this record's getPowerFactor supplied dayPf, and
     * monthQuantity plays the same role for monthPf.
     */
    private DataRecordQuantityPower dayQuantity;
    private DataRecordQuantityPower monthQuantity;

    /**
     * Leaves dayQuantity and monthQuantity null, and expanded false, until they are set.
     */
    public KPowerFactorChartsModel(Device device, String dayPf, String monthPf){
        this.device = device;
        this.dayPf = dayPf;
        this.monthPf = monthPf;
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public String getDayPf() {
        return dayPf;
    }

    public void setDayPf(String dayPf) {
        this.dayPf = dayPf;
    }

    public String getMonthPf() {
        return monthPf;
    }

    public void setMonthPf(String monthPf) {
        this.monthPf = monthPf;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public DataRecordQuantityPower getDayQuantity() {
        return dayQuantity;
    }

    public void setDayQuantity(DataRecordQuantityPower dayQuantity) {
        this.dayQuantity = dayQuantity;
    }

    public DataRecordQuantityPower getMonthQuantity() {
        return monthQuantity;
    }

    public void setMonthQuantity(DataRecordQuantityPower monthQuantity) {
        this.monthQuantity = monthQuantity;
    }

}
