/*
 * DataUnit with no payload of its own, identified only by a PnFn built from shorts 19 and 6.
 */
package com.cydarex.protocol.tsr376.dataUnit.datautilsterminal;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitTerminalHeight extends DataUnit{

	public DataUnitTerminalHeight() {
		super(new PnFn((short)19,(short)6));
	}
	
}
