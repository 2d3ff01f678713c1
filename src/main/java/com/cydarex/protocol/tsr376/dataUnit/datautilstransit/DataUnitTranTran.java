/*
 * DataUnit with no payload of its own, identified only by a PnFn built from shorts 7 and 4.
 */
package com.cydarex.protocol.tsr376.dataUnit.datautilstransit;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitTranTran extends DataUnit{
	public DataUnitTranTran() {
		super(new PnFn((short)7,(short)4));
	}
}
