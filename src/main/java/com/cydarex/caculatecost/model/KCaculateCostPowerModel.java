/*
 * Holds one frozen usage record for the power cost screen together with values the presenter
 * derives from it, as plain fields with getters and setters.
 */
package com.cydarex.caculatecost.model;

import com.cydarex.caculatecost.contract.KCaculateCostPowerContract;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.pelvodex.ele.bean.KFunctionBean;

import java.util.List;

public class KCaculateCostPowerModel implements KCaculateCostPowerContract.Model {

    /**
     * The record the other values come from; getFoundCost and getAdjustCost in the presenter read
     * its usage and reactive code directly.
     */
    private DataRecordQuantityPower useDataRecord;             //使用信息

    /**
     * Four shares of total usage, each tier divided by the total, with 0 wherever either string is
     * not numeric.
     */
    private List<Float> peakTroughRatio;                        //尖峰平谷比  尖 峰 平 谷

    /**
     * Kept as the record's max demand text and shown unchanged as 实际需量.
     */
    private String demand;                                      //需量

    private String powerFactor;                                 //功率因数

    /**
     * conversionData stores "0" here for every record.
     */
    private String adjustCost;                                  // 功率因数调整电费

    private KFunctionBean functionData;

    public DataRecordQuantityPower getUseDataRecord() {
        return useDataRecord;
    }

    public void setUseDataRecord(DataRecordQuantityPower useDataRecord) {
        this.useDataRecord = useDataRecord;
    }

    public List<Float> getPeakTroughRatio() {
        return peakTroughRatio;
    }

    public void setPeakTroughRatio(List<Float> peakTroughRatio) {
        this.peakTroughRatio = peakTroughRatio;
    }

    public String getDemand() {
        return demand;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public String getPowerFactor() {
        return powerFactor;
    }

    public void setPowerFactor(String powerFactor) {
        this.powerFactor = powerFactor;
    }

    public String getAdjustCost() {
        return adjustCost;
    }

    public void setAdjustCost(String adjustCost) {
        this.adjustCost = adjustCost;
    }

    public KFunctionBean getFunctionData() {
        return functionData;
    }

    public void setFunctionData(KFunctionBean functionData) {
        this.functionData = functionData;
    }
}
