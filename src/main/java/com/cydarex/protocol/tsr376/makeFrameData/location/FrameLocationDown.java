/*
 * Builds a downlink frame that asks for a device's location. The constructor fills the fields
 * inherited from DataFrame: a name, an extra header with AFN 0x03 and the validateId, a plain
 * header, a LinkLayer, and a location query user data layer built from the id and the two times.
 */
package com.cydarex.protocol.tsr376.makeFrameData.location;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;
import com.cydarex.protocol.tsr376.gdw.frame.location.UserDataLayerQueryLocatin;

import java.util.Date;

public class FrameLocationDown extends DataFrame {
    public FrameLocationDown(long id, Date queryTime, Date reportTime, byte pfc, long validateId) {
        // The same validateId and pfc go to the base class, the extra header and the user data
        // layer, so all three carry matching values.
        super(validateId, pfc);
        frameName = "请求位置";
        addHeader = new AddHeader();
        addHeader.setAFN((byte) 0x03);
        addHeader.setValidateId(validateId);
        header = new Header();
        linkLayer = new LinkLayer();
        userDataLayer = new UserDataLayerQueryLocatin(id, queryTime, reportTime);
        userDataLayer.setPFC(pfc);
    }
}
