/*
 * Declares a data unit that only passes PnFn (2, 6) to the DataUnit constructor.
 */
package com.cydarex.protocol.tsr376.dataunits.datautilsterminal;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 终端名称
 */

public class DataUnitTerminalName extends DataUnit {

    public DataUnitTerminalName() {
        super(new PnFn((short) 2, (short) 6));
    }
}
