/*
 * Builds a terminal frame that carries an instrument type config set for one device, with the
 * given power meter model. The frame is addressed to the device's parent terminal.
 */
package com.cydarex.protocol.tsr376.makeFrameData.terminal;

import com.cydarex.protocol.tsr376.dataModel.archievemodel.Device;
import com.cydarex.protocol.tsr376.gdw.frame.terminal.UserDataLayerInstrumentTypeConfigSet;
import com.cydarex.terminalconfig.entity.TerminalPowerMeterModel;

public class FrameInstrumentConfigSet extends BaseFrameTerminalCommunication {
	public FrameInstrumentConfigSet(Device dev, TerminalPowerMeterModel model, long validatedID, byte PFC) {
		super(validatedID, PFC, dev.getParentTerm().getAddress());
		userDataLayer = new UserDataLayerInstrumentTypeConfigSet(dev.getSequence(), model);
		// The user data layer gets the same PFC that the frame was built with.
		userDataLayer.setPFC(PFC);
	}
}
