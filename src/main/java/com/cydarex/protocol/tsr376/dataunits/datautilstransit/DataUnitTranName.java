/*
 * Declares a data unit that only passes PnFn (2, 4) to the DataUnit constructor.
 */
package com.cydarex.protocol.tsr376.dataunits.datautilstransit;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 变压器名称
 */

public class DataUnitTranName extends DataUnit {

    public DataUnitTranName() {
        super(new PnFn((short) 2, (short) 4));
    }
}
