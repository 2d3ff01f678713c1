/*
 * Wraps the raw bytes for one device into a single pass-through unit under AFN 0x10, with the time
 * label and confirmation flags set. The unit is added once in the constructor, so pack adds
 * nothing and only delegates to UserDataLayer.pack.
 */
package com.cydarex.protocol.tsr376.gdw.frame.passthrough;

import com.cydarex.protocol.tsr376.dataunits.datatransport.DataUnitPassThrough;
import com.cydarex.protocol.tsr376.gdw.UserDataLayer;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;

public class UserDataLayerPasThroughDevice extends UserDataLayer
{
    public UserDataLayerPasThroughDevice(Device dev, byte[] data)
    {
	AFN = 0x10;
	
	FIR = 1;
	FIN = 1;
	
	TpV = 1;
	CON = 1;
	
	addDataUnit(new DataUnitPassThrough(dev, data));
    }
    
    @Override
    public byte[] pack()
    {
	return super.pack();
    }
}
