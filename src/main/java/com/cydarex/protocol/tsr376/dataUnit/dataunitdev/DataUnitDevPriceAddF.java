/*
 * Data unit with no fields or behaviour of its own; it only hands PnFn(54, 8) to DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevPriceAddF extends DataUnit {
    public DataUnitDevPriceAddF() {
        super(new PnFn((short) 54,(short)8));
    }
}
