/*
 * Builds a terminal uplink frame that uploads meter codes for one device. The readings come in as
 * a map of JSON objects keyed by short, and the target terminal address comes from the device.
 */
package com.cydarex.protocol.tsr376.makeFrameData.meterCodeUp;

import com.cydarex.protocol.tsr376.dataModel.archievemodel.Device;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.UpLinkLayer;
import com.cydarex.protocol.tsr376.gdw.frame.frame0c.up.UserDataLayerUpMeterCode;

import java.util.Map;

import org.json.JSONObject;

/**
 * 1类数据
 * 给定一个表计map集合，用于上传表码
 */

public class FrameTerminalMeterCodeUp extends DataFrame{

    public FrameTerminalMeterCodeUp(byte pfc, Map<Short,JSONObject> map, Device dev){
        // Passes 0 as validateId and creates no extra header, unlike the AFN 0x03 frames.
        super(0L, pfc);
        this.frameName = "终端上传表码";
        this.frameType = FrameType376.TERMINAL;
        this.header = new Header();
        this.linkLayer = new UpLinkLayer();
        // If getParentTerm() returns null, this line throws NullPointerException.
        this.linkLayer.setTermAddress(dev.getParentTerm().getAddress());
        this.userDataLayer = new UserDataLayerUpMeterCode(map,dev);
        this.userDataLayer.setPFC(pfc);
    }
}
