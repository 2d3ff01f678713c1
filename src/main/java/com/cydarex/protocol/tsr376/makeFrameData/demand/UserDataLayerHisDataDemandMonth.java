/*
 * Builds a monthly historical demand user layer of four units, 193 through 196, all made from the
 * same DataGetInfo; it uses DataUnitDemandMonth where the daily layer uses DataUnitDemand.
 */
package com.cydarex.protocol.tsr376.makeFrameData.demand;

import com.cydarex.protocol.tsr376.dataModel.data.DataGetInfo;
import com.cydarex.protocol.tsr376.dataModel.data.UserDataLayerHisData;
import com.cydarex.protocol.tsr376.dataUnit.demand.DataUnitDemandMonth;

public class UserDataLayerHisDataDemandMonth extends UserDataLayerHisData {
    public UserDataLayerHisDataDemandMonth(DataGetInfo rd) {
        super(rd);
        addDataUnit(new DataUnitDemandMonth(rd, (short) 193));
        addDataUnit(new DataUnitDemandMonth(rd, (short) 194));
        addDataUnit(new DataUnitDemandMonth(rd, (short) 195));
        addDataUnit(new DataUnitDemandMonth(rd, (short) 196));
    }
}
