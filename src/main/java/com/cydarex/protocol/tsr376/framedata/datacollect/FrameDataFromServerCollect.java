/*
 * Builds an APP-type data collection frame sent by the server path. A fresh Header and LinkLayer
 * are created, and the link layer's terminal address is taken from the archived device's parent
 * terminal. A UserDataLayerDataCollect built from the device id and its data identifiers becomes
 * the user data layer, with pfc applied to it.
 */
package com.cydarex.protocol.tsr376.framedata.datacollect;

import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;
import com.cydarex.protocol.tsr376.gdw.frame.frame0c.down.UserDataLayerDataCollect;
import com.cydarex.protocol.tsr376.gdw.frame.passthrough.PassThroughDataFromServerFrame;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.uitils.ArchiveUtils;

import java.util.List;

/**
 * Description:通过服务器召测数据项<br>
 */
public class FrameDataFromServerCollect extends PassThroughDataFromServerFrame {


    public FrameDataFromServerCollect(Long deviceId, List<Short> dataIds, byte pfc, long validateId) {
        super(validateId, pfc);
        frameName = "数据召测";
        frameType = DataFrame.FrameType376.APP;

        header = new Header();
        linkLayer = new LinkLayer();
        Device device = ArchiveUtils.getDevice(deviceId);
        // The parent terminal's address is read only when the device is found in the archive and
        // has a parent terminal. Otherwise the terminal address falls back to "0".
        if (device != null && device.getParentTerm() != null) {
            linkLayer.setTermAddress(device.getParentTerm().getAddress());
        } else {
            linkLayer.setTermAddress("0");
        }

        // The address and the payload come from different sources. The address comes from the
        // device's parent terminal, while the layer is built straight from deviceId and dataIds.
        userDataLayer = new UserDataLayerDataCollect(deviceId, dataIds);
        userDataLayer.setPFC(pfc);
    }

}
