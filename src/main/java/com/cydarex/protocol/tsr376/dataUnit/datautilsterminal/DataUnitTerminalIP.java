/*
 * DataUnit with no payload of its own, identified only by the PnFn built from shorts 7 and 6.
 */
package com.cydarex.protocol.tsr376.dataUnit.datautilsterminal;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitTerminalIP extends DataUnit{

	public DataUnitTerminalIP() {
		super(new PnFn((short)7,(short)6));
	}
	
}
