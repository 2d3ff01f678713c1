/*
 * Declares a data unit that only passes PnFn (5, 6) to the DataUnit constructor.
 */
package com.cydarex.protocol.tsr376.dataunits.datautilsterminal;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 终端地址
 */

public class DataUnitTerminalAddress extends DataUnit {

    public DataUnitTerminalAddress() {
        super(new PnFn((short) 5, (short) 6));
    }
}
