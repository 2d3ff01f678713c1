/*
 * Data unit with no fields or behaviour of its own; it only hands PnFn(48, 8) to the DataUnit
 * constructor.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevLocalReservoirResettlementFundPrice extends DataUnit {
    public DataUnitDevLocalReservoirResettlementFundPrice() {
        super(new PnFn((short) 48,(short)8));
    }
}
