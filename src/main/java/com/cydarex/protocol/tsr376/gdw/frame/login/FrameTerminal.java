/*
 * Assembles a frame requesting terminal archive data for a company and set. It uses an AFN 0x03
 * added header validated by the index and a UserDataLayerTerminal given the frame's pfc.
 */
package com.cydarex.protocol.tsr376.gdw.frame.login;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;

/**
 * 终端档案
 */

public class FrameTerminal extends DataFrame {


    public FrameTerminal(long compId, long setId, byte pfc, long index) {
        super(index, pfc);
        frameName = "获取终端档案";
        addHeader = new AddHeader();
        addHeader.setAFN((byte) 0x03);
        addHeader.setValidateId(index);
        header = new Header();
        linkLayer = new LinkLayer();
        userDataLayer = new UserDataLayerTerminal(compId, setId);
        userDataLayer.setPFC(pfc);
    }
}
