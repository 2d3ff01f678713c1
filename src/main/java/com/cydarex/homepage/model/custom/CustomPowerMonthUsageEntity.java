/*
 * Groups up to four power records: curDayData, lastYearData, lastMonthData and currentData. It
 * holds no logic; callers fill it through the constructor or the setters and read each record back
 * unchanged.
 */
package com.cydarex.homepage.model.custom;

import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;

public class CustomPowerMonthUsageEntity {
    private DataRecordQuantityPower curDayData;
    private DataRecordQuantityPower lastYearData;
    private DataRecordQuantityPower lastMonthData;
    private DataRecordQuantityPower currentData;

    /**
     * Fills three of the four records; curDayData is not a parameter and stays null until
     * setCurDayData is called.
     */
    public CustomPowerMonthUsageEntity(DataRecordQuantityPower lastYearData,
                                       DataRecordQuantityPower lastMonthData,
                                       DataRecordQuantityPower currentData) {
        this.lastYearData = lastYearData;
        this.lastMonthData = lastMonthData;
        this.currentData = currentData;
    }

    /**
     * All four records start null.
     */
    public CustomPowerMonthUsageEntity() {
    }

    public DataRecordQuantityPower getLastYearData() {
        return lastYearData;
    }

    public void setLastYearData(DataRecordQuantityPower lastYearData) {
        this.lastYearData = lastYearData;
    }

    public DataRecordQuantityPower getLastMonthData() {
        return lastMonthData;
    }

    public void setLastMonthData(DataRecordQuantityPower lastMonthData) {
        this.lastMonthData = lastMonthData;
    }

    public DataRecordQuantityPower getCurrentData() {
        return currentData;
    }

    public void setCurrentData(DataRecordQuantityPower currentData) {
        this.currentData = currentData;
    }

    public DataRecordQuantityPower getCurDayData() {
        return curDayData;
    }

    public void setCurDayData(DataRecordQuantityPower curDayData) {
        this.curDayData = curDayData;
    }
}
