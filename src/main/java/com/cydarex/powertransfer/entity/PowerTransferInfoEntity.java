/*
 * Pairs the two lists that PowerTransferRepo.fetchPowerData fetches for one selected day: state
 * records parsed from the history state query, and energy records parsed from the power history
 * query. It only holds the lists as given.
 */
package com.cydarex.powertransfer.entity;

import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCodePower;
import com.cydarex.protocol.tsr376.protocoldata.data.state.DataRecordStatePower;

import java.util.List;

/**
 * 曲线数据
 *
 * @ClassName PowerTransferInfoEntity
 */
public class PowerTransferInfoEntity {
    //控制数据
    private List<DataRecordStatePower> stateData;
    //电量数据
    private List<DataRecordCodePower> codeData;

    /**
     * Neither list is checked or copied here; each is kept exactly as the parse utilities returned
     * it.
     */
    public PowerTransferInfoEntity(List<DataRecordStatePower> stateData, List<DataRecordCodePower> codeData) {
        this.stateData = stateData;
        this.codeData = codeData;
    }

    public List<DataRecordStatePower> getStateData() {
        return stateData;
    }

    public void setStateData(List<DataRecordStatePower> stateData) {
        this.stateData = stateData;
    }

    public List<DataRecordCodePower> getCodeData() {
        return codeData;
    }

    public void setCodeData(List<DataRecordCodePower> codeData) {
        this.codeData = codeData;
    }
}
