/*
 * Holds a device id and six display strings: day and month values for Pf, demand and use. Values
 * arrive through the six-argument constructor or the setters and come back unchanged from the
 * string getters.
 */
package com.cydarex.homepage.model.normalpage;

import com.baseclass.model.BaseModel;

public class RadarModel extends BaseModel {

    /**
     * Neither constructor sets it, so it stays 0 until setDeviceId is called.
     */
    private long deviceId;
    private String dayPf;
    private String monthPf;
    private String dayDemand;
    private String monthDemand;
    private String dayUse;
    private String monthUse;

    /**
     * Leaves every string null and deviceId at 0.
     */
    public RadarModel() {
    }

    /**
     * Arguments go day then month for each of Pf, demand and use; deviceId is not a parameter.
     */
    public RadarModel(String dayPf, String monthPf, String dayDemand, String monthDemand, String dayUse, String monthUse) {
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

    public String getDayUse() {
        return dayUse;
    }

    public void setDayUse(String dayUse) {
        this.dayUse = dayUse;
    }

    public String getMonthUse() {
        return monthUse;
    }

    public void setMonthUse(String monthUse) {
        this.monthUse = monthUse;
    }

    public float getDayDemandNumber(){
        return 0;
    }

    public float getDayPfNumber(){
        return 0;
    }

    public float getDayUseNumber(){
        return 0;
    }

    public float getMontghPfNumber(){
        return 0;
    }

    public float getMonthUseNumber(){
        return 0;
    }

}
