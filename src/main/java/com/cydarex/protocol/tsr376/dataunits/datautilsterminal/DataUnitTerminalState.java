/*
 * Declares a data unit that only passes PnFn (13, 6) to the DataUnit constructor.
 */
package com.cydarex.protocol.tsr376.dataunits.datautilsterminal;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 终端状态
 */

public class DataUnitTerminalState extends DataUnit {

    public DataUnitTerminalState() {
        super(new PnFn((short) 13, (short) 6));
    }
}
