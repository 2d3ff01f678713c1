/*
 * Sits between FrameHisData and the per-medium state query frames and adds nothing itself.
 */
package com.cydarex.protocol.tsr376.makeFrameData.state;

import com.cydarex.protocol.tsr376.dataModel.data.DataGetInfo;
import com.cydarex.protocol.tsr376.dataModel.data.FrameHisData;

public class FrameHisState extends FrameHisData {
    public FrameHisState(long id, byte pfc, DataGetInfo info) {
        super(id, pfc, info);
    }
}
