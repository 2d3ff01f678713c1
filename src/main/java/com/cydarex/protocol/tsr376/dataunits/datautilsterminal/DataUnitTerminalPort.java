/*
 * Declares a data unit that only passes PnFn (8, 6) to the DataUnit constructor.
 */
package com.cydarex.protocol.tsr376.dataunits.datautilsterminal;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 终端端口
 */

public class DataUnitTerminalPort extends DataUnit {

    public DataUnitTerminalPort() {
        super(new PnFn((short) 8, (short) 6));
    }
}
