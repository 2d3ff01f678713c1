/*
 * Builds a downlink frame that requests the locations recorded for a query id between a start time
 * and an end time. The additional header carries AFN 0x3 and the validate id. The PFC is passed
 * both to the base frame and to the user data layer.
 */
package com.cydarex.protocol.tsr376.framedata.location;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;
import com.cydarex.protocol.tsr376.gdw.frame.location.UserDataLayerQueryLocatin;

import java.util.Date;

/**
 * 请求位置
 *
 *
 */
public class FrameLocationDown extends DataFrame {
    public FrameLocationDown(long queryId, Date beginTime, Date endTime, byte pfc, long validateId) {
        super(validateId,pfc);
        frameName = "请求位置";
        addHeader = new AddHeader();
        addHeader.setAFN((byte) 0x3);
        addHeader.setValidateId(validateId);
        header = new Header();
        linkLayer = new LinkLayer();
        userDataLayer = new UserDataLayerQueryLocatin(queryId, beginTime, endTime);
        userDataLayer.setPFC( pfc);
    }
}
