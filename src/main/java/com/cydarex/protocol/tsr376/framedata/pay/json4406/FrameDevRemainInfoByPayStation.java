/*
 * Builds a pay-system request for the remaining-balance information of one device, given its id.
 */
package com.cydarex.protocol.tsr376.framedata.pay.json4406;

import com.cydarex.protocol.tsr376.gdw.frame.pay.json4406.PayRemainInfoUserLayer;

/**
 * 获取表计剩余信息接口
 */
public class FrameDevRemainInfoByPayStation extends PayDataFrame {

    public FrameDevRemainInfoByPayStation(long validate, Long devId) {
        super(validate);
        // This is the command code that PayDataFrame.pack writes ahead of the payload.
        cmd=1414215;
        userDataLayer=new PayRemainInfoUserLayer(devId);
    }
}
