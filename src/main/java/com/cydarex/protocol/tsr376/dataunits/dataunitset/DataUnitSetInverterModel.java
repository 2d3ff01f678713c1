/*
 * Declares the inverter model setting unit under PnFn 29 and 7 and leaves packing to the base
 * class.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitset;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 逆变器型号
 */
public class DataUnitSetInverterModel extends DataUnit {
    public DataUnitSetInverterModel() {
        super(new PnFn((short) 29, (short) 7));
    }
}
