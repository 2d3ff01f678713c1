/*
 * Builds an event-reset DataFrame whose user layer covers event numbers beginNo to endNo. It uses
 * the same AddHeader AFN 0x03, msgSeq validate id and new Header and LinkLayer as the
 * event-reading frames.
 */
package com.cydarex.protocol.tsr376.makeFrameData.event;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;
import com.cydarex.protocol.tsr376.gdw.frame.event.UserDataLayerComEventRecover;

public class FrameComEventRecover extends DataFrame {
    public FrameComEventRecover(long beginNo, long endNo, byte pfc, long msgSeq) {
        super(msgSeq, pfc);
        this.frameName = "事件复归";
        this.addHeader = new AddHeader();
        this.addHeader.setAFN((byte) 0x03);
        this.addHeader.setValidateId(msgSeq);
        this.header = new Header();
        this.linkLayer = new LinkLayer();
        // beginNo and endNo are passed on as given; this constructor does not check their order.
        this.userDataLayer = new UserDataLayerComEventRecover(beginNo, endNo);
        this.userDataLayer.setPFC(pfc);
    }
}
