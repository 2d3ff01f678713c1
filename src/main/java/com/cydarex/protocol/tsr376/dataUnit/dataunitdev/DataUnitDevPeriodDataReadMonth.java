/*
 * Data unit with no fields or behaviour of its own; it only hands PnFn(310, 8) to DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevPeriodDataReadMonth  extends DataUnit {
    public DataUnitDevPeriodDataReadMonth() {
        super(new PnFn((short) 310,(short)8));
    }
}
