/*
 * Builds a frame that uploads one payment order for a device. Its header and link setup match the
 * order-number request frame; the order time, number, data and status all go into the user data
 * layer.
 */
package com.cydarex.protocol.tsr376.makeFrameData.pay;

import com.cydarex.protocol.tsr376.dataModel.archievemodel.Device;
import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;
import com.cydarex.protocol.tsr376.gdw.frame.pay.UserDataLayerPayOrderUpLoad;

public class FramePayOrderUpLoad extends DataFrame {
    public FramePayOrderUpLoad(Device dev, long orderTime, String orderNO, String orderData, int orderStatus,
                               long validateId, byte pfc) {
        super(validateId, pfc);

        addHeader = new AddHeader();
        addHeader.setAFN((byte) 0x03);
        addHeader.setValidateId(validateId);

        header = new Header();

        linkLayer = new LinkLayer();
        // The address comes from the device's parent terminal, and a null parent throws
        // NullPointerException here.
        linkLayer.setTermAddress(dev.getParentTerm().getAddress());

        // The order fields are passed on as given; this class does not check or format them.
        userDataLayer = new UserDataLayerPayOrderUpLoad(dev, orderTime, orderNO, orderData, orderStatus);
        userDataLayer.setPFC(pfc);

    }
}
