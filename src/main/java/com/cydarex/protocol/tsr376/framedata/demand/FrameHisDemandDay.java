/*
 * Builds a daily demand history frame. The FrameHisData constructor runs first, then the user data
 * layer is replaced by a UserDataLayerHisDataDemandDay for the same info, which receives pfc.
 */
package com.cydarex.protocol.tsr376.framedata.demand;

import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;
import com.cydarex.protocol.tsr376.protocoldata.data.FrameHisData;

/**
 * Description:（日冻结/月冻结，单个数据）对象功能 抄读日分钟冻结数据 <br>
 */
public class FrameHisDemandDay extends FrameHisData {
    public FrameHisDemandDay(long validateId, byte pfc, DataGetInfo info) {
        super(validateId, pfc, info);
        userDataLayer = new UserDataLayerHisDataDemandDay(info);
        userDataLayer.setPFC(pfc);
    }
}
