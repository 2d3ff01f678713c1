/*
 * Data unit with no fields or behaviour of its own; it only hands PnFn(44, 8) to the DataUnit
 * constructor.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevNationalWaterConstructionFundPrice extends DataUnit {
    public DataUnitDevNationalWaterConstructionFundPrice() {
        super(new PnFn((short) 44,(short)8));
    }
}
