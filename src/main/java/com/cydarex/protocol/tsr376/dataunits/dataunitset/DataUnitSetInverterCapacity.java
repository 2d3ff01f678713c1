/*
 * Declares the inverter capacity setting unit under PnFn 28 and 7 and leaves packing to the base
 * class.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitset;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 逆变器容量
 */
public class DataUnitSetInverterCapacity extends DataUnit {
    public DataUnitSetInverterCapacity() {
        super(new PnFn((short) 28, (short) 7));
    }
}
