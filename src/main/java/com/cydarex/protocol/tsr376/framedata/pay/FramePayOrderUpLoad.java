/*
 * Builds the frame that uploads a purchase order for a meter. The MSA, order id, amount string and
 * top-up count all go into the user data layer, and the frame is addressed to the meter's parent
 * terminal.
 */
package com.cydarex.protocol.tsr376.framedata.pay;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;
import com.cydarex.protocol.tsr376.gdw.frame.pay.UserDataLayerPayOrderUpLoad;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;

/**
 * 购电订单上传
 */
public class FramePayOrderUpLoad extends DataFrame {
    public FramePayOrderUpLoad(Device meter,
                               long msa,  String orderId,
          String AvoidZhiFuJinE,
          int topUpCount,
                                long validateId,  byte pfc) {
        super(validateId,pfc);
        addHeader = new AddHeader();
        addHeader.setAFN((byte) 0x3);
        addHeader.setValidateId(validateId);
        header = new Header();
        linkLayer = new LinkLayer();
        // The meter must have a parent terminal, or this call throws NullPointerException.
        linkLayer.setTermAddress(meter.getParentTerm().getAddress());
        userDataLayer = new UserDataLayerPayOrderUpLoad(meter,
             msa,orderId,AvoidZhiFuJinE,topUpCount );
        userDataLayer.setPFC(pfc);
    }
}
