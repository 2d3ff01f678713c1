/*
 * Builds an event reset frame that shares the event reads' AddHeader setup of AFN 0x03 with
 * validateId. Its user data layer is a UserDataLayerComEventRecover that picks one event by pn and
 * eventIndex rather than by a time range. No terminal address is set on the link layer here.
 */
package com.cydarex.protocol.tsr376.framedata.event;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;
import com.cydarex.protocol.tsr376.gdw.frame.event.UserDataLayerComEventRecover;

/**
 * Description:事件复归 <br>
 */
public class FrameComEventRecover extends DataFrame {
    public FrameComEventRecover(long pn, long eventIndex, byte pfc, long validateId) {
        super(validateId,pfc);
        this.frameName ="事件复归";
        this.addHeader = new AddHeader();
        this.addHeader.setAFN((byte) 0x03);
        this.addHeader.setValidateId(validateId);
        this.header = new Header();
        this.linkLayer = new LinkLayer();
        userDataLayer = new UserDataLayerComEventRecover(pn, eventIndex);
        userDataLayer.setPFC(pfc);
    }
}
