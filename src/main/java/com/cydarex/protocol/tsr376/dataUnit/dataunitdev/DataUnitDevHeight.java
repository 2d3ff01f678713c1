/*
 * Data unit with no fields or behaviour of its own; it only hands PnFn(314, 8) to DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevHeight extends DataUnit {
    public DataUnitDevHeight() {
        super(new PnFn((short) 314,(short)8));
    }
}
