/*
 * Builds the F75 system history query frame, the one labelled monthly, for a set of devices over a
 * time window. It sets AFN 0x03 and the validate id in the add header and creates a fresh header
 * and link layer. It then hands the devices and times to a user data layer that builds the data
 * unit when packed.
 */
package com.cydarex.protocol.tsr376.gdw.frame.afn12data.systemdata;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;

import java.time.LocalDateTime;
import java.util.List;

/**
 * <p>
 * 系统历史数据查询F75
 */
public class FrameSystemHistoryQuantityDataF75 extends DataFrame {

    public FrameSystemHistoryQuantityDataF75( List<Long> deviceIds, LocalDateTime startTime, LocalDateTime endTime, byte PFC, long validateId) {
        super(validateId, PFC);
        super.frameName = "F75：系统历史数据查询 月" ;

        this.addHeader = new AddHeader();
        this.addHeader.setAFN((byte) 0x03);
        this.addHeader.setValidateId(validateId);
        this.header = new Header();
        this.linkLayer = new LinkLayer();
        // Apart from the name and this layer class, the construction matches the F74 frame step
        // for step.
        this.userDataLayer = new UserDataLayerSystemHistoryQuantityF75( deviceIds, startTime, endTime);
        this.userDataLayer.setPFC(PFC);
    }
}
