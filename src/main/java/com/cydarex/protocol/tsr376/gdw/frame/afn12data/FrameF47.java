/*
 * Builds the F47 current-state query frame for a list of devices. The constructor passes the
 * validate id and PFC to the base frame, then fills in the add header, header, link layer and user
 * data layer. The user data layer creates the F47 data unit when it is packed.
 */
package com.cydarex.protocol.tsr376.gdw.frame.afn12data;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;

import java.util.List;

/**
 * F47：当前状态查询
 */
public class FrameF47 extends DataFrame {

    public FrameF47(List<Long> deviceIds, byte PFC, long validateId) {
        super(validateId, PFC);
        super.frameName = "F47当前状态查询";

        // The add header carries AFN 0x03, while the user data layer sets its own AFN of 0x12.
        this.addHeader = new AddHeader();
        this.addHeader.setAFN((byte) 0x03);
        this.addHeader.setValidateId(validateId);
        this.header = new Header();
        this.linkLayer = new LinkLayer();
        // The user data layer keeps this list reference rather than a copy, so changes made to the
        // list before packing reach the data unit.
        this.userDataLayer = new UserDataLayerF47(deviceIds);
        this.userDataLayer.setPFC(PFC);

    }

}
