/*
 * Builds an archive modification frame for one record and its owner. The additional header gets
 * AFN 0x03, while the user data layer sets its own AFN and carries both IDs.
 */
package com.cydarex.protocol.tsr376.makeFrameData.archive.device;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;

public class FrameArchiveModify extends DataFrame {
    protected long id;

    public FrameArchiveModify(long id, long belongId, byte pfc, long validateId) {
        super(validateId, pfc);
        frameName = "档案修改";
        this.id = id;

        this.addHeader = new AddHeader();
        this.addHeader.setAFN((byte) 0x03);
        this.addHeader.setValidateId(validateId);

        this.header = new Header();
        this.linkLayer = new LinkLayer();
        // Subclasses add data units after this constructor returns, and this layer later groups
        // them by GroupID.
        this.userDataLayer = new UserDataLayerArchiveModify(this.id, belongId);
        this.userDataLayer.setPFC(pfc);
    }
}
