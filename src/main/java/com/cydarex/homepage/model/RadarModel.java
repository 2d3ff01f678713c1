/*
 * Holds day and month values for pf, demand and use as strings, together with a device id.
 */
package com.cydarex.homepage.model;

import com.baseclass.model.BaseModel;

public class RadarModel extends BaseModel {

    private String dayPf, monthPf;
    private String dayDemand, monthDemand;
    private String dayUse, monthUse;
    /**
     * A primitive long, so it is never null and reads 0 until setDeviceId runs.
     */
    private long deviceId;

    /**
     * Leaves all six strings null and deviceId at 0.
     */
    public RadarModel() {
    }

    /**
     * Arguments go day then month for each metric; deviceId is not among them and must be set
     * separately.
     */
    public RadarModel(String dayPf, String monthPf, String dayDemand, String monthDemand, String dayUse, String
            monthUse) {
        this.dayPf = dayPf;
        this.monthPf = monthPf;
        this.dayDemand = dayDemand;
        this.monthDemand = monthDemand;
        this.dayUse = dayUse;
        this.monthUse = monthUse;
    }

    public long getDeviceId() {
        return deviceId;
    }

    /**
     * The device id is only set here; neither constructor assigns it.
     */
    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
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

    public String getDayDemand() {
        return dayDemand;
    }

    public void setDayDemand(String dayDemand) {
        this.dayDemand = dayDemand;
    }

    public String getMonthDemand() {
        return monthDemand;
    }

    public void setMonthDemand(String monthDemand) {
        this.monthDemand = monthDemand;
    }

    /**
     * Returned as stored, so callers that need a number must parse it and handle null.
     */
    public String getDayUse() {
        return dayUse;
    }

    public void setDayUse(String dayUse) {
        this.dayUse = dayUse;
    }

    public String getMonthUse() {
        return monthUse;
    }

    public void setMonthUse(String montghUse) {
        this.monthUse = montghUse;
    }

    public float getMontghPfNumber() {
        return 0;
    }

    public float getDayPfNumber() {
        return 0;
    }

    public float getDayDemandNumber() {
        return 0;
    }

    public float getMonthUseNumber() {
        return 0;
    }

    public float getDayUseNumber() {
        return 0;
    }
}
