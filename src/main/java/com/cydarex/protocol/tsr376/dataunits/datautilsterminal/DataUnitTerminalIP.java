/*
 * Declares a data unit that only passes PnFn (7, 6) to the DataUnit constructor.
 */
package com.cydarex.protocol.tsr376.dataunits.datautilsterminal;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 终端IP
 */

public class DataUnitTerminalIP extends DataUnit {

    public DataUnitTerminalIP() {
        super(new PnFn((short) 7, (short) 6));
    }
}
