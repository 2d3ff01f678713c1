/*
 * Serializable holder for one device's identity: address, numeric model, and software, hardware
 * and device model strings, plus a time string. Values are filled either through the five-argument
 * constructor or through the setters, and toString prints all of them in one bracketed line for
 * logging.
 */
package com.pelvodex.vqc.bean;

import java.io.Serializable;

public class VQCDeviceInfoBean implements Serializable {
    /**
     * The five-argument constructor does not set this field, so it stays null until setDeviceTime
     * is called, and toString then prints "null".
     */
    String deviceTime;
    /**
     * 设备id
     */
    int deviceAddress;
    int model;
    /**
     * 软件型号
     */
    String deviceSoftModel;
    /**
     * 硬件型号
     */
    String deviceHardwareModel;
    /**
     * 设备型号
     */
    String deviceModel;

    public String getDeviceTime() {
        return deviceTime;
    }

    public void setDeviceTime(String deviceTime) {
        this.deviceTime = deviceTime;
    }

    public int getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(int deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public int getModel() {
        return model;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public String getDeviceSoftModel() {
        return deviceSoftModel;
    }

    public void setDeviceSoftModel(String deviceSoftModel) {
        this.deviceSoftModel = deviceSoftModel;
    }

    public String getDeviceHardwareModel() {
        return deviceHardwareModel;
    }

    public void setDeviceHardwareModel(String deviceHardwareModel) {
        this.deviceHardwareModel = deviceHardwareModel;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    /**
     * Fills every field except deviceTime, taking the values in the order of the parameters.
     */
    public VQCDeviceInfoBean(int deviceAddress, int model, String deviceSoftModel, String deviceHardwareModel, String deviceModel) {
        this.deviceAddress = deviceAddress;
        this.model = model;
        this.deviceSoftModel = deviceSoftModel;
        this.deviceHardwareModel = deviceHardwareModel;
        this.deviceModel = deviceModel;
    }

    /**
     * The no-argument form leaves the ints at 0 and the strings null, so each value must be set
     * afterwards.
     */
    public VQCDeviceInfoBean(){

    }

    /**
     * Prints deviceTime last, although it is declared first.
     */
    @Override
    public String toString() {
        return "VQCDeviceInfoBean [deviceAddress=" + deviceAddress + ", model=" + model + ", deviceSoftModel="
                + deviceSoftModel + ", deviceHardwareModel=" + deviceHardwareModel + ", deviceModel=" + deviceModel+ ", deviceTime=" + deviceTime+ "]";
    }

}
