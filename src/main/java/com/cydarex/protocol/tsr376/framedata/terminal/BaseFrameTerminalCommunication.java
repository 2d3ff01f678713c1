/*
 * Prepares the parts shared by terminal direct-communication frames: an add header with AFN 0x04
 * and the validation id, an empty frame header, and a link layer addressed to the given terminal.
 * Subclasses supply the user data layer.
 */
package com.cydarex.protocol.tsr376.framedata.terminal;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;

public abstract class BaseFrameTerminalCommunication extends DataFrame {
    public BaseFrameTerminalCommunication(long validateId, byte PFC, String address){
        super(validateId, PFC);
        this.frameName = "终端直接通讯数据帧";
        /*附加帧头*/
        addHeader = new AddHeader();
        // frameType stays APP as set by DataFrame, so DataFrame.pack writes this add header in
        // front of the frame.
        addHeader.setAFN((byte) 0x04);
        addHeader.setValidateId(validateId);
        /*帧头*/
        header = new Header();
        /*链路层*/
        linkLayer = new LinkLayer();
        linkLayer.setTermAddress(address);
    }
}
