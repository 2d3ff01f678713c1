/*
 * Common parent of the typed history frames; it only forwards the validate id, PFC and request
 * info to FrameHisData.
 */
package com.cydarex.protocol.tsr376.framedata.state;

import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;
import com.cydarex.protocol.tsr376.protocoldata.data.FrameHisData;

/**
 * 历史数据
 */
public class FrameHisState extends FrameHisData {
    public FrameHisState(long validateId, byte pfc, DataGetInfo dataInfo)
    {
        super(validateId,pfc,dataInfo);
    }

}
