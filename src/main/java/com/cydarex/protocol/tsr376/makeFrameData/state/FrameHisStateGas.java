/*
 * Builds a gas historical state query frame. After FrameHisData's constructor runs, it sets the
 * gas user data layer and gives it the pfc.
 */
package com.cydarex.protocol.tsr376.makeFrameData.state;

import com.cydarex.protocol.tsr376.dataModel.data.DataGetInfo;

/**
 * 历史状态查询   帧
 */
public class FrameHisStateGas extends FrameHisState{
    public FrameHisStateGas(long id, byte pfc, DataGetInfo info) {
        super(id, pfc, info);
        userDataLayer = new UserDataLayerHisStateGas(info);
        userDataLayer.setPFC(pfc);
    }
}
