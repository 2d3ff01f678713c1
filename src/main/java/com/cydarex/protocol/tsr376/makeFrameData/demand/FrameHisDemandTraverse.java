/*
 * Builds a day-by-day historical demand frame whose UserDataLayerHisDataDemandTraverse reads the
 * start date and count from dgi, then sets pfc on that layer.
 */
package com.cydarex.protocol.tsr376.makeFrameData.demand;

import com.cydarex.protocol.tsr376.dataModel.data.DataGetInfo;
import com.cydarex.protocol.tsr376.dataModel.data.FrameHisData;

/**
 * 读取历史需量数据，从起始日期起逐日遍历，需要传入起始日期和读取天数
 */
public class FrameHisDemandTraverse extends FrameHisData {

    public FrameHisDemandTraverse(long m06MeterId, byte pfc, DataGetInfo dgi) {
        super(m06MeterId, pfc, dgi);
        // The layer constructor rewrites dgi's timeStart, so dgi no longer holds the original
        // start date once this returns.
        userDataLayer = new UserDataLayerHisDataDemandTraverse(dgi);
        userDataLayer.setPFC(pfc);
    }
}
