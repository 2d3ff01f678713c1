/*
 * Builds the monthly counterpart of the daily demand frame. After FrameHisData sets up the frame,
 * userDataLayer becomes a UserDataLayerHisDataDemandMonth built from info, and pfc is set on that
 * new layer.
 */
package com.cydarex.protocol.tsr376.framedata.demand;

import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;
import com.cydarex.protocol.tsr376.protocoldata.data.FrameHisData;

/**
 * Description:（日冻结/月冻结，单个数据）对象功能 抄读月分钟冻结数据 <br>
 *
 */
public class FrameHisDemandMonth extends FrameHisData {
    public FrameHisDemandMonth(long validateId, byte pfc, DataGetInfo info) {
        super(validateId, pfc, info);
        userDataLayer = new UserDataLayerHisDataDemandMonth(info);
        userDataLayer.setPFC(pfc);
    }
}
