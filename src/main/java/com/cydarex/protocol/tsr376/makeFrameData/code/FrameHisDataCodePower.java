/*
 * Builds a FrameHisData frame whose user data layer is a UserDataLayerHisDataCodePower made from
 * the same DataGetInfo and tagged with the frame's pfc.
 */
package com.cydarex.protocol.tsr376.makeFrameData.code;

import com.cydarex.protocol.tsr376.dataModel.data.DataGetInfo;
import com.cydarex.protocol.tsr376.dataModel.data.FrameHisData;
import com.cydarex.protocol.tsr376.makeFrameData.code.layerdata.UserDataLayerHisDataCodePower;

public class FrameHisDataCodePower extends FrameHisData {


    public FrameHisDataCodePower(long m06MeterId, byte pfc, DataGetInfo dgi) {
        super(m06MeterId, pfc, dgi);
        // The assignment replaces any layer the FrameHisData constructor set, so pfc is applied
        // again to the new layer on the next line.
        userDataLayer = new UserDataLayerHisDataCodePower(dgi);
        userDataLayer.setPFC(pfc);
    }


}
