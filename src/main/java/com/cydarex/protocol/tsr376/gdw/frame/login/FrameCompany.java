/*
 * Assembles a frame requesting a company's archive. The constructor builds the added header,
 * header, link layer and a UserDataLayerCompany for compId, and gives that layer the same pfc.
 */
package com.cydarex.protocol.tsr376.gdw.frame.login;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;

/**
 * 获取单位档案
 */

public class FrameCompany extends DataFrame {

    private long compId;

    public FrameCompany(long compId, byte pfc, long index) {
        super(index, pfc);
        frameName = "获取单位档案";
        this.compId = compId;
        addHeader = new AddHeader();
        addHeader.setAFN((byte) 0x03);
        // The frame index also serves as the validation id in the added header.
        addHeader.setValidateId(index);
        header = new Header();
        linkLayer = new LinkLayer();
        userDataLayer = new UserDataLayerCompany(compId);
        userDataLayer.setPFC(pfc);
    }
}
