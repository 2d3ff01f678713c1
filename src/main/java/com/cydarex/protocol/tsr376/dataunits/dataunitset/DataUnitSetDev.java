/*
 * Declares the device setting data unit under PnFn 8 and 7 and leaves packing to the base class.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitset;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

public class DataUnitSetDev extends DataUnit {
    public DataUnitSetDev() {
        super(new PnFn((short) 8, (short) 7));
    }
}
