/*
 * Common data for every event model: identity, device and terminal, event code, time and state,
 * plus the byte length of the decoded segment. It only stores values. Subclasses such as
 * Event64Model write the fields directly while parsing, which works because those fields are
 * package-private. Being Serializable, instances can be written with Java serialization, and every
 * field declared here is a primitive or a String.
 */
package com.pelvodex.ele.bean;

import java.io.Serializable;

/**
 * 事件基类
 */
public class EventBaseBean implements Serializable {

    /**
     * Starts at 0 after the no-argument constructor; Event64Model.parseData overwrites it with the
     * decoded point.
     */
    int point = 0;

    String eventName;
    long eventID;
    long deviceID;
    String deviceName;
    int erc;
    String happendTime;
    /**
     * Must be set before Event64Model.parseData runs, because the device-name lookup keys on it.
     */
    long terminalID;
    String termianlName;
    int eventState;
    /**
     * The only private field, so subclasses set it through setDataLen; Event64Model passes the
     * second byte of the record.
     */
    private int dataLen;// 该段数据长度

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    /**
     * Leaves every field at its Java default so that parsing code can fill it afterwards.
     */
    public EventBaseBean() {
    }

    /**
     * Same as the next constructor but without deviceID, which then stays 0.
     */
    public EventBaseBean(String eventName, long eventID, int point, String deviceName,
            int erc, String happendTime, long terminalID, String termianlName, int eventState) {
        this.eventName = eventName;
        this.eventID = eventID;
        this.point = point;
        this.deviceName = deviceName;
        this.erc = erc;
        this.happendTime = happendTime;
        this.terminalID = terminalID;
        this.termianlName = termianlName;
        this.eventState = eventState;
    }

    public EventBaseBean(String eventName, long eventID, long deviceID, int point,
            String deviceName, int erc, String happendTime, long terminalID, String termianlName,
            int eventState) {
        this.eventName = eventName;
        this.eventID = eventID;
        this.deviceID = deviceID;
        this.point = point;
        this.deviceName = deviceName;
        this.erc = erc;
        this.happendTime = happendTime;
        this.terminalID = terminalID;
        this.termianlName = termianlName;
        this.eventState = eventState;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public long getEventID() {
        return eventID;
    }

    public void setEventID(long eventID) {
        this.eventID = eventID;
    }

    public long getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(long deviceID) {
        this.deviceID = deviceID;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getErc() {
        return erc;
    }

    public void setErc(int erc) {
        this.erc = erc;
    }

    public String getHappendTime() {
        return happendTime;
    }

    public void setHappendTime(String happendTime) {
        this.happendTime = happendTime;
    }

    public long getTerminalID() {
        return terminalID;
    }

    public void setTerminalID(long terminalID) {
        this.terminalID = terminalID;
    }

    public String getTermianlName() {
        return termianlName;
    }

    public void setTermianlName(String termianlName) {
        this.termianlName = termianlName;
    }

    public int getEventState() {
        return eventState;
    }

    public void setEventState(int eventState) {
        this.eventState = eventState;
    }

    public int getDataLen() {
        return dataLen;
    }

    public void setDataLen(int dataLen) {
        this.dataLen = dataLen;
    }

    /**
     * Covers the identity, device, time and state fields; point and dataLen are not printed.
     */
    @Override
    public String toString() {
        return "EventBaseBean [eventName=" + eventName + ", eventID=" + eventID + ", deviceID="
                + deviceID + "," + " deviceName=" + deviceName + ", erc=" + erc + ","
                + " happendTime=" + happendTime + ", terminalID=" + terminalID + ","
                + " termianlName=" + termianlName + ", eventState=" + eventState + "" + "]";
    }

}
