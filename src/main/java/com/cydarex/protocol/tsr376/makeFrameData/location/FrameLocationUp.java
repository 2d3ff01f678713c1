/*
 * Builds an uplink frame that reports a location. It is built like the location request frame, but
 * its user data layer is made from a LocationModel and a single query time.
 */
package com.cydarex.protocol.tsr376.makeFrameData.location;

import com.cydarex.location.entity.LocationModel;
import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.UpLinkLayer;
import com.cydarex.protocol.tsr376.gdw.frame.location.UserDataLayerLocation;

import java.util.Date;

public class FrameLocationUp extends DataFrame {
    public FrameLocationUp(long id, Date queryTime, byte pfc, LocationModel model, long validateId) {
        super(validateId, pfc);
        frameName = "上传位置";
        addHeader = new AddHeader();
        addHeader.setAFN((byte) 0x03);
        addHeader.setValidateId(validateId);
        header = new Header();
        // Uses UpLinkLayer where the location request frame uses LinkLayer; the rest of the header
        // setup is the same.
        linkLayer = new UpLinkLayer();
        userDataLayer = new UserDataLayerLocation(id, queryTime, model);
        userDataLayer.setPFC(pfc);
    }
}
