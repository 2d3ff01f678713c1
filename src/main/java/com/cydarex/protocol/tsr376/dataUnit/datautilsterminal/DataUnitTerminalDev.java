/*
 * DataUnit with no payload of its own, identified only by a PnFn built from shorts 10 and 6.
 */
package com.cydarex.protocol.tsr376.dataUnit.datautilsterminal;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitTerminalDev extends DataUnit{

	public DataUnitTerminalDev() {
		super(new PnFn((short)10,(short)6));
	}
	
}
