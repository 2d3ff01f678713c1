/*
 * Assembles a frame requesting archive data for a company and set. It uses an AFN 0x03 added
 * header with the index as validation id, a plain link layer, and a UserDataLayerDev carrying the
 * frame's pfc.
 */
package com.cydarex.protocol.tsr376.gdw.frame.login;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;

public class FrameDev extends DataFrame {

    public FrameDev(long compId, long setId, byte pfc, long index) {
        super(index, pfc);
        frameName = "获取组档案";
        addHeader = new AddHeader();
        addHeader.setAFN((byte) 0x03);
        addHeader.setValidateId(index);
        header = new Header();
        linkLayer = new LinkLayer();
        userDataLayer = new UserDataLayerDev(compId, setId);
        userDataLayer.setPFC(pfc);
    }
}
