/*
 * Collects one device's latest readings as display strings: current and voltage for the A, B and C
 * phases, a total-active-power figure from the load record, another from the code record, and a
 * timestamp. The two-argument constructor copies from either or both protocol records. empty()
 * fills every string field with one placeholder for when nothing was read.
 */
package com.cydarex.homepage.model.custom;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.data.current.KCurrentLoad;
import com.cydarex.protocol.tsr376.protocoldata.data.current.collect.KCurrentActivePowerCode;

public class CustomDeviceInfoModel {
    /**
     * Filled from the load record's A-phase getters; the B and C fields below follow the same
     * pattern with their own getters.
     */
    private String current;
    private String voltage;
//B相
    private String currentB;
    private String voltageB;
//C相
    private String currentC;
    private String voltageC;

    /**
     * Holds the load record's total active power, while code holds the code record's; time is set
     * by whichever record is applied last.
     */
    private String load;
    private String code;
    private String time;

    private Device device;

    public CustomDeviceInfoModel() {
    }

    /**
     * Sets every string field to defaultStr and returns this, so it can be chained after new;
     * device is left as it was, so a fresh instance keeps it null.
     */
    public CustomDeviceInfoModel empty(String defaultStr){
        this.current = defaultStr;
        this.voltage = defaultStr;
        this.currentB = defaultStr;
        this.voltageB = defaultStr;
        this.currentC = defaultStr;
        this.voltageC = defaultStr;
        this.code = defaultStr;
        this.time = defaultStr;
        this.load = defaultStr;
        return this;
    }

    /**
     * Either argument may be null. The code record is applied first and the load record second, so
     * when both are present device and time come from load: two different dates end with load's
     * date. Fields of an absent record stay null.
     */
    public CustomDeviceInfoModel(KCurrentLoad load, KCurrentActivePowerCode code){
        if (code != null){
            this.device = code.getDevice();
            this.code = code.getTotalActivePower();
            this.time = code.getDate();
        }
        if (load != null){
            this.device = load.getDevice();
            this.current = load.getaCurrent();
            this.voltage = load.getaVoltage();
            //增加B、C相的数据
            this.currentB = load.getbCurrent();
            this.voltageB = load.getbVoltage();
            this.currentC = load.getcCurrent();
            this.voltageC = load.getcVoltage();
            this.load = load.getTotalActivePower();
            this.time = load.getDate();
        }

    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public String getLoad() {
        return load;
    }

    public void setLoad(String load) {
        this.load = load;
    }

    public String getCurrentB() {
        return currentB;
    }

    public void setCurrentB(String currentB) {
        this.currentB = currentB;
    }

    public String getVoltageB() {
        return voltageB;
    }

    public void setVoltageB(String voltageB) {
        this.voltageB = voltageB;
    }

    public String getCurrentC() {
        return currentC;
    }

    public void setCurrentC(String currentC) {
        this.currentC = currentC;
    }

    public String getVoltageC() {
        return voltageC;
    }

    public void setVoltageC(String voltageC) {
        this.voltageC = voltageC;
    }
}
