/*
 * Solid history frame: after the parent constructor runs, the user data layer is replaced by the
 * solid-specific one, and the PFC is set on it.
 */
package com.cydarex.protocol.tsr376.framedata.state;

import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;

/**
 * 历史数据 固体
 */
public class FrameHisStateSolid extends FrameHisState {
    public FrameHisStateSolid(long validateId, byte pfc, DataGetInfo dataInfo)
    {
        super(validateId,pfc,dataInfo);
        userDataLayer = new UserDataLayerHisStateSolid(dataInfo);
        userDataLayer.setPFC( pfc);
    }



}
