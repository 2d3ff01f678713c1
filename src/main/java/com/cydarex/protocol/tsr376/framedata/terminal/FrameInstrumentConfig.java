/*
 * Builds a terminal frame carrying an instrument-type configuration user data layer for one
 * device, addressed to the device's parent terminal.
 */
package com.cydarex.protocol.tsr376.framedata.terminal;

import com.cydarex.protocol.tsr376.gdw.frame.terminal.UserDataLayerInstrumentTypeConfig;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;

public class FrameInstrumentConfig extends BaseFrameTerminalCommunication{
    public FrameInstrumentConfig(Device device, byte PFC, long validateId){
        super(validateId, PFC, device.getParentTerm().getAddress());
        userDataLayer = new UserDataLayerInstrumentTypeConfig(device.getSequence());
        // Passing PFC here gives the user data layer the same sequence (PFC & 0x0f) that DataFrame
        // gave the frame id.
        userDataLayer.setPFC(PFC);
    }
}
