/*
 * Makes an editable copy of a Power archive entry. The constructor copies and converts its fields
 * once, and setters let the config screen change them. The three *Pos fields start at 0 until a
 * caller sets them. id, name and deviceNumber have no setters, so they keep the values read from
 * Power.
 */
package com.cydarex.terminalconfig.entity;

import com.baseclass.model.BaseModel;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;

/**
 * 主站档案中一块电表的配置参数(系统配置页编辑后以 FrameInstrumentConfigArchiveModify 写回主站).
 * *Pos 为仪表大类/小类/数据属性在选择列表中的位置.
 */
public class SystemPowerMeterModel extends BaseModel {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed Long copied as is, so it is null when the Power object holds none.
     */
    private Long id;
    private String name;
    /**
     * CT and PT stay as the text the archive returned. No numeric check happens here or in the
     * setters.
     */
    private String ct;
    private String pt;
    /**
     * Kept as decimal text of the unsigned port byte.
     */
    private String port;
    /**
     * Address and collectorAddress stay strings from the archive, and their setters accept any
     * text.
     */
    private String address;
    private String collectorAddress;
    private int baudRate;
    private int protocol;
    private int deviceNumber;
    private int bigNumber;
    private int smallNumber;
    private int deviceDataProperty;
    /**
     * These three start at 0 and are not derived from Power. Nothing here keeps them in step with
     * bigNumber, smallNumber or deviceDataProperty.
     */
    private int bigNumberPos;
    private int smallNumberPos;
    private int deviceDataPropertyPos;

    /**
     * power must not be null. Each getter is read once, and no reference to power is kept after
     * construction.
     */
    public SystemPowerMeterModel(Power power) {
        id = power.getId();
        name = power.getName();
        ct = power.getCtPara();
        pt = power.getPtPara();
        // Masking keeps the low 8 bits as an unsigned value, so a byte of -1 gives "255" rather
        // than "-1".
        port = String.valueOf(power.getPort() & 0xFF);
        address = power.getMpAddr();
        collectorAddress = power.getDataCollectorAddress();
        // Same unsigned masking as port, so the stored number is in 0–255.
        baudRate = power.getBaudRate() & 0xFF;
        // Copied without masking, unlike port and baudRate.
        protocol = power.getCommunicationProtocol();
        // Read once here and never changed, since there is no setter.
        deviceNumber = power.getSequence();
        // 大类 is the model number (P318), 小类 the device type number (P317), as the archive modify
        // units (DataUnitDevBigNumberModify P318, DataUnitDevSamllNumberModify P317) write them back
        bigNumber = power.getModelNumber();
        smallNumber = power.getDeviceTypeNumber();
        deviceDataProperty = power.getDataAttributes();
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCt() {
        return ct;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public String getPt() {
        return pt;
    }

    public void setPt(String pt) {
        this.pt = pt;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCollectorAddress() {
        return collectorAddress;
    }

    public void setCollectorAddress(String collectorAddress) {
        this.collectorAddress = collectorAddress;
    }

    public int getBaudRate() {
        return baudRate;
    }

    public void setBaudRate(int baudRate) {
        this.baudRate = baudRate;
    }

    public int getProtocol() {
        return protocol;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public int getDeviceNumber() {
        return deviceNumber;
    }

    public int getBigNumber() {
        return bigNumber;
    }

    public void setBigNumber(int bigNumber) {
        this.bigNumber = bigNumber;
    }

    public int getSmallNumber() {
        return smallNumber;
    }

    public void setSmallNumber(int smallNumber) {
        this.smallNumber = smallNumber;
    }

    public int getDeviceDataProperty() {
        return deviceDataProperty;
    }

    public void setDeviceDataProperty(int deviceDataProperty) {
        this.deviceDataProperty = deviceDataProperty;
    }

    public int getBigNumberPos() {
        return bigNumberPos;
    }

    public void setBigNumberPos(int bigNumberPos) {
        this.bigNumberPos = bigNumberPos;
    }

    public int getSmallNumberPos() {
        return smallNumberPos;
    }

    public void setSmallNumberPos(int smallNumberPos) {
        this.smallNumberPos = smallNumberPos;
    }

    public int getDeviceDataPropertyPos() {
        return deviceDataPropertyPos;
    }

    public void setDeviceDataPropertyPos(int deviceDataPropertyPos) {
        this.deviceDataPropertyPos = deviceDataPropertyPos;
    }
}
