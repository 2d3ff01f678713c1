/*
 * Fills the daily demand layer with four DataUnitDemand units, all built from the same info after
 * the UserDataLayerHisData parent constructor runs. The identifiers are 0xB9 to 0xBC, added in
 * that order.
 */
package com.cydarex.protocol.tsr376.framedata.demand;

import com.cydarex.protocol.tsr376.dataunits.demand.DataUnitDemand;
import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;
import com.cydarex.protocol.tsr376.protocoldata.data.UserDataLayerHisData;

/**
 * Description:（日冻结/月冻结，单个数据）对象功能 抄读日分钟冻结数据 <br>
 *
 */
public class UserDataLayerHisDataDemandDay extends UserDataLayerHisData {
    public UserDataLayerHisDataDemandDay(DataGetInfo info) {
        super(info);
        addDataUnit(new DataUnitDemand(info,(short)0xB9));//正向有功
        addDataUnit(new DataUnitDemand(info,(short)0xBA));//反向有功
        addDataUnit(new DataUnitDemand(info,(short)0xBB));//正向无功
        addDataUnit(new DataUnitDemand(info,(short)0xBC));//反向无功
    }
}
