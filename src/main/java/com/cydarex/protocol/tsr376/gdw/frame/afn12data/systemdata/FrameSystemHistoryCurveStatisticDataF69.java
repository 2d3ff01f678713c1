/*
 * Builds the F69 system curve summary query frame for a set of devices, a data type and a time
 * window. Like the other frames here, it sets AFN 0x03 in the add header, with the validate id. It
 * then creates a fresh header and link layer and a user data layer that holds the query arguments
 * until packing.
 */
package com.cydarex.protocol.tsr376.gdw.frame.afn12data.systemdata;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;

import java.time.LocalDateTime;
import java.util.List;

/**
 * 系统曲线数据合计查询F69
 */
public class FrameSystemHistoryCurveStatisticDataF69 extends DataFrame {

    public FrameSystemHistoryCurveStatisticDataF69(List<Long> deviceIds, int dataType, LocalDateTime startTime, LocalDateTime endTime, byte PFC, long validateId) {
        super(validateId, PFC);
        super.frameName = "F69：系统曲线数据 合计查询";
        this.addHeader = new AddHeader();
        this.addHeader.setAFN((byte) 0x03);
        this.addHeader.setValidateId(validateId);
        this.header = new Header();
        this.linkLayer = new LinkLayer();
        // The dataType argument becomes the layer's interval. The layer's constructor takes it
        // before the two times, so the argument order differs from this constructor.
        this.userDataLayer = new UserDataLayerSystemHistoryCurveStatisticDataF69(deviceIds, dataType, startTime, endTime);
        this.userDataLayer.setPFC(PFC);
    }

}
