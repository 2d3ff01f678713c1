/*
 * Builds a frame that asks for an order number for a device. It sets an AFN 0x03 extra header with
 * the validateId, a LinkLayer addressed to the device's parent terminal, and a user data layer
 * built from the device.
 */
package com.cydarex.protocol.tsr376.makeFrameData.pay;

import com.cydarex.protocol.tsr376.dataModel.archievemodel.Device;
import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;
import com.cydarex.protocol.tsr376.gdw.frame.pay.UserDataLayerPayOrderApply;

/**
 * 请求获取后台订单号
 */
public class FrameApplyOrderId extends DataFrame{
    public FrameApplyOrderId(Device dev, long validateId, byte pfc) {
        super(validateId, pfc);

        addHeader = new AddHeader();
        addHeader.setAFN((byte) 0x03);
        addHeader.setValidateId(validateId);

        header = new Header();

        linkLayer = new LinkLayer();
        // If getParentTerm() returns null, this throws NullPointerException before the user data
        // layer is made.
        linkLayer.setTermAddress(dev.getParentTerm().getAddress());

        userDataLayer = new UserDataLayerPayOrderApply(dev);
        userDataLayer.setPFC(pfc);

    }
}
