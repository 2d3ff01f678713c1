/*
 * Data unit with no fields or behaviour of its own; it only hands PnFn(307, 8) to DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevPeriodDataReadDay extends DataUnit {
    public DataUnitDevPeriodDataReadDay() {
        super(new PnFn((short) 307,(short)8));
    }
}
