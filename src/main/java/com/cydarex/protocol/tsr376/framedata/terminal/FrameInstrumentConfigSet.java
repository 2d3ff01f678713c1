/*
 * Builds a terminal frame that sets a device's instrument type from a power meter model, addressed
 * to the device's parent terminal.
 */
package com.cydarex.protocol.tsr376.framedata.terminal;

import com.cydarex.protocol.tsr376.gdw.frame.terminal.UserDataLayerInstrumentTypeConfigSet;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.terminalconfig.entity.TerminalPowerMeterModel;

public class FrameInstrumentConfigSet extends BaseFrameTerminalCommunication{
    /**
     * The argument order is validateId then PFC, the reverse of the sibling frame constructors.
     */
    public FrameInstrumentConfigSet(Device device, TerminalPowerMeterModel meterModel, long validateId, byte PFC){
        super(validateId, PFC, device.getParentTerm().getAddress());
        userDataLayer = new UserDataLayerInstrumentTypeConfigSet(device.getSequence(), meterModel);
        userDataLayer.setPFC(PFC);
    }
}
