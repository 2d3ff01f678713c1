/*
 * DataUnit with no payload of its own, identified only by a PnFn built from shorts 12 and 6.
 */
package com.cydarex.protocol.tsr376.dataUnit.datautilsterminal;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitTerminalRemark extends DataUnit{

	public DataUnitTerminalRemark() {
		super(new PnFn((short)12,(short)6));
	}
	
}
