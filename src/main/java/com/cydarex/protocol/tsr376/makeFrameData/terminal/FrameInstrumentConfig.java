/*
 * Builds a terminal frame for one device, addressed to the device's parent terminal, carrying the
 * instrument type config for the device's sequence number.
 */
package com.cydarex.protocol.tsr376.makeFrameData.terminal;

import com.cydarex.protocol.tsr376.dataModel.archievemodel.Device;
import com.cydarex.protocol.tsr376.gdw.frame.terminal.UserDataLayerInstrumentTypeConfig;

public class FrameInstrumentConfig extends BaseFrameTerminalCommunication {
	public FrameInstrumentConfig(Device dev, byte PFC, long validatedID) {
		super(validatedID, PFC, dev.getParentTerm().getAddress());
		userDataLayer = new UserDataLayerInstrumentTypeConfig(dev.getSequence());
		// The user data layer is stamped with the same PFC as the frame.
		userDataLayer.setPFC(PFC);
	}
}
