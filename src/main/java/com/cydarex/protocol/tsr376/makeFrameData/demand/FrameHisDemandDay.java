/*
 * Builds a historical daily demand frame by replacing the FrameHisData user layer with
 * UserDataLayerHisDataDemandDay and setting pfc on it.
 */
package com.cydarex.protocol.tsr376.makeFrameData.demand;

import com.cydarex.protocol.tsr376.dataModel.data.DataGetInfo;
import com.cydarex.protocol.tsr376.dataModel.data.FrameHisData;

/**
 * 读取历史需量数据，日数据
 */
public class FrameHisDemandDay extends FrameHisData {


    public FrameHisDemandDay(long m06MeterId, byte pfc, DataGetInfo dgi) {
        super(m06MeterId, pfc, dgi);
        // pfc is set after the swap so it lands on the new layer rather than on the replaced one.
        userDataLayer = new UserDataLayerHisDataDemandDay(dgi);
        userDataLayer.setPFC(pfc);
    }


}
