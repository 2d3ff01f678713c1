/*
 * Data unit with no fields or behaviour of its own; it only hands PnFn(51, 8) to DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevMaxDemand extends DataUnit {
    public DataUnitDevMaxDemand() {
        super(new PnFn((short) 51,(short)8));
    }
}
