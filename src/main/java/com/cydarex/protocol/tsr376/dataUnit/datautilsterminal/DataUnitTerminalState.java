/*
 * DataUnit with no payload of its own, identified only by a PnFn built from shorts 13 and 6.
 */
package com.cydarex.protocol.tsr376.dataUnit.datautilsterminal;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitTerminalState extends DataUnit{

	public DataUnitTerminalState() {
		super(new PnFn((short)13,(short)6));
	}
	
}
