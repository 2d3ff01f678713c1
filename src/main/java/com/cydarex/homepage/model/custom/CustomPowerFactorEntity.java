/*
 * Holds a pair of power records, totalData and currentData, as plain properties with no logic;
 * both stay null until their setters are called.
 */
package com.cydarex.homepage.model.custom;

import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;

public class CustomPowerFactorEntity {
    private DataRecordQuantityPower totalData;
    private DataRecordQuantityPower currentData;

    public DataRecordQuantityPower getTotalData() {
        return totalData;
    }

    public void setTotalData(DataRecordQuantityPower totalData) {
        this.totalData = totalData;
    }

    public DataRecordQuantityPower getCurrentData() {
        return currentData;
    }

    public void setCurrentData(DataRecordQuantityPower currentData) {
        this.currentData = currentData;
    }
}
