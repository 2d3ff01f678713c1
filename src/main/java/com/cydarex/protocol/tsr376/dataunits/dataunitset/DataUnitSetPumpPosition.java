/*
 * Declares the pump position setting unit under PnFn 11 and 7 and leaves packing to the base
 * class.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitset;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 泵地点 A.51
 */
public class DataUnitSetPumpPosition extends DataUnit {
    public DataUnitSetPumpPosition() {
        super(new PnFn((short) 11, (short) 7));
    }
}
