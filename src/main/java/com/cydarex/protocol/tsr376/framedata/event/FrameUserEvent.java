/*
 * Builds the general event read frame. It matches the important-event frame except that the time
 * range arrives as strings and the layer is a UserDataLayerUserEvent. The AddHeader carries AFN
 * 0x03 and validateId, and pfc is set on the layer after it is built.
 */
package com.cydarex.protocol.tsr376.framedata.event;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;
import com.cydarex.protocol.tsr376.gdw.frame.event.UserDataLayerUserEvent;

/**
 * Description:一般事件 <br>
 */
public class FrameUserEvent extends DataFrame {

    public FrameUserEvent(long pn, String startTime, String endTime, byte pfc, long validateId, int eventNum) {
        super(validateId, pfc);

        this.frameName = "获取事件";
        this.addHeader = new AddHeader();
        this.addHeader.setAFN((byte) 0x03);
        this.addHeader.setValidateId(validateId);
        this.header = new Header();
        this.linkLayer = new LinkLayer();
        userDataLayer = new UserDataLayerUserEvent(pn, startTime, endTime, eventNum);
        userDataLayer.setPFC(pfc);
    }
}
