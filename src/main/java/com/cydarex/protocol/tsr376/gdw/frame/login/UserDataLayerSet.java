/*
 * Builds a frame body for one set, identified by a company id and a set id, using the same header
 * values as the device layers. pack() adds nine set data units in a fixed order. The id,
 * pump-number and PV-capacity units receive the id pair through setTranId rather than setDevId,
 * and the rest are added bare before the parent's pack() result is returned.
 */
package com.cydarex.protocol.tsr376.gdw.frame.login;

import com.cydarex.protocol.tsr376.dataunits.dataunitset.DataUnitSetDev;
import com.cydarex.protocol.tsr376.dataunits.dataunitset.DataUnitSetID;
import com.cydarex.protocol.tsr376.dataunits.dataunitset.DataUnitSetInverterBrand;
import com.cydarex.protocol.tsr376.dataunits.dataunitset.DataUnitSetInverterCapacity;
import com.cydarex.protocol.tsr376.dataunits.dataunitset.DataUnitSetInverterModel;
import com.cydarex.protocol.tsr376.dataunits.dataunitset.DataUnitSetName;
import com.cydarex.protocol.tsr376.dataunits.dataunitset.DataUnitSetPumpNumber;
import com.cydarex.protocol.tsr376.dataunits.dataunitset.DataUnitSetPumpPosition;
import com.cydarex.protocol.tsr376.dataunits.dataunitset.DataUnitSetPvCapacity;
import com.cydarex.protocol.tsr376.gdw.UserDataLayer;

public class UserDataLayerSet extends UserDataLayer {
	private long setId;
	private long compId;
	
	/**
	 * Company id comes first and set id second; both are long, so swapped arguments compile
	 * silently.
	 */
	public UserDataLayerSet(long compId, long setId) {
		this.setId = setId;
		this.compId = compId;
		AFN = 18;		
		FIR = 1;
		FIN = 1;
		TpV = 1;
		CON = 1;
	}
	
	public byte[] pack() {
		// This local hides the setId field, hence this.setId in the setTranId calls below.
		DataUnitSetID setId = new DataUnitSetID();
		setId.setTranId(compId,this.setId);
		addDataUnit( setId );
		addDataUnit( new DataUnitSetName() );
		addDataUnit( new DataUnitSetDev() );
		
		DataUnitSetPumpNumber pumpNumber = new DataUnitSetPumpNumber();
		pumpNumber.setTranId(compId,this.setId);
		addDataUnit( pumpNumber );
		
		addDataUnit( new DataUnitSetPumpPosition() );
		
		DataUnitSetPvCapacity pvCapacity = new DataUnitSetPvCapacity();
		pvCapacity.setTranId(compId,this.setId);
		addDataUnit( pvCapacity );
		
		addDataUnit(new DataUnitSetInverterBrand() );
		addDataUnit(new DataUnitSetInverterCapacity() );
		addDataUnit(new DataUnitSetInverterModel() );
		
		return super.pack();
	}

}
