/*
 * Builds a remaining-balance request for one device, using command code 0x00159447 and a payload
 * built from the device id.
 */
package com.cydarex.protocol.tsr376.makeFrameData.pay.json4406;

import com.cydarex.protocol.tsr376.gdw.frame.pay.json4406.PayRemainInfoUserLayer;

/**
 * 请求用户剩余金额
 */
public class FrameDevRemainInfoByPayStation extends PayDataFrame{
    public FrameDevRemainInfoByPayStation(long id, Long devID) {
        super(id);
        // pack() writes this value as the first four bytes.
        this.cmd = 0x00159447;
        this.userDataLayer = new PayRemainInfoUserLayer(devID);
    }
}
