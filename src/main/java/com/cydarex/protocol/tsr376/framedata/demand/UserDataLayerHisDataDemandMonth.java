/*
 * Has the same shape as the daily demand layer, but uses DataUnitDemandMonth units 0xC1 to 0xC4.
 * There is one unit per direction and power kind, and each is built from the shared info after the
 * parent constructor runs.
 */
package com.cydarex.protocol.tsr376.framedata.demand;

import com.cydarex.protocol.tsr376.dataunits.demand.DataUnitDemandMonth;
import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;
import com.cydarex.protocol.tsr376.protocoldata.data.UserDataLayerHisData;

/**
 * Description:（日冻结/月冻结，单个数据）对象功能 抄读月分钟冻结数据 <br>
 *
 */
public class UserDataLayerHisDataDemandMonth extends UserDataLayerHisData {

    public UserDataLayerHisDataDemandMonth(DataGetInfo info) {
        super(info);
        addDataUnit(new DataUnitDemandMonth(info,(short)0xC1));//正向有功
        addDataUnit(new DataUnitDemandMonth(info,(short)0xC2));//反向有功
        addDataUnit(new DataUnitDemandMonth(info,(short)0xC3));//正向无功
        addDataUnit(new DataUnitDemandMonth(info,(short)0xC4));//反向无功
    }
}
