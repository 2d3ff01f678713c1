/*
 * Heating history frame: after the parent constructor runs, the user data layer is replaced by the
 * heating-specific one, which then gets the PFC.
 */
package com.cydarex.protocol.tsr376.framedata.state;

import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;

/**
 * 历史数据 暖
 */
public class FrameHisStateWarm extends FrameHisState {
    public FrameHisStateWarm(long validateId, byte pfc, DataGetInfo dataInfo)
    {
        super(validateId,pfc,dataInfo);
        userDataLayer = new UserDataLayerHisStateWarm(dataInfo);
        userDataLayer.setPFC( pfc);
    }



}
