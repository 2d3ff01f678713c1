/*
 * Carries six metrics as pairs of strings: a value and its "Real" counterpart, for day pf, month
 * pf, max demand, month quanlity, warn percent and pg percent. One constructor fills all twelve
 * fields and the other fills only the six plain values, leaving every Real field null. All values
 * are strings, so any parsing or number formatting is left to callers.
 */
package com.cydarex.homepage.model;

import com.baseclass.model.BaseModel;

public class RadarBean extends BaseModel {

    /**
     * Each declaration line pairs one metric's value with its Real counterpart.
     */
    private String dayPf, dayRealPf;
    private String monthPf, monthRealPf;
    private String maxDemand, maxRealDemand;
    private String monthQuanlity, monthRealQuanlity;
    private String warnPercent, warnRealPercent;
    private String pgPercent, pgRealPercent;

    /**
     * Arguments alternate value then Real value for each metric; since all twelve are String,
     * swapping two of them still compiles and only shows up as wrong data.
     */
    public RadarBean(String dayPf, String dayRealPf,
                     String monthPf, String monthRealPf,
                     String maxDemand, String maxRealDemand,
                     String monthQuanlity, String monthRealQuanlity,
                     String warnPercent, String warnRealPercent,
                     String pgPercent, String pgRealPercent) {
        this.dayPf = dayPf;
        this.dayRealPf = dayRealPf;
        this.monthPf = monthPf;
        this.monthRealPf = monthRealPf;
        this.maxDemand = maxDemand;
        this.maxRealDemand = maxRealDemand;
        this.monthQuanlity = monthQuanlity;
        this.monthRealQuanlity = monthRealQuanlity;
        this.warnPercent = warnPercent;
        this.warnRealPercent = warnRealPercent;
        this.pgPercent = pgPercent;
        this.pgRealPercent = pgRealPercent;
    }

    /**
     * Only the plain values are set here; dayRealPf, monthRealPf, maxRealDemand,
     * monthRealQuanlity, warnRealPercent and pgRealPercent stay null until their setters run.
     */
    public RadarBean(String dayPf, String monthPf, String maxDemand, String monthQuanlity, String warnPercent,
                     String pgPercent) {
        this.dayPf = dayPf;
        this.monthPf = monthPf;
        this.maxDemand = maxDemand;
        this.monthQuanlity = monthQuanlity;
        this.warnPercent = warnPercent;
        this.pgPercent = pgPercent;
    }

    /**
     * Getters return the stored string unchanged, so null or empty values reach the caller as they
     * are.
     */
    public String getDayPf() {
        return dayPf;
    }

    public void setDayPf(String dayPf) {
        this.dayPf = dayPf;
    }

    public String getMaxDemand() {
        return maxDemand;
    }

    public void setMaxDemand(String maxDemand) {
        this.maxDemand = maxDemand;
    }

    public String getMonthQuanlity() {
        return monthQuanlity;
    }

    public void setMonthQuanlity(String monthQuanlity) {
        this.monthQuanlity = monthQuanlity;
    }

    public String getWarnPercent() {
        return warnPercent;
    }

    public void setWarnPercent(String warnPercent) {
        this.warnPercent = warnPercent;
    }

    public String getPgPercent() {
        return pgPercent;
    }

    public void setPgPercent(String pgPercent) {
        this.pgPercent = pgPercent;
    }


    /**
     * The month pf pair is read and written separately from the day pair; neither pair is derived
     * from the other.
     */
    public String getMonthPf() {
        return monthPf;
    }

    public void setMonthPf(String monthPf) {
        this.monthPf = monthPf;
    }


    /**
     * Returns null when the six-argument constructor was used and setDayRealPf was never called.
     */
    public String getDayRealPf() {
        return dayRealPf;
    }

    public void setDayRealPf(String dayRealPf) {
        this.dayRealPf = dayRealPf;
    }

    public String getMonthRealPf() {
        return monthRealPf;
    }

    public void setMonthRealPf(String monthRealPf) {
        this.monthRealPf = monthRealPf;
    }

    public String getMaxRealDemand() {
        return maxRealDemand;
    }

    public void setMaxRealDemand(String maxRealDemand) {
        this.maxRealDemand = maxRealDemand;
    }

    public String getMonthRealQuanlity() {
        return monthRealQuanlity;
    }

    public void setMonthRealQuanlity(String monthRealQuanlity) {
        this.monthRealQuanlity = monthRealQuanlity;
    }

    public String getWarnRealPercent() {
        return warnRealPercent;
    }

    public void setWarnRealPercent(String warnRealPercent) {
        this.warnRealPercent = warnRealPercent;
    }

    /**
     * As with the other Real getters, this is null after the six-argument constructor unless set
     * later.
     */
    public String getPgRealPercent() {
        return pgRealPercent;
    }

    public void setPgRealPercent(String pgRealPercent) {
        this.pgRealPercent = pgRealPercent;
    }
}
