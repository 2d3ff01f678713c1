/*
 * Builds a frame that asks for an order id for a device's purchase, addressed to the device's
 * parent terminal.
 */
package com.cydarex.protocol.tsr376.framedata.pay;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;
import com.cydarex.protocol.tsr376.gdw.frame.pay.UserDataLayerPayOrderApply;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;

/**
 * 申请订单ID
 */
public class FrameApplyOrderId extends DataFrame  {
    public FrameApplyOrderId(Device devPower, long validateId, byte pfc) {
        super(validateId,pfc);
        addHeader = new AddHeader();
        // Uses the same AFN 0x3 and validate id pairing as the order upload frame.
        addHeader.setAFN((byte) 0x3);
        addHeader.setValidateId(validateId);
        header = new Header();
        linkLayer = new LinkLayer();
        // Requires a non-null parent terminal; otherwise this line throws NullPointerException.
        linkLayer.setTermAddress(devPower.getParentTerm().getAddress());
        userDataLayer = new UserDataLayerPayOrderApply(devPower);
        userDataLayer.setPFC(pfc);
    }
}
