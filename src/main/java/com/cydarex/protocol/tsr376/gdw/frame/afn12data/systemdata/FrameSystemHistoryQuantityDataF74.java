/*
 * Builds the F74 system history query frame, the one labelled daily, for a set of devices over a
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
 * 系统历史数据查询F74
 */
public class FrameSystemHistoryQuantityDataF74 extends DataFrame {

    public FrameSystemHistoryQuantityDataF74( List<Long> deviceIds, LocalDateTime startTime, LocalDateTime endTime, byte PFC, long validateId) {
        super(validateId, PFC);
        super.frameName = "F74：系统历史数据查询 日" ;

        this.addHeader = new AddHeader();
        this.addHeader.setAFN((byte) 0x03);
        this.addHeader.setValidateId(validateId);
        this.header = new Header();
        this.linkLayer = new LinkLayer();
        // The PFC is set both through the base constructor and on the user data layer, which keeps
        // the two in step.
        this.userDataLayer = new UserDataLayerSystemHistoryQuantityF74( deviceIds, startTime, endTime);
        this.userDataLayer.setPFC(PFC);
    }
}
