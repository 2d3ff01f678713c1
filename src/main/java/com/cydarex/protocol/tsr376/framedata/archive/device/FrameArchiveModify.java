/*
 * Assembles an archive-modify frame. The additional header carries AFN 0x03 and the validate id.
 * The user data layer is a UserDataLayerArchiveModify built from id and belongId, which subclasses
 * fill through addDataUnit.
 */
package com.cydarex.protocol.tsr376.framedata.archive.device;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;

/**
 * 档案类型-档案修改(格式)
 */
public class FrameArchiveModify extends DataFrame {

    protected long id;

    public FrameArchiveModify(long id,long belongId, byte pfc, long validateId) {
        super(validateId,pfc);
        this.frameName = "档案修改";
        this.id = id;

        this.addHeader = new AddHeader();
        this.addHeader.setAFN((byte) 0x03);
        this.addHeader.setValidateId(validateId);
        this.header = new Header();
        this.linkLayer = new LinkLayer();
        this.userDataLayer = new UserDataLayerArchiveModify(this.id, belongId);
        // pfc is passed to the parent constructor and is also set on the user data layer.
        userDataLayer.setPFC(pfc);
    }

}
