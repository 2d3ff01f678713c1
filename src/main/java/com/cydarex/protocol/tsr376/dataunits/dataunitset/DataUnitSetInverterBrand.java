/*
 * Declares the inverter brand setting unit under PnFn 30 and 7 and leaves packing to the base
 * class.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitset;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 逆变器品牌
 */
public class DataUnitSetInverterBrand extends DataUnit {
    public DataUnitSetInverterBrand() {
        super(new PnFn((short) 30, (short) 7));
    }
}
