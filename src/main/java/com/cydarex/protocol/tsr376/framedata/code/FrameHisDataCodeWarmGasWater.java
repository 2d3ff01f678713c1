/*
 * Builds the gas, heat and water history read frame. After the parent constructor runs, the user
 * data layer is swapped for a UserDataLayerHisDataCodeWarmGasWater only when info carries a
 * device.
 */
package com.cydarex.protocol.tsr376.framedata.code;

import com.cydarex.protocol.tsr376.framedata.code.layerdata.UserDataLayerHisDataCodeWarmGasWater;
import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;
import com.cydarex.protocol.tsr376.protocoldata.data.FrameHisData;

/**
 * Description:（日冻结/月冻结，单个数据）对象功能 抄读燃气,热，水脉冲常数<br>
 *
 */
public class FrameHisDataCodeWarmGasWater extends FrameHisData {

    public FrameHisDataCodeWarmGasWater(long validateId, byte pfc, DataGetInfo info) {
        super(validateId, pfc, info);
        // The layer constructor calls info.getDev().getCmdCur(), so it can only be built when a
        // device is present.
        if (info.getDev() != null){
            userDataLayer = new UserDataLayerHisDataCodeWarmGasWater(info);
        }
        // With no device, pfc is set on the layer already held in userDataLayer.
        userDataLayer.setPFC(pfc);
    }

}
