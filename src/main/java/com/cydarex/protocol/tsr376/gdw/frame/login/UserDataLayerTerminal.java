/*
 * Builds the user data layer that carries a full terminal record. The constructor stores the
 * company and terminal ids and fixes the frame control values. pack then appends fifteen data
 * units in a fixed order and hands encoding to the inherited UserDataLayer.pack. Only four of
 * them, the ID, type, longitude and run-state units, receive the ids; the rest are built with
 * their own defaults.
 */
package com.cydarex.protocol.tsr376.gdw.frame.login;

import com.cydarex.protocol.tsr376.dataunits.datautilsterminal.DataUnitTerminalAddress;
import com.cydarex.protocol.tsr376.dataunits.datautilsterminal.DataUnitTerminalDev;
import com.cydarex.protocol.tsr376.dataunits.datautilsterminal.DataUnitTerminalHeight;
import com.cydarex.protocol.tsr376.dataunits.datautilsterminal.DataUnitTerminalID;
import com.cydarex.protocol.tsr376.dataunits.datautilsterminal.DataUnitTerminalIP;
import com.cydarex.protocol.tsr376.dataunits.datautilsterminal.DataUnitTerminalLatitude;
import com.cydarex.protocol.tsr376.dataunits.datautilsterminal.DataUnitTerminalLongitude;
import com.cydarex.protocol.tsr376.dataunits.datautilsterminal.DataUnitTerminalName;
import com.cydarex.protocol.tsr376.dataunits.datautilsterminal.DataUnitTerminalPort;
import com.cydarex.protocol.tsr376.dataunits.datautilsterminal.DataUnitTerminalProtType;
import com.cydarex.protocol.tsr376.dataunits.datautilsterminal.DataUnitTerminalRemark;
import com.cydarex.protocol.tsr376.dataunits.datautilsterminal.DataUnitTerminalRunState;
import com.cydarex.protocol.tsr376.dataunits.datautilsterminal.DataUnitTerminalSim;
import com.cydarex.protocol.tsr376.dataunits.datautilsterminal.DataUnitTerminalState;
import com.cydarex.protocol.tsr376.dataunits.datautilsterminal.DataUnitTerminalType;
import com.cydarex.protocol.tsr376.gdw.UserDataLayer;

public class UserDataLayerTerminal extends UserDataLayer
{
    /**
     * Company id and terminal id; pack passes them together to each of the four setTermId calls.
     */
    private long compId;
    private long termId;
    
    public UserDataLayerTerminal(long compId, long termId)
    {
	this.compId = compId;
	this.termId = termId;
	
	// AFN 0x12 is shared with the transit and user layers in this package. FIR and FIN both set
	// mark a single, complete frame, TpV 1 adds a time label and CON 1 asks for confirmation.
	AFN = 0x12;
	
	FIR = 1;
	FIN = 1;
	
	TpV = 1;
	CON = 1;
    }
    
    @Override
    public byte[] pack()
    {
	// Units are appended here rather than in the constructor, so each call to pack adds them again
	// through addDataUnit. The order of the calls below is the order handed to super.pack.
	DataUnitTerminalID terminalID = new DataUnitTerminalID();
	terminalID.setTermId(this.compId, this.termId);
	addDataUnit(terminalID);
	addDataUnit(new DataUnitTerminalName());
	addDataUnit(new DataUnitTerminalAddress());
	addDataUnit(new DataUnitTerminalSim());
	addDataUnit(new DataUnitTerminalIP());
	addDataUnit(new DataUnitTerminalPort());
	DataUnitTerminalType terminalTypeDataUnit = new DataUnitTerminalType();
	terminalTypeDataUnit.setTermId(this.compId, this.termId);
	addDataUnit(terminalTypeDataUnit);
	addDataUnit(new DataUnitTerminalDev());
	addDataUnit(new DataUnitTerminalProtType());
	addDataUnit(new DataUnitTerminalRemark());
	addDataUnit(new DataUnitTerminalState());
	DataUnitTerminalLongitude longitudeDataUnit = new DataUnitTerminalLongitude();
	longitudeDataUnit.setTermId(this.compId, this.termId);
	addDataUnit(longitudeDataUnit);
	addDataUnit(new DataUnitTerminalLatitude());
	addDataUnit(new DataUnitTerminalHeight());
	DataUnitTerminalRunState terminalRunStateDataUnit = new DataUnitTerminalRunState();
	terminalRunStateDataUnit.setTermId(this.compId, this.termId);
	addDataUnit(terminalRunStateDataUnit);
	
	return super.pack();
    }
}
