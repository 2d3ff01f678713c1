/*
 * Builds an event-reading DataFrame for one meter that matches FrameComEvent, except that the
 * start and end times arrive as strings and go, with the isRecord flag, to UserDataLayerUserEvent.
 */
package com.cydarex.protocol.tsr376.makeFrameData.event;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;
import com.cydarex.protocol.tsr376.gdw.frame.event.UserDataLayerUserEvent;

public class FrameUserEvent extends DataFrame {
    /**
     * startTime and endTime are handed on as strings, and this constructor does not parse them.
     */
    public FrameUserEvent(long meterId, String startTime, String endTime, byte pfc, long msgSeq, int isRecord) {
        super(msgSeq, pfc);
        this.frameName = "获取事件";
        this.addHeader = new AddHeader();
        // AFN 0x03 and the msgSeq validate id match the other event frames.
        this.addHeader.setAFN((byte) 0x03);
        this.addHeader.setValidateId(msgSeq);
        this.header = new Header();
        this.linkLayer = new LinkLayer();
        this.userDataLayer = new UserDataLayerUserEvent(meterId, startTime, endTime, isRecord);
        this.userDataLayer.setPFC(pfc);
    }
}
