/*
 * DataUnit with no payload of its own, identified only by a PnFn built from shorts 2 and 6.
 */
package com.cydarex.protocol.tsr376.dataUnit.datautilsterminal;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitTerminalName extends DataUnit{

	public DataUnitTerminalName() {
		super(new PnFn((short)2,(short)6));
	}
	
}
