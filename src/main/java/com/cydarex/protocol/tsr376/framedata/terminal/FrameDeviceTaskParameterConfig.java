/*
 * Builds a terminal frame whose user data layer configures task parameters for one device, sent to
 * that device's parent terminal address.
 */
package com.cydarex.protocol.tsr376.framedata.terminal;

import com.cydarex.protocol.tsr376.gdw.frame.terminal.UserDataLayerDeviceTaskParameterConfig;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;

public class FrameDeviceTaskParameterConfig extends BaseFrameTerminalCommunication {
    public FrameDeviceTaskParameterConfig(Device device, byte PFC, long validateId){
        // device.getParentTerm() must be non-null; its address becomes the link-layer terminal
        // address.
        super(validateId, PFC, device.getParentTerm().getAddress());
        userDataLayer = new UserDataLayerDeviceTaskParameterConfig(device.getSequence());
        // setPFC also sets the sequence to the low four bits of PFC.
        userDataLayer.setPFC(PFC);
    }
}
