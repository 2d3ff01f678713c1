/*
 * Builds a history read frame for pulse-constant data. The FrameHisData parent constructor runs
 * first with validateId, pfc and info. Its user data layer is then replaced by a
 * UserDataLayerHisDataCodePower built from info, and pfc is set on that new layer.
 */
package com.cydarex.protocol.tsr376.framedata.code;

import com.cydarex.protocol.tsr376.framedata.code.layerdata.UserDataLayerHisDataCodePower;
import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;
import com.cydarex.protocol.tsr376.protocoldata.data.FrameHisData;

/**
 * Description:（日冻结/月冻结、编程参数/自动抄表/即时抄表，单个数据）抄读电量脉冲常数数据帧<br>
 *
 */
public class FrameHisDataCodePower extends FrameHisData {

    public FrameHisDataCodePower(long validateId, byte pfc, DataGetInfo info) {
        super(validateId, pfc, info);
        userDataLayer = new UserDataLayerHisDataCodePower(info);
        userDataLayer.setPFC(pfc);
    }

}
