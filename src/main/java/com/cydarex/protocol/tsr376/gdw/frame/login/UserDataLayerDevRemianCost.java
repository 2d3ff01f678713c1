/*
 * Builds a shorter frame body than UserDataLayerDev with the same header values. pack() adds the
 * device id, device type and threshold units, each given the company and device id pair, then the
 * bare remaining-cost unit, and returns the parent's pack() result.
 */
package com.cydarex.protocol.tsr376.gdw.frame.login;

import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevDevType;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevID;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevRemainCost;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevThreshold;
import com.cydarex.protocol.tsr376.gdw.UserDataLayer;

public class UserDataLayerDevRemianCost extends UserDataLayer {
	private long devId;
	private long compId;
	public UserDataLayerDevRemianCost(long compId, long devId) {
		this.devId = devId;
		this.compId = compId;
		
		AFN = 18;
		
		FIR = 1;
		FIN = 1;
		TpV = 1;
		CON = 1;
	}
	
	public byte[] pack() {
		// The local name hides the devId field, hence this.devId in each setDevId call.
		DataUnitDevID devId = new DataUnitDevID();
		devId.setDevId(compId,this.devId);
		this.addDataUnit( devId );
		
		DataUnitDevDevType devType = new DataUnitDevDevType();
		devType.setDevId(compId,this.devId);
		this.addDataUnit( devType );
		
		DataUnitDevThreshold threshold = new DataUnitDevThreshold();
		threshold.setDevId(compId,this.devId);
		this.addDataUnit( threshold );
		
		this.addDataUnit(new DataUnitDevRemainCost() );
		
		return super.pack();
	}
}
