/*
 * Declares a data unit that only passes PnFn (10, 6) to the DataUnit constructor.
 */
package com.cydarex.protocol.tsr376.dataunits.datautilsterminal;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 终端装置
 */

public class DataUnitTerminalDev extends DataUnit {

    public DataUnitTerminalDev() {
        super(new PnFn((short) 10, (short) 6));
    }
}
