/*
 * Builds the uplink frame that uploads a location model for a query id at a given time, with the
 * PFC set on the user data layer.
 */
package com.cydarex.protocol.tsr376.framedata.location;

import com.cydarex.location.entity.LocationModel;
import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.UpLinkLayer;
import com.cydarex.protocol.tsr376.gdw.frame.location.UserDataLayerLocation;

import java.util.Date;

public class FrameLocationUp extends DataFrame {
    public FrameLocationUp(long queryId, Date time, byte pfc,  LocationModel model, long validateId) {
        super(validateId,pfc);
        frameName = "上传位置";
        addHeader = new AddHeader();
        addHeader.setAFN((byte) 0x3);
        addHeader.setValidateId(validateId);


        header = new Header();
        // This frame uses UpLinkLayer, while the matching request frame uses LinkLayer. The
        // additional header gets the same AFN 0x3 and validate id as the request.
        linkLayer = new UpLinkLayer();

        userDataLayer = new UserDataLayerLocation(queryId, time, model);
        userDataLayer.setPFC( pfc);
    }


}
