/*
 * DataUnit with no payload of its own, identified only by a PnFn built from shorts 5 and 6.
 */
package com.cydarex.protocol.tsr376.dataUnit.datautilsterminal;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitTerminalAddress extends DataUnit{

	public DataUnitTerminalAddress() {
		super(new PnFn((short)5,(short)6));
	}
	
}
