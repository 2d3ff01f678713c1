/*
 * Builds a pass-through frame that carries raw bytes to one device. The frame is addressed to the
 * terminal the device belongs to.
 */
package com.cydarex.protocol.tsr376.gdw.frame.passthrough;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;

/**
 * 表计端:装置透传
 */
public class FramePassThroughDeviceControl extends PassThroughDataFrame {

    public FramePassThroughDeviceControl(Device device,byte[] data, byte pfc, long validateId) {
        super(validateId, pfc);
        frameName = "透传";
        header = new Header();
        linkLayer = new LinkLayer();
        // The device must have a parent terminal, since that terminal's address becomes the link
        // layer's terminal address.
        linkLayer.setTermAddress(device.getParentTerm().getAddress());
        userDataLayer = new UserDataLayerPasThroughDevice(device, data);
        userDataLayer.setPFC(pfc);
    }
}
