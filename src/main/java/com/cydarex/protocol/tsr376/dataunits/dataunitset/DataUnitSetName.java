/*
 * Declares the name setting unit under PnFn 2 and 7 and leaves packing to the base class.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitset;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 名字 A.51
 */
public class DataUnitSetName extends DataUnit {
    public DataUnitSetName() {
        super(new PnFn((short) 2, (short) 7));
    }
}
