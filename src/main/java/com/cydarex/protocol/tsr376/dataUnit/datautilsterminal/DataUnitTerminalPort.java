/*
 * DataUnit with no payload of its own, identified only by a PnFn built from shorts 8 and 6.
 */
package com.cydarex.protocol.tsr376.dataUnit.datautilsterminal;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitTerminalPort extends DataUnit{

	public DataUnitTerminalPort() {
		super(new PnFn((short)8,(short)6));
	}
	
}
