/*
 * Builds the frame a terminal uses to upload meter readings for one device, given as a map from
 * short codes to JSON objects.
 */
package com.cydarex.protocol.tsr376.framedata.meterCodeUp;

import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.UpLinkLayer;
import com.cydarex.protocol.tsr376.gdw.frame.frame0c.up.UserDataLayerUpMeterCode;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;

import java.util.Map;

import org.json.JSONObject;

/**
 * 终端上传表码
 */
public class FrameTerminalMeterCodeUp extends DataFrame {

    public FrameTerminalMeterCodeUp(byte pfc, Map<Short, JSONObject> meterCodes,Device device) {
        // Passes 0 as the validate id and assigns no additional header, unlike the location and
        // pay frames.
        super(0,pfc);
        frameName = "终端上传表码";
        frameType = FrameType376.TERMINAL;
        header = new Header();
        linkLayer = new UpLinkLayer();
        // The device must have a parent terminal; if it is null, this line throws
        // NullPointerException.
        linkLayer.setTermAddress(device.getParentTerm().getAddress());
        userDataLayer = new UserDataLayerUpMeterCode(meterCodes,device);
        userDataLayer.setPFC(pfc);
    }


}
