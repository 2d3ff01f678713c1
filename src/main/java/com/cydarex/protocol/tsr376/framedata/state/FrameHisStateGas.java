/*
 * Gas history frame: after the parent constructor runs, the user data layer is replaced by the
 * gas-specific one, which then gets the PFC.
 */
package com.cydarex.protocol.tsr376.framedata.state;

import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;

/**
 * 历史数据 气
 */
public class FrameHisStateGas extends FrameHisState {
    public FrameHisStateGas(long validateId, byte pfc, DataGetInfo dataInfo)
    {
        super(validateId,pfc,dataInfo);
        userDataLayer = new UserDataLayerHisStateGas(dataInfo);
        userDataLayer.setPFC( pfc);
    }



}
