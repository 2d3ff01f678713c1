/*
 * Data unit with no fields or behaviour of its own; it only hands PnFn(301, 8) to DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevPeriodDataReadCurrent extends DataUnit {
    public DataUnitDevPeriodDataReadCurrent() {
        super(new PnFn((short) 301,(short)8));
    }
}
