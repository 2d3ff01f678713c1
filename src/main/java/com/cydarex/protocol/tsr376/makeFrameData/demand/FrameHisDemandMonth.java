/*
 * Builds a historical monthly demand frame by replacing the FrameHisData user layer with
 * UserDataLayerHisDataDemandMonth and setting pfc on it.
 */
package com.cydarex.protocol.tsr376.makeFrameData.demand;

import com.cydarex.protocol.tsr376.dataModel.data.DataGetInfo;
import com.cydarex.protocol.tsr376.dataModel.data.FrameHisData;

/**
 * 读取历史需量数据，月数据
 */
public class FrameHisDemandMonth extends FrameHisData {
    public FrameHisDemandMonth(long m06MeterId, byte pfc, DataGetInfo dgi) {
        super(m06MeterId, pfc, dgi);
        // pfc is set after the swap so it lands on the new layer rather than on the replaced one.
        userDataLayer = new UserDataLayerHisDataDemandMonth(dgi);
        userDataLayer.setPFC(pfc);
    }
}
