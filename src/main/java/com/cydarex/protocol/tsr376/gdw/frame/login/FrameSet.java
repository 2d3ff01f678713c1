/*
 * Assembles a frame requesting a set's archive within a company. It uses an AFN 0x03 added header
 * validated by the frame index, a default header and link layer, and a UserDataLayerSet that
 * shares the frame's pfc.
 */
package com.cydarex.protocol.tsr376.gdw.frame.login;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;

/**
 * 获取组档案
 */

public class FrameSet extends DataFrame {

    private long setId;
    private long compId;

    public FrameSet(long compId, long setId, byte pfc, long index) {
        super(index, pfc);
        frameName = "获取组档案";
        // Both ids are kept on the frame as well as being passed to the user data layer.
        this.setId = setId;
        this.compId = compId;
        addHeader = new AddHeader();
        addHeader.setAFN((byte) 0x03);
        addHeader.setValidateId(index);
        header = new Header();
        linkLayer = new LinkLayer();
        userDataLayer = new UserDataLayerSet(compId, setId);
        userDataLayer.setPFC(pfc);
    }
}
