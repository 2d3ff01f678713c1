/*
 * DataUnit with no payload of its own, identified only by a PnFn built from shorts 18 and 6.
 */
package com.cydarex.protocol.tsr376.dataUnit.datautilsterminal;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitTerminalLatitude extends DataUnit{

	public DataUnitTerminalLatitude() {
		super(new PnFn((short)18,(short)6));
	}
	
}
