/*
 * DataUnit with no payload of its own, identified only by a PnFn built from shorts 16 and 6.
 */
package com.cydarex.protocol.tsr376.dataUnit.datautilsterminal;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitTerminalWanPort extends DataUnit{

	public DataUnitTerminalWanPort() {
		super(new PnFn((short)16,(short)6));
	}
	
}
