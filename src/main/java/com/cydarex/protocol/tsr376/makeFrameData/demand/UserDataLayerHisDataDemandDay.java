/*
 * Builds a daily historical demand user layer of four DataUnitDemand units, 185 through 188, added
 * in ascending order from one DataGetInfo.
 */
package com.cydarex.protocol.tsr376.makeFrameData.demand;

import com.cydarex.protocol.tsr376.dataModel.data.DataGetInfo;
import com.cydarex.protocol.tsr376.dataModel.data.UserDataLayerHisData;
import com.cydarex.protocol.tsr376.dataUnit.demand.DataUnitDemand;

public class UserDataLayerHisDataDemandDay extends UserDataLayerHisData {
    public UserDataLayerHisDataDemandDay(DataGetInfo rd) {
        super(rd);
        addDataUnit(new DataUnitDemand(rd, (short) 185));
        addDataUnit(new DataUnitDemand(rd, (short) 186));
        addDataUnit(new DataUnitDemand(rd, (short) 187));
        addDataUnit(new DataUnitDemand(rd, (short) 188));
    }
}
