/*
 * Data unit with no fields or behaviour of its own; it only hands PnFn(56, 8) to DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevPriceAddG extends DataUnit {
    public DataUnitDevPriceAddG() {
        super(new PnFn((short) 56,(short)8));
    }
}
