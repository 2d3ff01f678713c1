/*
 * Bundles one device's readings for the MyCare screen into a single value. It holds recent energy
 * records, daily demand for this month and last month, this month's and today's power factor, and
 * four power-state series for comparison days. KMyCareRepo fills it in one constructor call once
 * all its queries finish, and MyCareMainFragment reads it through the getters to drive its charts
 * and dials. Lists are held by reference, and each setter replaces its field outright with no
 * checks, so null is accepted in every slot.
 */
package com.cydarex.myCare.model;

import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.cydarex.protocol.tsr376.protocoldata.data.demand.DataDemandData;
import com.cydarex.protocol.tsr376.protocoldata.data.state.DataRecordStatePower;

import java.util.List;

/**
 * 省心用电 数据类
 */
public class MyCareDataModel {
    //电量数据
    private List<DataRecordQuantityPower> quantityPowerRecord;
    //本月日需量
    private List<DataDemandData> currentHisDemandRecord;
    //上月日需量
    private List<DataDemandData> lastMonthHisDemandRecord;
    //本月功率因数
    private String currentMonthPf;

    //本月当日功率因数
    private String currentDayPf;

    //账户回路对应功率数据
    private List<DataRecordStatePower> fhCurrentDay;
    /**
     * Power-state series for the day before today; the fragment plots it as one of four curves
     * next to today's series.
     */
    private List<DataRecordStatePower> fhYesterday;
    /**
     * Series for the same calendar day one month back, as computed by the repo's getDate(3).
     */
    private List<DataRecordStatePower> fhSameDayOfMonth;
    /**
     * Series for the same weekday seven days back, as computed by the repo's getDate(2).
     */
    private List<DataRecordStatePower> fhSameDayOfWeek;

    /**
     * Arguments map one-to-one onto the fields in declaration order, and the first,
     * quantityPowerDay, is stored in quantityPowerRecord. Four arguments share the type
     * List<DataRecordStatePower>, so the compiler will not catch two of them being swapped;
     * callers must keep this positional order.
     */
    public MyCareDataModel(
                           List<DataRecordQuantityPower> quantityPowerDay ,
                           List<DataDemandData> currentHisDemandRecord,
                           List<DataDemandData> lastMonthHisDemandRecord,
                           String currentMonthPf,
                           String currentDayPf,
                           List<DataRecordStatePower> fhCurrentDay,
                           List<DataRecordStatePower> fhYesterday,
                           List<DataRecordStatePower> fhSameDayOfMonth,
                           List<DataRecordStatePower> fhSameDayOfWeek) {
        this.quantityPowerRecord = quantityPowerDay;
        this.currentHisDemandRecord = currentHisDemandRecord;
        this.lastMonthHisDemandRecord = lastMonthHisDemandRecord;
        this.currentMonthPf = currentMonthPf;
        this.currentDayPf = currentDayPf;
        this.fhCurrentDay = fhCurrentDay;
        this.fhYesterday = fhYesterday;
        this.fhSameDayOfMonth = fhSameDayOfMonth;
        this.fhSameDayOfWeek = fhSameDayOfWeek;
    }

    public List<DataRecordQuantityPower> getQuantityPowerRecord() {
        return quantityPowerRecord;
    }

    public void setQuantityPowerRecord(List<DataRecordQuantityPower> quantityPowerRecord) {
        this.quantityPowerRecord = quantityPowerRecord;
    }

    public List<DataDemandData> getCurrentHisDemandRecord() {
        return currentHisDemandRecord;
    }

    public void setCurrentHisDemandRecord(List<DataDemandData> currentHisDemandRecord) {
        this.currentHisDemandRecord = currentHisDemandRecord;
    }

    public List<DataDemandData> getLastMonthHisDemandRecord() {
        return lastMonthHisDemandRecord;
    }

    public void setLastMonthHisDemandRecord(List<DataDemandData> lastMonthHisDemandRecord) {
        this.lastMonthHisDemandRecord = lastMonthHisDemandRecord;
    }

    /**
     * Power factors are kept as text. The fragment checks them with RegexUtils.checkNumber before
     * parsing them to float, and the repo passes null for either one when its query returns no
     * record.
     */
    public String getCurrentMonthPf() {
        return currentMonthPf;
    }

    public void setCurrentMonthPf(String currentMonthPf) {
        this.currentMonthPf = currentMonthPf;
    }

    public String getCurrentDayPf() {
        return currentDayPf;
    }

    public void setCurrentDayPf(String currentDayPf) {
        this.currentDayPf = currentDayPf;
    }

    public List<DataRecordStatePower> getFhCurrentDay() {
        return fhCurrentDay;
    }

    public void setFhCurrentDay(List<DataRecordStatePower> fhCurrentDay) {
        this.fhCurrentDay = fhCurrentDay;
    }

    public List<DataRecordStatePower> getFhYesterday() {
        return fhYesterday;
    }

    public void setFhYesterday(List<DataRecordStatePower> fhYesterday) {
        this.fhYesterday = fhYesterday;
    }

    public List<DataRecordStatePower> getFhSameDayOfMonth() {
        return fhSameDayOfMonth;
    }

    public void setFhSameDayOfMonth(List<DataRecordStatePower> fhSameDayOfMonth) {
        this.fhSameDayOfMonth = fhSameDayOfMonth;
    }

    public List<DataRecordStatePower> getFhSameDayOfWeek() {
        return fhSameDayOfWeek;
    }

    public void setFhSameDayOfWeek(List<DataRecordStatePower> fhSameDayOfWeek) {
        this.fhSameDayOfWeek = fhSameDayOfWeek;
    }
}
