/*
 * Assembles a pass-through frame for one device. The inherited constructor sets an additional
 * header with AFN 0x04 and the validate id. This constructor then adds a fresh header, a link
 * layer addressed to the device's parent terminal and a pass-through user data layer.
 */
package com.cydarex.protocol.tsr376.gdw.frame.passthrough;

import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;

/**
 * 透传
 * 
 */
public class FramePassThroughDeviceControlFromTerminal extends PassThroughDataFromTerminalFrame
{
    
    public FramePassThroughDeviceControlFromTerminal(Device dev, byte[] data, byte pfc, long validateId)
    {
	super(validateId, pfc);
	frameName = "透传";
	
	header = new Header();
	
	linkLayer = new LinkLayer();
	// dev and its parent terminal must both be non-null, or this line throws NullPointerException.
	linkLayer.setTermAddress(dev.getParentTerm().getAddress());
	
	userDataLayer = new UserDataLayerPasThroughDevice(dev, data);
	// The same pfc given to the superclass is also set on the user data layer.
	userDataLayer.setPFC(pfc);
    }
}
