/*
 * DataUnit with no payload of its own, identified only by a PnFn built from shorts 2 and 4.
 */
package com.cydarex.protocol.tsr376.dataUnit.datautilstransit;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitTranName extends DataUnit{

	public DataUnitTranName() {
		super(new PnFn((short)2,(short)4));
	}
	
}
