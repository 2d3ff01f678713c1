/*
 * DataUnit with no payload of its own, identified only by a PnFn built from shorts 8 and 4.
 */
package com.cydarex.protocol.tsr376.dataUnit.datautilstransit;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitTranSet extends DataUnit {
	public DataUnitTranSet() {
		super(new PnFn((short) 8, (short) 4));
	}
}
