/*
 * Electricity history frame: after the parent constructor runs, the user data layer is replaced by
 * the electricity one, and the PFC is set on it.
 */
package com.cydarex.protocol.tsr376.framedata.state;

import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;

/**
 * 历史数据 电
 */
public class FrameHisStatePower extends FrameHisState {
    public FrameHisStatePower(long validateId, byte pfc, DataGetInfo dataInfo)
    {
        super(validateId,pfc,dataInfo);
        userDataLayer = new UserDataLayerHisStatePower(dataInfo);
        userDataLayer.setPFC( pfc);
    }



}
