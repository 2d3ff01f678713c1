package com.pelvodex.ele.bean;

/**
 * One meter's power factors for the older 无功 bar charts: its name, the factors (NoPowerHelper
 * and NopowerTask fill three; the screens read index 1 as the month's and 2 as the day's) and a
 * time text.
 */
public class PowerBarChartDataBean {
    private String deviceName;
    private double[] value;
    private String time;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public double[] getValue() {
        return value;
    }

    public void setValue(double[] value) {
        this.value = value;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
