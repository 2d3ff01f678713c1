/*
 * Data unit with no fields or behaviour of its own; it only hands PnFn(75, 8) to DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevEntryDev extends DataUnit {
    public DataUnitDevEntryDev() {
        super(new PnFn((short) 75,(short)8));
    }
}
