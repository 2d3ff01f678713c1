/*
 * DataUnit with no payload of its own, identified only by a PnFn built from shorts 11 and 6.
 */
package com.cydarex.protocol.tsr376.dataUnit.datautilsterminal;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitTerminalProtType extends DataUnit{

	public DataUnitTerminalProtType() {
		super(new PnFn((short)11,(short)6));
	}
	
}
