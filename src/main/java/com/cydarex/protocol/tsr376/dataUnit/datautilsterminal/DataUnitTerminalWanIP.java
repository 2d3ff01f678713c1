/*
 * DataUnit with no payload of its own, identified only by a PnFn built from shorts 15 and 6.
 */
package com.cydarex.protocol.tsr376.dataUnit.datautilsterminal;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitTerminalWanIP extends DataUnit{


	public DataUnitTerminalWanIP() {
		super(new PnFn((short)15,(short)6));
	}

	
}
