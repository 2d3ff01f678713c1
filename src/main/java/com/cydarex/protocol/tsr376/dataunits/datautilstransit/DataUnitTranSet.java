/*
 * Declares a data unit that only passes PnFn (8, 4) to the DataUnit constructor.
 */
package com.cydarex.protocol.tsr376.dataunits.datautilstransit;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 变压器额定参数
 */

public class DataUnitTranSet extends DataUnit {

    public DataUnitTranSet() {
        super(new PnFn((short) 8, (short) 4));
    }
}
