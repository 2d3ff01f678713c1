/*
 * Assembles a frame requesting transit archive data for a company and set. It uses an AFN 0x03
 * added header validated by the index, a plain link layer, and a UserDataLayerTransit sharing the
 * frame's pfc.
 */
package com.cydarex.protocol.tsr376.gdw.frame.login;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;

/**
 * 获取站线档案
 */

public class FrameTransit extends DataFrame {

    public FrameTransit(long compId, long setId, byte pfc, long index) {
        super(index, pfc);
        frameName = "获取站线档案";
        addHeader = new AddHeader();
        addHeader.setAFN((byte) 0x03);
        addHeader.setValidateId(index);
        header = new Header();
        linkLayer = new LinkLayer();
        userDataLayer = new UserDataLayerTransit(compId, setId);
        userDataLayer.setPFC(pfc);
    }
}
