/*
 * Builds a FrameHisData frame that swaps in a UserDataLayerHisDataCodeWarmGasWater layer only when
 * the DataGetInfo carries a device, then passes pfc to whichever layer is in place.
 */
package com.cydarex.protocol.tsr376.makeFrameData.code;

import com.cydarex.protocol.tsr376.dataModel.data.DataGetInfo;
import com.cydarex.protocol.tsr376.dataModel.data.FrameHisData;
import com.cydarex.protocol.tsr376.makeFrameData.code.layerdata.UserDataLayerHisDataCodeWarmGasWater;

public class FrameHisDataCodeWarmGasWater extends FrameHisData {
    public FrameHisDataCodeWarmGasWater(long m06MeterId, byte pfc, DataGetInfo dgi) {
        super(m06MeterId, pfc, dgi);
        // The new layer calls rd.getDev().getCmdCur(), so it is built only when a device is
        // present; otherwise the layer left by the FrameHisData constructor is kept.
        if(dgi.getDev() != null){
            userDataLayer = new UserDataLayerHisDataCodeWarmGasWater(dgi);
        }
        userDataLayer.setPFC(pfc);
    }
}
