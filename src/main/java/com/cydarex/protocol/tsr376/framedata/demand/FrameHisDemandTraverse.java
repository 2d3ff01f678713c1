/*
 * Builds a demand history frame over a run of days. After the parent constructor runs, a
 * UserDataLayerHisDataDemandTraverse built from info replaces the user data layer and receives
 * pfc. That layer changes info's start time as it works.
 */
package com.cydarex.protocol.tsr376.framedata.demand;

import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;
import com.cydarex.protocol.tsr376.protocoldata.data.FrameHisData;

/**
 * Description: 抄读日分钟冻结数据 <br>
 */
public class FrameHisDemandTraverse extends FrameHisData {
    public FrameHisDemandTraverse(long validateId, byte pfc, DataGetInfo info) {
        super(validateId, pfc, info);
        userDataLayer = new UserDataLayerHisDataDemandTraverse(info);
        userDataLayer.setPFC(pfc);
    }

}
