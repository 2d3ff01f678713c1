/*
 * DataUnit with no payload of its own, identified only by a PnFn built from shorts 6 and 6.
 */
package com.cydarex.protocol.tsr376.dataUnit.datautilsterminal;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitTerminalSim extends DataUnit{

	public DataUnitTerminalSim() {
		super(new PnFn((short)6,(short)6));
	}
	
}
