/*
 * Assembles a frame for a company and set with an AFN 0x03 added header validated by the index and
 * a plain link layer. Its payload comes from a UserDataLayerDevRemianCost that shares the frame's
 * pfc.
 */
package com.cydarex.protocol.tsr376.gdw.frame.login;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;

public class FrameDevRemainCost extends DataFrame {

    public FrameDevRemainCost(long compId, long setId, byte pfc, long index) {
        super(index, pfc);
        frameName = "获取组档案";
        addHeader = new AddHeader();
        addHeader.setAFN((byte) 0x03);
        addHeader.setValidateId(index);
        header = new Header();
        linkLayer = new LinkLayer();
        userDataLayer = new UserDataLayerDevRemianCost(compId, setId);
        userDataLayer.setPFC(pfc);
    }
}
