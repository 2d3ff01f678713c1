/*
 * Builds an important-event request frame for point pn. An AddHeader with AFN 0x03 and validateId
 * is attached alongside a fresh Header and LinkLayer. UserDataLayerComEvent receives pn, the start
 * and end Date range and eventNum, and then pfc. No terminal address is set on the link layer
 * here.
 */
package com.cydarex.protocol.tsr376.framedata.event;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;
import com.cydarex.protocol.tsr376.gdw.frame.event.UserDataLayerComEvent;

import java.util.Date;

/**
 * Description:重要事件 <br>
 */
public class FrameComEvent extends DataFrame {
    public FrameComEvent(long pn, Date startTime, Date endTime, byte pfc, long validateId, int eventNum) {
        super(validateId, pfc);

        this.frameName = "获取事件";
        this.addHeader = new AddHeader();
        this.addHeader.setAFN((byte) 0x03);
        this.addHeader.setValidateId(validateId);
        this.header = new Header();
        this.linkLayer = new LinkLayer();
        userDataLayer = new UserDataLayerComEvent(pn, startTime, endTime, eventNum);
        userDataLayer.setPFC(pfc);
    }


}
