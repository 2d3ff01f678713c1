/*
 * Water history frame: after the parent constructor runs, the user data layer is replaced by the
 * water-specific one, and the PFC is set on it.
 */
package com.cydarex.protocol.tsr376.framedata.state;

import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;

/**
 * 历史数据 水
 */
public class FrameHisStateWater extends FrameHisState {
    public FrameHisStateWater(long validateId, byte pfc, DataGetInfo dataInfo)
    {
        super(validateId,pfc,dataInfo);
        userDataLayer = new UserDataLayerHisStateWater(dataInfo);
        userDataLayer.setPFC( pfc);
    }



}
