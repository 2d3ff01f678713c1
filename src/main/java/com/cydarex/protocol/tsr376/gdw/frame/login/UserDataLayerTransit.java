/*
 * Builds the user data layer carrying a transit record, with the same AFN 0x12 and control values
 * as the terminal and user layers. pack adds four units and then delegates encoding to
 * UserDataLayer.pack. Only the ID unit receives the company and transit ids.
 */
package com.cydarex.protocol.tsr376.gdw.frame.login;

import com.cydarex.protocol.tsr376.dataunits.datautilstransit.DataUnitTranID;
import com.cydarex.protocol.tsr376.dataunits.datautilstransit.DataUnitTranName;
import com.cydarex.protocol.tsr376.dataunits.datautilstransit.DataUnitTranSet;
import com.cydarex.protocol.tsr376.dataunits.datautilstransit.DataUnitTranTran;
import com.cydarex.protocol.tsr376.gdw.UserDataLayer;

public class UserDataLayerTransit extends UserDataLayer
{
    private long tranId;
    private long compId;
    
    public UserDataLayerTransit(long compId, long tranId)
    {
	this.tranId = tranId;
	this.compId = compId;
	AFN = 0x12;
	
	FIR = 1;
	FIN = 1;
	
	TpV = 1;
	CON = 1;
    }
    
    @Override
    public byte[] pack()
    {
	DataUnitTranID tranID = new DataUnitTranID();
	tranID.setTranId(this.compId, this.tranId);
	addDataUnit(tranID);
	addDataUnit(new DataUnitTranName());
	addDataUnit(new DataUnitTranTran());
	addDataUnit(new DataUnitTranSet());
	return super.pack();
    }
}
