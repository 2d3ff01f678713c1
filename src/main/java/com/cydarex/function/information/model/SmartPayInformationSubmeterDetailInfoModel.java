/*
 * Holds the detail data for one sub-meter. InformationSubmeterDetailRepo.queryData fills the two
 * record lists through the setters and emits the object in a DataResult.
 */
package com.cydarex.function.information.model;

import com.baseclass.model.BaseModel;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.cydarex.protocol.tsr376.protocoldata.data.pay.KPayRemainInfoModel;
import com.cydarex.protocol.tsr376.protocoldata.data.state.DataRecordStatePower;

import java.util.List;

public class SmartPayInformationSubmeterDetailInfoModel extends BaseModel {
    /**
     * Parsed state-power records from the recent sampling window of getHisState.
     */
    private List<DataRecordStatePower> energyData;
    /**
     * Parsed usage records for the day range that ends at today's date string.
     */
    private List<DataRecordQuantityPower> useData;
    private KPayRemainInfoModel remainInfoModel;

    public List<DataRecordStatePower> getEnergyData() {
        return energyData;
    }

    public void setEnergyData(List<DataRecordStatePower> energyData) {
        this.energyData = energyData;
    }

    public List<DataRecordQuantityPower> getUseData() {
        return useData;
    }

    public void setUseData(List<DataRecordQuantityPower> useData) {
        this.useData = useData;
    }

    public KPayRemainInfoModel getRemainInfoModel() {
        return remainInfoModel;
    }

    public void setRemainInfoModel(KPayRemainInfoModel remainInfoModel) {
        this.remainInfoModel = remainInfoModel;
    }
}
